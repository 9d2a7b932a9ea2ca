package com.ds.kangding;

import static com.ds.kangding.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.modulecommon.cms.ICmsService;
import com.norrenia.modulecommon.cms.model.ContentCmsEntry;
import com.norrenia.modulehub.ModuleContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Issue 5: CmsService's routes and fragments, called as other modules call them, through ModuleContext. */
@RunWith(RobolectricTestRunner.class)
public class CmsServiceTest {
    static final String U = "http://127.0.0.1:8321/media/link.html", W = "{BaseAndroidWebFragment_web_url=" + U;
    Activity c = Robolectric.buildActivity(DefaultFragmentActivity.class).get();
    ICmsService s = ModuleContext.getInstance().getServiceInstanceByType(ICmsService.class);
    Intent i;

    static String d(Object... os) {
        String s = "";
        for (Object o : os) s += (o instanceof Fragment ? o.getClass().getSimpleName() + ((Fragment) o).getArguments() : o) + " ";
        return s.replaceAll("Bundle\\[|]|@\\w+|com\\.[\\w.]*\\.", "").trim();
    }

    String n() {
        i = shadowOf(c).getNextStartedActivity();
        return i == null ? null : d(i.getComponent().getClassName(), i.getExtras());
    }

    String p(String f, String t, Object r, String a) {
        n();
        assertEquals("DefaultFragmentActivity" + f + t + r + a, d(i.getComponent().getClassName()) + d(i.getStringExtra("fragmentName"))
                + i.getStringExtra("title") + (r instanceof Integer ? i.getIntExtra("rightIcon", 0) : i.getStringExtra("rightText")) + d(i.getBundleExtra("arguments")));
        Activity a2 = Robolectric.buildActivity(DefaultFragmentActivity.class, i).setup().get();
        var web = views(a2.getWindow().getDecorView(), WebView.class);
        return web.isEmpty() ? null : shadowOf(web.get(0)).getLastLoadedUrl();
    }

    @Test public void contentById() throws Exception {
        s.routeContentDetails(c, 102);
        waitUntil(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertEquals("NewCmsDetailsActivity {cms_detail_id=102, cms_detail_type=true}", n());
        s.routeContentDetails(c, 999);
        waitUntil(() -> getTextOfLatestToast() != null);
        assertEquals("内容不存在或已删除" + null, getTextOfLatestToast() + n());
    }

    @Test public void entryAndColumn() {
        s.routeContentDetails(c, (ContentCmsEntry) null); assertNull(n());
        var e = s.getEntityFromJson(c, 101);
        s.routeContentDetails(c, e);
        assertEquals("全市春耕生产有序推进 NewCmsDetailsActivity {cms_detail_id=101, cms_detail_type=false}", e.getTitle() + " " + n());
        s.routeColumn(c, 5); p("ColumnsPagerFragment", null, null, "{columnId=5, showType=show_top}");
    }

    @Test public void embedColumns() {
        s.initEmbedColumn();
        assertEquals("ColumnsPagerFragment{columnId=1, showType=show_bottom} Fragmentnull", d(s.getMenuFragmentByCode("home_menu"), s.getMenuFragmentByCode("x")));
        s.routeNewPageWeb(c, "x"); assertNull(n());
        s.routeNewPageWeb(c, "link");
        assertEquals(U, p("NewsWebVoteFragment", "外链", com.norrenia.cms.R.drawable.cvideo_share, "{object=ShareContent, " + W.substring(1) + "}"));
        assertEquals("{\"url\":\"" + U + "\",\"title\":\"外链\"}", new Gson().toJson(i.getBundleExtra("arguments").getSerializable("object")));
    }

    @Test public void fragmentGetters() {
        assertEquals("ImportNewsFragmentnull SearchCmsListFragment{keyword=k} MyCmsCommentsFragmentnull CollectionCmsListFragmentnull "
                + "UserContentCmsListFragment{uid=7} QuXianIndexFragment{code=q} WeishitingBaseFragmentnull ColumnParentFragment{code=c} "
                + "NormalGeneralRadioFragment{columnId=3} NormalGeneralTvFragment{columnId=4}",
                d(s.getCmsFirstRecommendFragment(), s.getSearchListFragment("k"), s.routeMyCmsCommentsFragment(), s.routeCollectionListFragment(),
                        s.getUserContentCmsListFragment(7), s.getQuXianFragmentByCode("q"), s.routeWeishitingPage(), s.getColumnFragment("c"),
                        s.getRadioFragment(3), s.getTvFragment(4)));
    }

    @Test public void pageRoutes() {
        s.routeMyRevelationFragment(c, "我的爆料"); p("MyRevelationListFragment", "我的爆料", null, "null");
        s.routeLotteryDrawnWeb(c, 9); p("LotteryDrawnWebFragment", "中奖详情", "", "{LotteryDrawnWebFragment_id=9}");
        s.routeReportSuccessWeb(c, 8); p("ReportSuccessFragment", "举报反馈信息", "", "{id=8}");
        s.routeCmsBrowse(c, "浏览"); p("CmsBrowseFragment", "浏览", "编辑", "null");
        s.routeWeb(c, "网页", U); assertEquals(U, p("NewsWebVoteFragment", "网页", "", W + "}"));
    }

    @Test public void baoLiaoAndAudio() {
        s.routeBaoLiao(c);
        assertEquals("请先登录" + null, getTextOfLatestToast() + n());
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString("token", "t").commit();
        s.routeBaoLiao(c); p("DisclurePublishFragment", null, null, "null");
        Bundle b = new Bundle();
        b.putString("k", "v");
        s.routeAudioPlayingAct(c, b); assertEquals("AudioPlayingActivity {k=v}", n());
        s.routeAudioInfoFragment(c, new ContentCmsEntry()); p("AudioInfoTablayoutFragment", null, null, "{specialColumn=ContentCmsEntry, isSpecial=true}");
    }
}
