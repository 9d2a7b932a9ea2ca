/*
 * Turns one CMS column entry into a ScrollItem that pairs the column's display name with the
 * Fragment that renders it. The Fragment is chosen by the entry's key string and, for some keys,
 * by list type, by the build's BuildApk value or by a white-style flag. Callers get the single
 * shared manager from getInstance and call getScrollItemByCategory once for each column. Location
 * columns go through getLocationItem, which reads child columns from ColumnBasicListManager and
 * the current district from AppApiManager to choose a child. Keys that match no case fall back to
 * a RecommendFragment whose home flag is false.
 */
package com.norrenia.cms.business.column;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.norrenia.cms.audio.fragment.AudioIndexFragment;
import com.norrenia.cms.ui.fragment.base.ColumnsPagerFragment;
import com.norrenia.cms.ui.fragment.bianmin.HandServiceFragment;
import com.norrenia.cms.ui.fragment.bianmin.LifeServicePlayFragment;
import com.norrenia.cms.ui.fragment.caipiao.CaiPiaoCommendFragment;
import com.norrenia.cms.ui.fragment.caipiao.CaiPiaoFragment;
import com.norrenia.cms.ui.fragment.fuwu.ThirdLifeServiceFragment;
import com.norrenia.cms.ui.fragment.host.HostListFragment;
import com.norrenia.cms.ui.fragment.juzhen.NewsTwoListFragment;
import com.norrenia.cms.ui.fragment.link.LinkFragment;
import com.norrenia.cms.ui.fragment.location.LocationFragment;
import com.norrenia.cms.ui.fragment.lookbroadcast.LookBroadcastFragment;
import com.norrenia.cms.ui.fragment.menu_column.DepartmentGridFragment;
import com.norrenia.cms.ui.fragment.news_grid.NewsGridFragment;
import com.norrenia.cms.ui.fragment.news_grid.NewsTwoLinesGridFragment;
import com.norrenia.cms.ui.fragment.parent_column.NewsCultureFragment;
import com.norrenia.cms.ui.fragment.party_building.PartyBuildingHomeFragment;
import com.norrenia.cms.ui.fragment.radio.NormalGeneralRadioFragment;
import com.norrenia.cms.ui.fragment.radio.chayu.ChayuRadioFragment;
import com.norrenia.cms.ui.fragment.radio.linyi.YinyiRadioFragment;
import com.norrenia.cms.ui.fragment.recommend.HeadLinePtrFragment;
import com.norrenia.cms.ui.fragment.recommend.RecommendFragment;
import com.norrenia.cms.ui.fragment.rongmei.RongMeiChannelFragment;
import com.norrenia.cms.ui.fragment.shows.ColumnPlayFragment;
import com.norrenia.cms.ui.fragment.tv.NormalGeneralTvFragment;
import com.norrenia.cms.ui.fragment.tv.linyi.LinYiTvFragment;
import com.norrenia.cms.ui.fragment.vod.VodGridFragment;
import com.norrenia.cms.ui.fragment.zhengshen.ZhengShengFragment;
import com.norrenia.core.common_components.cms.ColumnBasicListManager;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.cms.model.ColumnCmsEntry;
import com.norrenia.modulecommon.cms.model.ScrollItem;

import java.util.List;

public class ColumnFragmentManager {

    /**
     * Declared as a compile-time constant so it can serve as a case label in the key switch below,
     * alongside the literal keys.
     */
    private static final String PARENT_COLUMN = "parent_column";


    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static ColumnFragmentManager instance;

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private ColumnFragmentManager() {

    }

    public static ColumnFragmentManager getInstance() {
        if (instance == null) {
            instance = new ColumnFragmentManager();
        }
        return instance;
    }


    /**
     * Passes isWhite as false, so a horizontal menu_column gets show_top, or show_top_line on the
     * LIANGDU build.
     */
    public ScrollItem getScrollItemByCategory(ColumnCmsEntry cmsEntry, int index) {
        return getScrollItemByCategory(cmsEntry, index, false);
    }


