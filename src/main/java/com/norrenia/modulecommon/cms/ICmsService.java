/*
 * Contract of the CMS module: methods that build Fragments for embedding and methods that start
 * screens from a Context, plus setup calls. MainTabActivity obtains it from ModuleContext.
 */
package com.norrenia.modulecommon.cms;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norrenia.modulecommon.cms.model.ContentCmsEntry;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.modulecommon.navigation.INavigationData;

public interface ICmsService {

    void init(Context context);

    Fragment getCmsFirstRecommendFragment();

    Fragment getSearchListFragment(String keyword);

    void routeMyRevelationFragment(Context context, String title);

    Fragment routeMyCmsCommentsFragment();

    Fragment routeCollectionListFragment();

    Fragment getUserContentCmsListFragment(long uid);

    void routeContentDetails(Context context, long contentId);

    /**
     * Accepts any INavigationData, so a ContentCmsEntry can be passed directly; the other overload
     * takes only the content id.
     */
    void routeContentDetails(Context context, INavigationData entry);

    void routeColumn(Context context, long columnId);

    void routeLotteryDrawnWeb(Context context, long drawnId);

    void routeReportSuccessWeb(Context context, long drawnId);

    ContentCmsInfoEntry getEntityFromJson(Context context, long contentId);

    /**
     * MainTabActivity calls this on the main thread with a code read from string resources.
     */
    Fragment getMenuFragmentByCode(String code);

    Fragment getQuXianFragmentByCode(String code);

    void routeCmsBrowse(Context context, String title);

    void routeWeb(Context context, String title, String url);

    Fragment routeWeishitingPage();

    void routeAudioPlayingAct(Context context, Bundle bundle);

    void routeNewPageWeb(Context context, String code);

    Fragment getColumnFragment(String code);

    void routeBaoLiao(Context context);

    /**
     * MainTabActivity calls this on an IO scheduler and asks getMenuFragmentByCode for the home
     * menu only after it completes.
     */
    void initEmbedColumn();

    void routeAudioInfoFragment(Context context, ContentCmsEntry entity);

    Fragment getRadioFragment(long columnId);

    Fragment getTvFragment(long columnId);
}
