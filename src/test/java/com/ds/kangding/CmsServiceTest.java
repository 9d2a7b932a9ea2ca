/*
 * Calls each ICmsService route through ModuleContext on an activity that is built but not set up,
 * then reads back what was started. n takes the next started intent and turns its target and
 * extras into one short string through d. p expects that target to be DefaultFragmentActivity,
 * launches it with the intent, and returns the url its first WebView loaded, or null. Toast texts
 * are read with ShadowToast.
 */
package com.ds.kangding;

import static com.ds.kangding.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.modulecommon.cms.ICmsService;
import com.norrenia.modulehub.ModuleContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** CmsService's routes, called through ModuleContext. */
@RunWith(RobolectricTestRunner.class)
public class CmsServiceTest {
    /**
     * W is the form that U takes inside a printed argument Bundle, under the web url key.
     */
    static final String U = "http://127.0.0.1:8321/media/link.html", W = "BaseAndroidWebFragment_web_url=" + U;
    Activity c = Robolectric.buildActivity(DefaultFragmentActivity.class).get();
    ICmsService s = ModuleContext.getInstance().getServiceInstanceByType(ICmsService.class);
    Intent i;
    /**
     * Joins values with spaces, printing a Fragment as its simple class name followed by its
     * arguments. It then strips Bundle brackets, hash suffixes, package prefixes, the cms_detail_
     * prefix, and a Fragment that follows a letter and comes before {, n, B or a space. For
     * example, a ColumnsPagerFragment holding Bundle[{columnId=5, showType=show_top}] prints as
     * ColumnsPager{columnId=5, showType=show_top}.
     */
    static String d(Object... os) {
        String s = "";
        for (Object o : os) s += (o instanceof Fragment ? o.getClass().getSimpleName() + ((Fragment) o).getArguments() : o) + " ";
        return s.replaceAll("Bundle\\[|]|@\\w+|com\\.[\\w.]*\\.|(?<=\\w)Fragment(?=[{nB ])|cms_detail_", "").trim();
    }
    static String web(Activity a) {
        // Returns null when no WebView is shown; otherwise it returns the last url loaded by the
        // first one.
        var w = views(a.getWindow().getDecorView(), WebView.class);
        return w.isEmpty() ? null : shadowOf(w.get(0)).getLastLoadedUrl();
    }
    String n() {
        // Consumes the next recorded start and keeps it in i for p; returns null when nothing was
        // started.
        i = shadowOf(c).getNextStartedActivity();
        if (i == null) return null;
        var x = i.getExtras();
        // Extras that contain a title are printed as fragmentName, title, rightText, rightIcon and
        // arguments, in that order. Any other extras are printed as the whole Bundle.
        return d(i.getComponent().getClassName(), x != null && x.containsKey("title") ? d(x.get("fragmentName"), x.get("title"), x.get("rightText"), x.get("rightIcon"), x.get("arguments")) : x);
    }
    String p(String e) {
        assertEquals("DefaultFragmentActivity " + e, n());
        // setup attaches the fragment, so its WebView has loaded before web reads it.
        return web(Robolectric.buildActivity(DefaultFragmentActivity.class, i).setup().get());
    }
    @Test public void contentAndColumn() throws Exception {
        s.routeContentDetails(c, 999);
        s.routeContentDetails(c, 102);
        // A single wait covers both calls, since they complete asynchronously.
        waitUntil(() -> getTextOfLatestToast() != null && shadowOf(c).peekNextStartedActivity() != null);
        // Expects the toast, exactly one NewCmsDetailsActivity for 102, and then null, so the call
        // with 999 starts nothing.
        assertEquals("内容不存在或已删除 NewCmsDetailsActivity {id=102, type=true} null", d(getTextOfLatestToast(), n(), n()));
        // Routing an entity from getEntityFromJson gives type=false, while the id overload gives
        // type=true.
        s.routeContentDetails(c, s.getEntityFromJson(c, 101)); assertEquals("NewCmsDetailsActivity {id=101, type=false}", n());
        s.routeColumn(c, 5); p("ColumnsPager null null 0 {columnId=5, showType=show_top}");
    }
    @Test public void embedColumns() {
        s.initEmbedColumn();
        // An unknown code starts nothing.
        s.routeNewPageWeb(c, "x"); assertNull(n());
        // The external link opens with the share icon and a ShareContent argument. Comparing p's
        // result with U confirms the WebView really loaded the page.
        s.routeNewPageWeb(c, "link"); assertEquals(U, p("NewsWebVote 外链 null " + com.norrenia.cms.R.drawable.cvideo_share + " {object=ShareContent, " + W + "}"));
        assertEquals("ColumnsPager{columnId=1, showType=show_bottom} Fragmentnull", d(s.getMenuFragmentByCode("home_menu"), s.getMenuFragmentByCode("x")));
    }
    @Test public void pageRoutes() {
        s.routeMyRevelationFragment(c, "t"); p("MyRevelationList t null 0 null");
        s.routeLotteryDrawnWeb(c, 9); p("LotteryDrawnWeb 中奖详情  0 {LotteryDrawnWebFragment_id=9}");
        s.routeReportSuccessWeb(c, 8); p("ReportSuccess 举报反馈信息  0 {id=8}");
        s.routeCmsBrowse(c, "t"); p("CmsBrowse t 编辑 0 null");
        s.routeWeb(c, "t", U); assertEquals(U, p("NewsWebVote t  0 {" + W + "}"));
        // With no token preference, the route only shows a toast. commit writes synchronously, so
        // the next call already sees the token and opens the page.
        s.routeBaoLiao(c); assertEquals("请先登录 null", d(getTextOfLatestToast(), n()));
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString("token", "t").commit();
        s.routeBaoLiao(c); p("DisclurePublish null null 0 null");
        // The Bundle passed in becomes the activity's extras; passing null gives none.
        s.routeAudioPlayingAct(c, new Intent().putExtra("k", "v").getExtras()); assertEquals("AudioPlayingActivity {k=v}", n());
        s.routeAudioPlayingAct(c, null); assertEquals("AudioPlayingActivity null", n());
        s.routeAudioInfoFragment(c, null); p("AudioInfoTablayout null null 0 {specialColumn=null, isSpecial=true}");
    }
}