    /**
     * Each branch builds exactly one ScrollItem and breaks, so scrollItem is always assigned
     * before the return. The key must be non-null, because a switch on a null String throws
     * NullPointerException before any case is tried. Most branches pass the entry's id or machine
     * code to the fragment factory. The navigationbar, menu_column, location, zs and community
     * branches first derive their arguments as described below.
     */
    public ScrollItem getScrollItemByCategory(ColumnCmsEntry cmsEntry, int index, boolean isWhite) {
        ScrollItem scrollItem;
        String key = cmsEntry.getKey();

        switch (key) {
            case "news":
            case "recommend":
                // The home flag is true only when the machine code equals "home", so "home" gives
                // true and "local" gives false. The machine code must be non-null because equals
                // is called on it.
                scrollItem = new ScrollItem(cmsEntry.getName(), RecommendFragment.newInstance(cmsEntry.getId(), cmsEntry.getMachine_code().equals("home")));
                break;
            case "news_grid":
                scrollItem = new ScrollItem(cmsEntry.getName(), NewsGridFragment.newInstance(cmsEntry.getId()));
                break;
            case "bianmin":
                // TextUtils.equals accepts null, so a null list type also counts as not "normal"
                // and produces LifeServicePlayFragment. Only the exact value "normal" gives
                // HandServiceFragment.
                if (!TextUtils.equals(cmsEntry.getList_type(), "normal")) {
                    scrollItem = new ScrollItem(cmsEntry.getName(), LifeServicePlayFragment.newInstance(cmsEntry.getMachine_code()));
                } else {
                    scrollItem = new ScrollItem(cmsEntry.getName(), HandServiceFragment.newInstance(cmsEntry.getMachine_code()));
                }
                break;
            case "vod_grid":
                scrollItem = new ScrollItem(cmsEntry.getName(), NewsTwoLinesGridFragment.newInstance(cmsEntry.getId()));
                break;
            case "lianbo":
                scrollItem = new ScrollItem(cmsEntry.getName(), LookBroadcastFragment.newInstance(cmsEntry.getMachine_code()));
                break;
            case "zsxw":
            case "political":
                scrollItem = new ScrollItem(cmsEntry.getName(), ZhengShengFragment.newInstance(cmsEntry.getId(), cmsEntry.getMachine_code(), cmsEntry.getSliderId(), cmsEntry.getIcon_url()));
                break;
            case "navigationbar":
                // The tab label always stays the parent's name. The ids handed to
                // HeadLinePtrFragment come from the first entry in dlist when dlist has entries,
                // and from the parent itself when dlist is null or empty.
                ColumnCmsEntry entry = cmsEntry;
                String name = cmsEntry.getName();
                if (cmsEntry.getDlist() != null && !cmsEntry.getDlist().isEmpty()) {
                    entry = cmsEntry.getDlist().get(0);
                }
                scrollItem = new ScrollItem(name, HeadLinePtrFragment.newInstance(entry.getId(), entry.getMachine_code(), entry.getSliderId(), entry.getDynamicId()));
                break;
            case "paike":
                scrollItem = new ScrollItem(cmsEntry.getName(), RouteCenter.procameraRouter().paikeActHomeFragment(false, true, false));
                break;
            case "vod":
            case "video_parent_column":
                scrollItem = new ScrollItem(cmsEntry.getName(), VodGridFragment.newInstance(cmsEntry.getMachine_code()));
                break;
            case "fuwu":
                scrollItem = new ScrollItem(cmsEntry.getName(), ThirdLifeServiceFragment.newInstance(cmsEntry.getMachine_code(), false));
                break;
            case "cp_hudong":
                scrollItem = new ScrollItem(cmsEntry.getName(), CaiPiaoCommendFragment.newInstance(cmsEntry.getId()));
                break;
            case PARENT_COLUMN:
                scrollItem = new ScrollItem(cmsEntry.getName(), NewsCultureFragment.newInst(cmsEntry.getMachine_code()));
                break;
            case "live":
                scrollItem = new ScrollItem(cmsEntry.getName(), RouteCenter.liveRoomRouter().getLiveServiceFragment(false, ""));
                break;
            case "tv":
                // The ten listed builds, LINYI among them, get NormalGeneralTvFragment. Every
                // other build value falls to the default and gets LinYiTvFragment.
                switch (AppBuildManager.getInstance().getBuildApk()) {
                    case KANGDING:
                    case MINGSHAN:
                    case YUCHENG:
                    case LUXIAN:
                    case YINGJING:
                    case LUZHOU:
                    case YAAN:
                    case LIANGDU:
                    case QIANNAN:
                    case LINYI:
                        scrollItem = new ScrollItem(cmsEntry.getName(), NormalGeneralTvFragment.newInstance(cmsEntry.getId()));
                        break;
                    default:
                        scrollItem = new ScrollItem(cmsEntry.getName(), LinYiTvFragment.newInstance(cmsEntry.getId()));
                        break;
                }
                break;
            case "radio":
                // The same ten builds get NormalGeneralRadioFragment and CHAYU gets its own
                // fragment. Every remaining build gets YinyiRadioFragment.
                switch (AppBuildManager.getInstance().getBuildApk()) {
                    case KANGDING:
                    case MINGSHAN:
                    case YUCHENG:
                    case LUXIAN:
                    case YINGJING:
                    case LUZHOU:
                    case YAAN:
                    case LIANGDU:
                    case QIANNAN:
                    case LINYI:
                        scrollItem = new ScrollItem(cmsEntry.getName(), NormalGeneralRadioFragment.newInstance(cmsEntry.getId()));
                        break;
                    case CHAYU:
                        scrollItem = new ScrollItem(cmsEntry.getName(), ChayuRadioFragment.newInstance(cmsEntry.getId()));
                        break;
                    default:
                        scrollItem = new ScrollItem(cmsEntry.getName(), YinyiRadioFragment.newInstance(cmsEntry.getId()));
                        break;
                }
                break;
            case "zs":
                // The value stored under "dangzheng_column" in the fields map is cast to Double
                // and truncated with intValue, then widened to long. For example, 15.0 becomes 15.
                // The entry must hold a Double there: a missing key makes intValue throw
                // NullPointerException, and any other type throws ClassCastException.
                long zsId = ((Double) cmsEntry.getFields().get("dangzheng_column")).intValue();
                scrollItem = new ScrollItem(cmsEntry.getName(), PartyBuildingHomeFragment.newInstance(zsId));
                break;
            case "host":
                scrollItem = new ScrollItem(cmsEntry.getName(), new HostListFragment());
                break;
            case "caipiao":
                scrollItem = new ScrollItem(cmsEntry.getName(), CaiPiaoFragment.newInstance(cmsEntry.getId()));
                break;
            case "link":
            case "e-paper":
                // The link and e-paper keys share one branch, which passes the column's URL and
                // its accompanying JS value to LinkFragment.
                scrollItem = new ScrollItem(cmsEntry.getName(), LinkFragment.newInstance(cmsEntry.getColumn_url(), cmsEntry.getColumn_url_js()));
                break;
            case "audio_vod":
                scrollItem = new ScrollItem(cmsEntry.getName(), AudioIndexFragment.newInstance(cmsEntry.getMachine_code()));
                break;
            case "media_matrix":
                scrollItem = new ScrollItem(cmsEntry.getName(), RongMeiChannelFragment.newInstance(cmsEntry.getId(), cmsEntry.getName()));
                break;
            case "shows":
                scrollItem = new ScrollItem(cmsEntry.getName(), ColumnPlayFragment.newInstance(cmsEntry.getMachine_code()));
                break;
            case "zhuanti":
                scrollItem = new ScrollItem(cmsEntry.getName(), RecommendFragment.newInstance(cmsEntry.getId(), cmsEntry.getMachine_code().equals("home")));
                break;
            case "live_shop":
                scrollItem = new ScrollItem(cmsEntry.getName(), RouteCenter.liveShopRouter().getMainLiveShopFragment(false, null));
                break;
            case "yingji_guangbo":
                scrollItem = new ScrollItem(cmsEntry.getName(), new Fragment());
                break;
            case "menu_column":
                // Show type for a horizontal_column list. When isWhite is true, LIANGDU keeps
                // show_top and every other build uses show_top_white. When isWhite is false,
                // LIANGDU uses show_top_line and every other build keeps show_top.
                if ("horizontal_column".equals(cmsEntry.getList_type())) {
                    ColumnsPagerFragment.ShowType showType = ColumnsPagerFragment.ShowType.show_top;
                    if (isWhite) {
                        if (AppBuildManager.getInstance().getBuildApk() != BuildApk.LIANGDU) {
                            showType = ColumnsPagerFragment.ShowType.show_top_white;
                        }
                    } else {
                        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGDU) {
                            showType = ColumnsPagerFragment.ShowType.show_top_line;
                        }
                    }
                    scrollItem = new ScrollItem(cmsEntry.getName(), ColumnsPagerFragment.newInstance(cmsEntry.getId(), showType));
                } else if ("grid".equals(cmsEntry.getList_type())) {
                    scrollItem = new ScrollItem(cmsEntry.getName(), DepartmentGridFragment.newInstance(cmsEntry.getMachine_code()));
                } else {
                    Log.e("getScrollItem", "menu_column list_type is wrong");
                    scrollItem = new ScrollItem(cmsEntry.getName(), new Fragment());
                }
                break;
            case "location":
                // Location columns need a lookup of child columns and of the device district, so
                // that work is delegated to getLocationItem.
                scrollItem = getLocationItem(cmsEntry);
                break;
            case "community":
                // The community_id field is read in the same way as dangzheng_column: it must be a
                // Double, and its fractional part is dropped when it becomes the group id.
                long group_id = ((Double) cmsEntry.getFields().get("community_id")).intValue();
                scrollItem = new ScrollItem(cmsEntry.getName(), RouteCenter.serviceAccountRouter().getContentListFragment(group_id));
                break;
            case "community-focus":
                scrollItem = new ScrollItem(cmsEntry.getName(), RouteCenter.serviceAccountRouter().getServiceAccountFocusFragment());
                break;
            case "juzhen":
                // juzhen is the only branch that passes the whole entry to its fragment rather
                // than selected fields.
                scrollItem = new ScrollItem(cmsEntry.getName(), NewsTwoListFragment.newInstance(cmsEntry));
                break;
            default:
                // Unknown keys still produce a tab: a RecommendFragment for the entry's id with
                // the home flag false, whatever the machine code is.
                scrollItem = new ScrollItem(cmsEntry.getName(), RecommendFragment.newInstance(cmsEntry.getId(), false));
                break;
        }
        return scrollItem;
    }

    //地理位置栏目对应栏目
    private ScrollItem getLocationItem(ColumnCmsEntry cmsEntry) {
        // Child columns are found by the location column's machine code. With no children,
        // LocationFragment gets an empty column code together with the parent's machine code.
        List<ColumnCmsEntry> locationChildList = ColumnBasicListManager.getInstance().findColumnListByCodes(cmsEntry.getMachine_code());
        if (locationChildList == null || locationChildList.size() < 1) {
            return new ScrollItem(cmsEntry.getName(), LocationFragment.newInstance("", cmsEntry.getMachine_code()));
        } else {
            // The list is sorted before index 0 is read, so the first child in
            // ColumnBasicListManager's order becomes the default when no district matches.
            ColumnBasicListManager.getInstance().sort(locationChildList);
            ColumnCmsEntry defaultColumnCms = locationChildList.get(0);
            String display_name = defaultColumnCms.getName();
            String columnCode = defaultColumnCms.getMachine_code();
            // Matching runs only when both an address and its district are known. A child matches
            // when either name contains the other; for example, a child named "Eastside" matches
            // the district "Eastside District". The first match in sorted order wins, and the loop
            // stops there.
            if (AppApiManager.getInstance().getAddressInfo() != null && AppApiManager.getInstance().getAddressInfo().getDistrict() != null) {
                String district = AppApiManager.getInstance().getAddressInfo().getDistrict();
                Log.e("columnLocation", district);
                for (ColumnCmsEntry columnCmsEntry : locationChildList) {
                    if (columnCmsEntry.getName().contains(district) || district.contains(columnCmsEntry.getName())) {
                        columnCode = columnCmsEntry.getMachine_code();
                        display_name = columnCmsEntry.getName();
                        break;
                    }
                }
            }
            Log.e("columnLocation", columnCode);
            // The tab keeps the parent's name. LocationFragment receives the chosen child's
            // machine code first and the parent's machine code second.
            return new ScrollItem(cmsEntry.getName(), LocationFragment.newInstance(columnCode, cmsEntry.getMachine_code()));
        }
    }

}
