/*
 * Implements ICmsService, so other modules can get CMS fragments and open CMS screens without
 * referring to those classes directly. Each method is independent, with no shared state. It either
 * builds a fragment for the caller to host or starts a screen through WhiteTopBarActRouter,
 * DefaultFragmentActivity, NavigationManager or a plain Intent. Lookup by content id fetches
 * through ContentCmsApi on the io scheduler and navigates on the main thread. Methods keyed by a
 * column machine code first resolve the column through ColumnBasicListManager; an unknown code
 * yields an empty Fragment or does nothing.
 */
package com.norrenia.cms.module.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.norrenia.cms.R;
import com.norrenia.cms.api.ContentCmsApi;
import com.norrenia.cms.audio.activity.AudioPlayingActivity;
import com.norrenia.cms.audio.fragment.AudioInfoTablayoutFragment;
import com.norrenia.cms.audio.fragment.WeishitingBaseFragment;
import com.norrenia.cms.navigation.NavigationManager;
import com.norrenia.cms.repo.EmbedColumnManager;
import com.norrenia.cms.ui.fragment.base.ColumnsPagerFragment;
import com.norrenia.cms.ui.fragment.browse.CmsBrowseFragment;
import com.norrenia.cms.ui.fragment.collection.CollectionCmsListFragment;
import com.norrenia.cms.ui.fragment.comment.MyCmsCommentsFragment;
import com.norrenia.cms.ui.fragment.homepage.ImportNewsFragment;
import com.norrenia.cms.ui.fragment.news.DisclurePublishFragment;
import com.norrenia.cms.ui.fragment.publishlist.UserContentCmsListFragment;
import com.norrenia.cms.ui.fragment.quxian.QuXianIndexFragment;
import com.norrenia.cms.ui.fragment.radio.NormalGeneralRadioFragment;
import com.norrenia.cms.ui.fragment.revelation.MyRevelationListFragment;
import com.norrenia.cms.ui.fragment.search.SearchCmsListFragment;
import com.norrenia.cms.ui.fragment.tv.NormalGeneralTvFragment;
import com.norrenia.cms.ui.fragment.vr.ColumnParentFragment;
import com.norrenia.cms.ui.fragment.web.LotteryDrawnWebFragment;
import com.norrenia.cms.ui.fragment.web.NewsWebVoteFragment;
import com.norrenia.cms.ui.fragment.web.ReportSuccessFragment;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.core.common_components.cms.ColumnBasicListManager;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.cms.ICmsService;
import com.norrenia.modulecommon.cms.model.ColumnCmsEntry;
import com.norrenia.modulecommon.cms.model.ContentCmsEntry;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.modulecommon.navigation.INavigationData;
import com.norrenia.thirdloginandshare.share.ShareContent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CmsService implements ICmsService {

    @Override
    public void init(Context context) {
        // Only logs. No resources are prepared, so later calls do not depend on init having run.
        Log.d("CmsService", "++++CmsService init++++");
    }

    @Override
    public Fragment getCmsFirstRecommendFragment() {
        return ImportNewsFragment.newInstance();
    }

    @Override
    public Fragment getSearchListFragment(String keyword) {
        return SearchCmsListFragment.newInstance(keyword);
    }

    @Override
    public void routeMyRevelationFragment(Context context, String title) {
        // Opens MyRevelationListFragment, by class name, inside a white-top-bar host, with the
        // caller's title.
        WhiteTopBarActRouter.routeAct(context, MyRevelationListFragment.class.getName(), title);
    }

    @Override
    public Fragment routeMyCmsCommentsFragment() {
        return new MyCmsCommentsFragment();
    }

    @Override
    public Fragment routeCollectionListFragment() {
        return new CollectionCmsListFragment();
    }

    @Override
    public Fragment getUserContentCmsListFragment(long uid) {
        return UserContentCmsListFragment.newInstance(uid);
    }

    @Override
    public  void routeContentDetails(final Context context, long contentId) {
        // The fetch runs on an io thread, and the result is delivered on the main thread so
        // NavigationManager can start UI. In RxJava 2, a null from map becomes an error, so a
        // missing entity reaches the routeMessageError handler, not the null check. Any exception
        // thrown by getEntityFromJson goes there too.
        Observable.just(contentId)
                .subscribeOn(Schedulers.io())
                .map(id -> {
                    ContentCmsApi contentCmsApi = new ContentCmsApi(context);
                    return contentCmsApi.getEntityFromJson(id);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ContentCmsInfoEntry>() {
                    @Override
                    public void accept(ContentCmsInfoEntry entity) throws Exception {
                        if(entity != null) {
                            NavigationManager.navigation(context, entity);
                        }
                    }
                }, throwable -> {
                    RouteCenter.messageCenterRouter().routeMessageError(context);
                });
    }

    @Override
    public void routeContentDetails(Context context, INavigationData entry) {
        // A null entry is ignored without any message to the user.
        if(entry != null) {
            NavigationManager.navigation(context, entry);
        }
    }

    @Override
    public void routeColumn(Context context, long columnId) {
        // Builds an entry of type "column" carrying only column_id, so that NavigationManager
        // routes it as a column item. For example, columnId 42 gives fieldsMap {"column_id": 42}.
        ContentCmsEntry entry = new ContentCmsEntry();
        entry.setType("column");
        entry.getFieldsMap().put("column_id", columnId);
        NavigationManager.navigation(context, entry);
    }

    @Override
    public void routeLotteryDrawnWeb(Context context, long drawnId) {
        Bundle bundle = new Bundle();
        // The id travels in the bundle under "LotteryDrawnWebFragment_id", with a fixed title and
        // an empty fourth argument.
        bundle.putLong("LotteryDrawnWebFragment_id", drawnId);
        WhiteTopBarActRouter.routeAct(context, LotteryDrawnWebFragment.class.getName(), "中奖详情", "", bundle);
    }

    @Override
    public void routeReportSuccessWeb(Context context, long drawnId) {
        // Unlike routeLotteryDrawnWeb, the id is passed directly as the last argument instead of
        // inside a Bundle.
        WhiteTopBarActRouter.routeAct(context, ReportSuccessFragment.class.getName(), "举报反馈信息", "", drawnId);
    }


    @Override
    public ContentCmsInfoEntry getEntityFromJson(Context context, long contentId) {

        // Runs on the caller's thread; unlike routeContentDetails, it does not switch to the io
        // scheduler.
        ContentCmsApi contentCmsApi = new ContentCmsApi(context);
        return contentCmsApi.getEntityFromJson(contentId);
    }

    @Override
    public Fragment getMenuFragmentByCode(String code) {
        // Resolves the column by its machine code. A hit yields a pager with tabs shown at the
        // bottom. A miss yields a blank Fragment, so callers always get a non-null fragment to
        // host.
        ColumnCmsEntry entry = ColumnBasicListManager.getInstance().findColumnByMachine(code);
        if(entry != null) {
            return ColumnsPagerFragment.newInstance(entry.getId(), ColumnsPagerFragment.ShowType.show_bottom);
        } else {
            return new Fragment();
        }
    }

    @Override
    public Fragment getQuXianFragmentByCode(String code) {
        return QuXianIndexFragment.newInstance(code);
    }

    @Override
    public void routeCmsBrowse(Context context, String title) {
        // The fourth argument is a fixed string, where the web routes here pass an empty string or
        // a drawable.
        WhiteTopBarActRouter.routeAct(context, CmsBrowseFragment.class.getName(), title, "编辑");
    }

    @Override
    public void routeWeb(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        // The URL goes under "BaseAndroidWebFragment_web_url", the same key routeNewPageWeb uses
        // for the same fragment.
        bundle.putString("BaseAndroidWebFragment_web_url", url);
        WhiteTopBarActRouter.routeAct(context, NewsWebVoteFragment.class.getName(), title, "", bundle);
    }

    @Override
    public Fragment routeWeishitingPage() {
        return new WeishitingBaseFragment();
    }

    @Override
    public void routeAudioPlayingAct(Context context, Bundle bundle) {
        // An explicit intent to AudioPlayingActivity. Extras are copied only when a bundle is
        // given, so a null bundle starts the screen with no extras.
        Intent intent = new Intent();
        intent.setClass(context, AudioPlayingActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void routeNewPageWeb(Context context, String code) {
        // An unknown code opens nothing. For a known column, the URL, name and icon fill a
        // ShareContent passed under "object", and the share drawable takes the place of text as
        // the fourth argument.
        ColumnCmsEntry entry = ColumnBasicListManager.getInstance().findColumnByMachine(code);
        if(entry != null) {
            ShareContent shareContent = new ShareContent();
            shareContent.setUrl(entry.getColumn_url());
            shareContent.setTitle(entry.getName());
            shareContent.setThumb(entry.getIcon_url());
            Bundle bundle = new Bundle();
            bundle.putString("BaseAndroidWebFragment_web_url", entry.getColumn_url());
            bundle.putSerializable("object", shareContent);
            WhiteTopBarActRouter.routeAct(context, NewsWebVoteFragment.class.getName(), entry.getName(), R.drawable.cvideo_share, bundle);
        }
    }

    @Override
    public Fragment getColumnFragment(String code) {
        return ColumnParentFragment.newInstance(code);
    }

    @Override
    public void routeBaoLiao(Context context) {
        // The publish screen opens only when checkLogin returns true; otherwise this method starts
        // nothing itself.
        if(AppUserManager.getInstance().checkLogin(context)) {
            DefaultFragmentActivity.start(context, DisclurePublishFragment.class.getName());
        }
    }

    @Override
    public void initEmbedColumn() {
        // Delegates to EmbedColumnManager's singleton; this class holds no column state of its
        // own.
        EmbedColumnManager.getInstance().initColumn();
    }

    @Override
    public void routeAudioInfoFragment(Context context, ContentCmsEntry entity) {
        Bundle bundle = new Bundle();
        // Marks the page as special and passes the whole entry under "specialColumn".
        bundle.putBoolean("isSpecial", true);
        bundle.putSerializable("specialColumn", entity);
        DefaultFragmentActivity.start(context, AudioInfoTablayoutFragment.class.getName(), bundle);
    }

    @Override
    public Fragment getRadioFragment(long columnId) {
        return NormalGeneralRadioFragment.newInstance(columnId);
    }

    @Override
    public Fragment getTvFragment(long columnId) {
        return NormalGeneralTvFragment.newInstance(columnId);
    }
}
