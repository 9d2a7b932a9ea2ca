/*
 * Checks how ColumnFragmentManager turns a column entry into a tab title and fragment, across
 * build variants and location. tab selects the build, parses a ColumnCmsEntry from JSON that Gson
 * reads leniently, and prints the resulting ScrollItem with d. homeMenu opens the main tab
 * activity, checks the visible tab titles, and checks that clicking one of them loads U.
 */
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

/** The column tabs. */
@RunWith(RobolectricTestRunner.class)
public class ColumnTabsTest {
    static String tab(String build, String json) {
        // "_" stands for KANGDING, and a trailing "+" is removed here and passed instead as the
        // last argument being true. For example, "_+" selects KANGDING with true, and "LIANGDU+"
        // selects LIANGDU with true.
        AppBuildManager.getInstance().setBuildApk(BuildApk.valueOf(build.replace("+", "").replace("_", "KANGDING")));
        var t = ColumnFragmentManager.getInstance().getScrollItemByCategory(
                new Gson().fromJson("{id:4,name:n,machine_code:m,key:" + json + "}", ColumnCmsEntry.class), 0, build.endsWith("+"));
        return d(t.getTitle(), t.getFragment());
    }
    @Test public void keysAndBuilds() {
        String h = " menu_column,list_type:horizontal_column n ColumnsPager{columnId=4, showType=show_top";
        // Each row holds the build, the key JSON and the expected text, separated by the first two
        // spaces. h is reused for the horizontal_column rows, which differ only in their showType
        // suffix: _white for the flagged default build, _line for plain LIANGDU, and none
        // otherwise.
        for (String r : ("_ tv n NormalGeneralTv{columnId=4};BAVIEW tv n LinYiTv{columnId=4};_ radio n NormalGeneralRadio{columnId=4};"
                + "CHAYU radio n ChayuRadio{columnId=4};BAVIEW radio n YinyiRadio{columnId=4};_" + h + "};_+" + h + "_white};LIANGDU" + h + "_line};LIANGDU+" + h
                + "};_ menu_column,list_type:grid n DepartmentGrid{machineCode=m};_ menu_column n Fragmentnull;_ zs,fields:{dangzheng_column:3} n "
                + "PartyBuildingHome{columnId=3};_ community,fields:{community_id:9} n ContentList{groupId=9};_ navigationbar,dlist:[{id:5,machine_code:c}] n "
                + "HeadLinePtr{sliderId=0, columnId=5, machineCode=c, dynamicId=0};_ x n Recommend{isHome=false, columnId=4}").split(";")) {
            // A limit of 3 keeps the spaces inside the expected text.
            String[] f = r.split(" ", 3);
            // Using the row as the message shows which case failed.
            assertEquals(r, f[2], tab(f[0], f[1]));
        }
    }
    @Test public void location() {
        EmbedColumnManager.getInstance().initColumn();
        // Each row holds the location JSON, the parent machine_code and the expected columnCode.
        // The literal null clears the address. The third row gives only the first character of the
        // second row's district and expects the same code.
        for (String r : new String[]{"null location loc_kangding", "{district:雨城区} location loc_yucheng", "{district:雨} location loc_yucheng", "{locType:61} location loc_kangding", "null news "}) {
            // A limit of -1 keeps the trailing empty field, so the news row expects an empty
            // columnCode.
            String[] f = r.split(" ", -1);
            AppApiManager.getInstance().setAddressInfo(new Gson().fromJson(f[0], BDLocation.class));
            assertEquals(r, "n Location{columnCode=" + f[2] + ", parentCode=" + f[1] + "}", tab("_", "location,machine_code:" + f[1]));
        }
    }
    @Test public void homeMenu() throws Exception {
        var a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        var r = a.getWindow().getDecorView();
        waitUntil(() -> !views(r, HorizontalScrollView.class).isEmpty());
        // Titles are read in layout order from the first visible HorizontalScrollView.
        var tabs = views(views(r, HorizontalScrollView.class).get(0), TextView.class);
        assertEquals("推荐 新闻 党政 专栏 外链 本地", d(tabs.stream().map(TextView::getText).toArray()));
        // Index 4 is the fifth title in the asserted list. The test passes only once the WebView
        // has loaded U.
        tabs.get(4).performClick();
        waitUntil(() -> U.equals(web(a)));
    }
}
