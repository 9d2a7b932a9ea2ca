/*
 * Shows a CMS article or video detail page assembled from a fixed sequence of block views inside a
 * consecutive scroller. initView builds each block in blockTypes order, registers the
 * lifecycle-aware ones, reads the id and video flag from the intent and asks the presenter for the
 * detail. setDetailView then pushes the returned entry to the header, the bottom bar and every
 * block that implements ICmsContentView. Loading and error overlays are created lazily inside the
 * container and switched by the view callbacks. Comment paging is bridged between the refresh
 * layout's load-more and the comment block, and reading time is reported when the activity is
 * destroyed.
 */
package com.norrenia.cms.ui.activity.details.detail;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;

import com.norrenia.cms.R;
import com.norrenia.cms.widget.CmsDetailVideo;
import com.norrenia.cms.widget.SegmentListView;
import com.norrenia.cms.widget.cmsdetails.CmsBottomInfoView;
import com.norrenia.cms.widget.cmsdetails.CmsCenterShareView;
import com.norrenia.cms.widget.cmsdetails.CmsCommentView;
import com.norrenia.cms.widget.cmsdetails.CmsContentAdBottom;
import com.norrenia.cms.widget.cmsdetails.CmsContentAdCenter;
import com.norrenia.cms.widget.cmsdetails.CmsContentAdTop;
import com.norrenia.cms.widget.cmsdetails.CmsContentAttachment;
import com.norrenia.cms.widget.cmsdetails.CmsContentBottomView;
import com.norrenia.cms.widget.cmsdetails.CmsContentHeader;
import com.norrenia.cms.widget.cmsdetails.CmsContentInfo;
import com.norrenia.cms.widget.cmsdetails.CmsContentRecommend;
import com.norrenia.cms.widget.cmsdetails.CmsContentWeb;
import com.norrenia.cms.widget.cmsdetails.ICmsContentView;
import com.norrenia.core.base.mvp.activity.BaseMvpActivity;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.app_config.BuildApkCheckManager;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.utils.Util;
import com.norrenia.core.widget.CmsErrorView;
import com.norrenia.core.widget.LoadingView;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class NewCmsDetailsActivity extends BaseMvpActivity<NewCmsDetailsPresenter> implements NewCmsDetailsContract.View,
        CmsContentWeb.WebListener, SegmentListView.OnItemClickListener, CmsCommentView.CommentListener, OnLoadMoreListener,
        CmsContentHeader.HeadListener {

    /**
     * Intent extra key for the content id, written by startAct and read back in initView.
     */
    public static String CMS_DETAIL_ID = "cms_detail_id";
    public static String CMS_DETAIL_TYPE = "cms_detail_type";
    CmsContentHeader contentHeader;
    ConstraintLayout container;
    LoadingView loadingView;
    CmsErrorView errorView;
    SmartRefreshLayout refreshLayout;
    ConsecutiveScrollerLayout contentBody;
    CmsContentWeb contentWeb;  // web内容显示
    CmsCommentView cmsCommentView; // 评论模块
    CmsContentBottomView contentBottom;
    CmsDetailVideo detailVideo; // 视频模块
    FrameLayout bigVideoFl; //视频播放全屏展示区域
    /**
     * The order of this array is the top-to-bottom order of blocks in contentBody. Here video
     * comes first, which setDetailView may later change by repositioning it next to the web block.
     */
    BlockType[] blockTypes = {BlockType.video, BlockType.AdTop, BlockType.info, BlockType.segment, BlockType.web,
            BlockType.attachment, BlockType.AdCenter, BlockType.recommendList, BlockType.AdBottom, BlockType.commentList};
    boolean isVideo;
    long cmsId;
    /**
     * A value of -1 means no reading time is pending. initView sets the start time and onDestroy
     * resets it after reporting, so the duration is reported at most once.
     */
    long startTime = -1;

    public static void startAct(Context context, boolean isVideo, long cmsId) {
        Intent intent = new Intent(context, NewCmsDetailsActivity.class);
        intent.putExtra(CMS_DETAIL_ID, cmsId);
        intent.putExtra(CMS_DETAIL_TYPE, isVideo);
        // 非Activity上下文启动时需要新任务栈
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setDetailView(ContentCmsInfoEntry data) {
        if (data != null) {
            contentHeader.setContentEntry(data);
            contentBottom.setContentEntry(data);

            // For non-video content with exactly one video group, and only when the build check
            // allows it, the video block is moved out of its top slot to sit directly above the
            // web block.
            if (!"video".equals(data.getType())
                    && data.getVideoGroups() != null && data.getVideoGroups().size() == 1
                    && BuildApkCheckManager.checkCmsVideoSuspend()) {
                if (detailVideo != null) {
                    contentBody.removeView(detailVideo);
                    // The index is taken after removal, so inserting at webIndex places the video
                    // immediately before contentWeb. If contentWeb is not a child, the video stays
                    // removed from the page.
                    int webIndex = contentBody.indexOfChild(contentWeb);
                    if (webIndex != -1) {
                        // addView(child, index) reuses the layout params the view already carries,
                        // so the sticky flag and 210dp height set in initView stay in effect.
                        contentBody.addView(detailVideo, webIndex);
                    }
                }

            }


            // Every child, including a relocated video, receives the same entry. Children that do
            // not implement ICmsContentView are skipped.
            for (int i = 0; i < contentBody.getChildCount(); i++) {
                View childAt = contentBody.getChildAt(i);
                if (childAt instanceof ICmsContentView) {
                    ((ICmsContentView) childAt).setContentEntry(data);
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Reading time is measured from view creation, before the detail request completes.
        startTime = System.currentTimeMillis();
        container = findViewById(R.id.container);
        contentHeader = findViewById(R.id.content_header);
        contentHeader.setHeadListener(this);
        getLifecycle().addObserver(contentHeader);
        refreshLayout = findViewById(R.id.refresh_layout);
        contentBody = findViewById(R.id.content_body);
        contentBottom = findViewById(R.id.content_bottom);
        bigVideoFl = findViewById(R.id.cmsDetailBigVideoFl);

        // Pull-to-refresh is turned off, so the layout is used only for load-more paging of
        // comments.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

        // When a block sticks to the top, its margins are cleared so it spans the full width. When
        // nothing is stuck any more, the previously stuck view is given 30-pixel side margins.
        // These values are raw pixels, not dp.
        contentBody.setOnStickyChangeListener((previousStickedView, currentStickedView) -> {
            if (currentStickedView != null) {
                ConsecutiveScrollerLayout.LayoutParams layoutParams = (ConsecutiveScrollerLayout.LayoutParams)currentStickedView.getLayoutParams();
                layoutParams.setMargins(0,0,0,0);
                currentStickedView.setLayoutParams(layoutParams);
            } else if (previousStickedView  != null) {
                ConsecutiveScrollerLayout.LayoutParams layoutParams = (ConsecutiveScrollerLayout.LayoutParams)previousStickedView.getLayoutParams();
                layoutParams.setMargins(30,0,30,0);
                previousStickedView.setLayoutParams(layoutParams);
            }
        });


        // A null from createContentView is skipped, so a type without a case adds nothing.
        for (BlockType blockType : blockTypes) {
            View contentView = createContentView(blockType);
            if (contentView != null) {
                if (contentView instanceof LifecycleObserver) {
                    getLifecycle().addObserver((LifecycleObserver) contentView);
                }
                // 添加sticky布局
                 if (contentView instanceof CmsDetailVideo) {
                     // The video block is the only sticky one and has a fixed 210dp height. Every
                     // other block fills the width and wraps its content.
                     ConsecutiveScrollerLayout.LayoutParams param = new ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dp2px(this,210));
                     param.isSticky = true;
                     contentBody.addView(contentView, param);
                 } else {
                     contentBody.addView(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                 }


            }
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the extras are absent, nothing is requested and the page stays empty. A missing
            // id reads as 0 from getLong.
            cmsId = bundle.getLong(CMS_DETAIL_ID);
            isVideo = bundle.getBoolean(CMS_DETAIL_TYPE);

            presenter.getDetailData(isVideo, cmsId);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cms_new_details;
    }

    @Override
    protected NewCmsDetailsPresenter getPresenter() {
        return new NewCmsDetailsPresenter();
    }

    /**
     * Besides building the view, the video, web and comment cases store their instance in fields
     * that other callbacks use. Those fields stay null unless their type appears in blockTypes.
     */
    private View createContentView(BlockType type)  {
        View view = null;
        switch (type) {
            case recommendList: {
                view = new CmsContentRecommend(this);
                break;
            }
            case video: {
                detailVideo = new CmsDetailVideo(this);
                // Only for the LIANGDU build does the video get 16dp of horizontal padding.
                if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGDU) {
                    int padding = Util.dp2px(this, 16);
                    detailVideo.setPadding(padding,0, padding, 0);
                }
                view = detailVideo;
                break;
            }
            case info: {
                view = new CmsContentInfo(this);
                break;
            }
            case attachment: {
                view = new CmsContentAttachment(this);
                break;
            }
            case web: {
                contentWeb = new CmsContentWeb(this);
                contentWeb.setWebListener(this);
                view = contentWeb;
                break;
            }
            case commentList: {
                cmsCommentView = new CmsCommentView(this);
                cmsCommentView.setCommentListener(this);
                view = cmsCommentView;
                break;
            }

            case centerShare: {
                view = new CmsCenterShareView(this);
                break;
            }

            case bottomInfo: {
                view = new CmsBottomInfoView(this);
                break;
            }

            case segment: {
                SegmentListView segmentListView = new SegmentListView(this);
                segmentListView.setOnItemClickListener(this);
                view = segmentListView;
                break;
            }

            case AdTop: {
                view = new CmsContentAdTop(this);
                break;
            }

            case AdCenter: {
                view = new CmsContentAdCenter(this);
                break;
            }

            case AdBottom: {
                view = new CmsContentAdBottom (this);
                break;
            }

        }
        return view;
    }


    @Override
    public void onPageStart(String url) {
        // As soon as the web block starts loading a page, the loading and error overlays are
        // hidden.
        showNormalView();
    }

    @Override
    public void onItemClick(ContentCmsInfoEntry.VideosBean bean) {
        // Switches the single player to the chosen segment's stream URL. A click before the video
        // block exists is ignored.
        if (detailVideo != null) {
            detailVideo.start(bean.getVersions().getUrl());
        }
    }

    @Override
    public void commentNoMoreData() {
        // Once comments run out, further load-more gestures are disabled for this page.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void getCommentDataSucceed() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The parameter shadows the field. When there is no comment block, the load-more spinner
        // is finished at once so it does not keep spinning.
        if (cmsCommentView != null) {
            cmsCommentView.loadMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        // The error overlay is created once, and its retry listener repeats the original request
        // using the stored flag and id.
        if (errorView == null) {
            errorView = new CmsErrorView(this);
            errorView.setRetryClickListener(view -> presenter.getDetailData(isVideo, cmsId));
            container.addView(errorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showNormalView() {
        super.showNormalView();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The loading overlay is created on first use and reused after that. Hiding the error
        // overlay keeps only one overlay visible.
        if (loadingView == null) {
            loadingView = new LoadingView(this);
            container.addView(loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        loadingView.setVisibility(View.VISIBLE);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWebBodyContent(ValueCallback<String> valueCallback) {
        // Delegates to the web block. contentWeb is set only if the web block was created in
        // initView.
        contentWeb.getWebInnerText(valueCallback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //全屏状态按返回键时
        if (keyCode == KeyEvent.KEYCODE_BACK && detailVideo != null && detailVideo.exitFullScreen()) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK && contentWeb != null && contentWeb.onKeyDown()) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Only logged-in users are reported. The duration is in whole seconds, so 95,400 ms gives
        // 95. The last argument is 2 for video and 1 otherwise.
        if (!TextUtils.isEmpty(AppUserManager.getInstance().getCurrentToken()) && startTime != -1) {
            presenter.getContentsRead(cmsId, (System.currentTimeMillis() - startTime) / 1000, isVideo ? 2 : 1);
            startTime = -1;
        }
        super.onDestroy();
    }
}
