package com.ds.kangding;

import static com.ds.kangding.AppTestSupport.*;
import static com.ds.kangding.CmsServiceTest.*;
import static org.junit.Assert.*;

import android.widget.*;
import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.norrenia.cms.business.column.ColumnFragmentManager;
import com.norrenia.cms.repo.EmbedColumnManager;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.app_config.*;
import com.norrenia.home.ui.activity.MainTabActivity;
import com.norrenia.modulecommon.cms.model.ColumnCmsEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Issue 6: the tab each column key gives, the location column's child, and the home menu's tabs in the app. */
@RunWith(RobolectricTestRunner.class)
public class ColumnTabsTest {
    static String tab(String build, String json) {
        AppBuildManager.getInstance().setBuildApk(BuildApk.valueOf(build.replace("+", "")));
        var t = ColumnFragmentManager.getInstance().getScrollItemByCategory(
                new Gson().fromJson("{id:4,name:'n',machine_code:'m'," + json + "}", ColumnCmsEntry.class), 0, build.endsWith("+"));
        return t.getTitle() + " " + d(t.getFragment());
    }

    @Test public void fragmentPerKeyAndBuild() {
        String h = " key:'menu_column',list_type:'horizontal_column' n ColumnsPager{columnId=4, showType=show_top", k = "KANGDING key:'";
        for (String r : new String[]{k + "tv' n NormalGeneralTv{columnId=4}", "BAVIEW key:'tv' n LinYiTv{columnId=4}",
                k + "radio' n NormalGeneralRadio{columnId=4}", "CHAYU key:'radio' n ChayuRadio{columnId=4}", "BAVIEW key:'radio' n YinyiRadio{columnId=4}",
                "KANGDING" + h + "}", "KANGDING+" + h + "_white}", "LIANGDU" + h + "_line}", "LIANGDU+" + h + "}",
                k + "menu_column',list_type:'grid' n DepartmentGrid{machineCode=m}", k + "menu_column' n Fragmentnull",
                k + "zs',fields:{dangzheng_column:3} n PartyBuildingHome{columnId=3}", k + "community',fields:{community_id:9} n ContentList{groupId=9}",
                k + "navigationbar',dlist:[{id:5,machine_code:'c',sliderId:6,dynamicId:7}] n HeadLinePtr{sliderId=6, columnId=5, machineCode=c, dynamicId=7}",
                k + "x' n Recommend{isHome=false, columnId=4}"}) {
            String[] f = r.split(" ", 3);
            assertEquals(r, f[2], tab(f[0], f[1]));
        }
    }

    @Test public void locationChild() {
        EmbedColumnManager.getInstance().initColumn();
        for (String r : new String[]{"- kangding", "雨城区 yucheng", "雨 yucheng", "北京 kangding", "- ,news"}) {
            String[] f = r.split(" ");
            AppApiManager.getInstance().setAddressInfo(f[0].equals("-") ? null : new Gson().fromJson("{district:'" + f[0] + "'}", BDLocation.class));
            String code = f[1].startsWith(",") ? f[1].substring(1) : "location";
            assertEquals(r, "n Location{columnCode=" + (f[1].startsWith(",") ? "" : "loc_" + f[1]) + ", parentCode=" + code + "}",
                    tab("KANGDING", "key:'location',machine_code:'" + code + "'"));
        }
    }

    @Test public void homeMenuTabs() throws Exception {
        AppApiManager.getInstance().setAddressInfo(null);
        var a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        waitUntil(() -> !views(a.getWindow().getDecorView(), HorizontalScrollView.class).isEmpty());
        var tabs = views(views(a.getWindow().getDecorView(), HorizontalScrollView.class).get(0), TextView.class);
        String t = "";
        for (var v : tabs) t += v.getText() + " ";
        assertEquals("推荐 新闻 党政 专栏 外链 本地 ", t);
        tabs.get(4).performClick();
        waitUntil(() -> web(a) != null);
        assertEquals(U, web(a));
    }
}
