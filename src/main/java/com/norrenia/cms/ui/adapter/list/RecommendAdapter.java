/*
 * Maps CMS content entries to list row types and, in builds that enable it, autoplays a muted
 * video in the first playable row on screen. getViewType sends sticky columns to a fixed type and
 * other entries through getViewTypeByType, which falls back to checkItemMode for unknown types. A
 * scroll listener added on attach calls checkAutoPlay when scrolling settles and checkStopPlay on
 * every scroll step. startPlay moves the player borrowed from the host activity into a row's
 * container, and stopVideo, the player callbacks and onStatusChange hide or reset it.
 * layoutManager and videoPlayPosition are the state these methods share, so the adapter must be
 * attached before playback is started or stopped.
 */
package com.norrenia.cms.ui.adapter.list;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.norrenia.cms.R;
import com.norrenia.cms.ui.adapter.list.holder.BannerTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.BigTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.GroupTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.HotPaiKeTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.HotSpecialTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.HotVideoTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.LiangShanStickyTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.LiveMultilinesTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.LiveTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.NoneTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.SingleTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.StickyNoneTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.StickyTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.ThreeLinesStickyTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.dynamic.DynamicTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.dynamic.PublishMatrixTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.notice.NoticeTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.slider.SliderTypeProvider;
import com.norrenia.cms.ui.adapter.list.holder.special.SpecialTypeProvider;
import com.norrenia.core.base.activity.AbsVideoScreenSwitchActivity;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.widget.adwareVIew.VideoAdwarePlayView;
import com.norrenia.modulecommon.cms.model.ContentCmsEntry;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.norrenia.videoijkplayer.media.OnStatusChangeListener;
import com.norrenia.videoijkplayer.media.VideoVoiceManager;

import timber.log.Timber;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The player error, completion and status callbacks are implemented here so the shared player
 * reports back to this adapter about the row it is playing in.
 */
public class RecommendAdapter extends MultipleItemRvAdapter<ContentCmsEntry, BaseViewHolder> implements VideoAdwarePlayView.OnErrorListener, VideoAdwarePlayView.CompletionListener, OnStatusChangeListener {

    /**
     * These values are the view types returned by getViewType; the base adapter picks the
     * registered provider whose view type equals the returned value.
     */
    public static final int TYPE_SINGLE = 0;
    public static final int TYPE_BIG = 1;
    public static final int TYPE_NONE = 2;
    public static final int TYPE_GROUP = 3;
    public static final int TYPE_BANNER = 4;
    public static final int TYPE_LIVE = 5;
    public static final int TYPE_SLIDER = 6;
    public static final int TYPE_DYNAMIC = 7;
    public static final int TYPE_HOT_SPECIAL = 8;
    public static final int TYPE_NOTICE = 9;
    public static final int TYPE_HOT_VIDEO = 10;
    public static final int TYPE_HOT_PAI_KE = 11;
    public static final int TYPE_STICKY = 12;
    public static final int TYPE_PUBLISH_MATRIX = 13;
    public static final int TYPE_SPECIAL = 14;
    public static final int TYPE_STICKY_NONE = 15;
    public static final int TYPE_STICKY_ROLL = 16;
    /**
     * This is null until onAttachedToRecyclerView runs, and the cast there requires a
     * LinearLayoutManager or a subclass of it.
     */
    private LinearLayoutManager layoutManager;
    /**
     * This is the adapter position of the row that holds the player, or -1 when none does. Only
     * startPlay sets it, after playback starts; stopVideo and an idle status reset it.
     */
    private int videoPlayPosition = -1;

    /**
     * This is fixed by the build type in the constructor and gates both the idle-scroll check and
     * checkAutoPlay.
     */
    private boolean isAutoPlayVideo;
    /**
     * This only affects "special" entries in the LIANGSHAN build, which are then laid out by their
     * list item mode.
     */
    private boolean isHome;

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    /**
     * No data is passed to the base class, and finishInitialize lets the base adapter set up its
     * provider delegate and call registerItemProvider before any row is bound.
     */
    public RecommendAdapter() {
        super(null);
        finishInitialize();
        // Only the LINYI and BAVIEW builds autoplay; every other build leaves it off.
        switch (AppBuildManager.getInstance().getBuildApk()) {
            case LINYI:
                isAutoPlayVideo = true;
                break;
            case BAVIEW:
                isAutoPlayVideo = true;
                break;
            default:
                isAutoPlayVideo = false;
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Autoplay is only attempted once scrolling settles, while the stop check runs on every
        // scroll offset change, even when autoplay is off.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!isAutoPlayVideo) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkAutoPlay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkStopPlay();
            }
        });
    }


    /**
     * Sticky column entries skip type parsing. For example, such an entry gets 15
     * (TYPE_STICKY_NONE) in the LIANGSHAN build and 2 (TYPE_NONE) in any other build.
     */
    @Override
    protected int getViewType(ContentCmsEntry contentCmsEntry) {
        //首页置顶 兼容 粮山
        if (contentCmsEntry.isStickColumn()) {
            if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGSHAN) {
                return TYPE_STICKY_NONE;
            }
            return TYPE_NONE;
        }
        return getViewTypeByType(contentCmsEntry);
    }

    /**
     * 解析type 类型
     */
    private int getViewTypeByType(ContentCmsEntry contentCmsEntry) {
        // For "interaction" entries, a non-null "type" value in the fields map replaces the entry
        // type. For example, interaction with fields type "banner" yields TYPE_BANNER.
        String type = contentCmsEntry.getType();
        if ("interaction".equals(type) && contentCmsEntry.getFieldsMap() != null) {
            String key = (String) contentCmsEntry.getFieldsMap().get("type");
            if (key != null) {
                type = key;
            }
        }

        //梁山 专题 在首页按列表模式展示
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGSHAN && type.equals("special") && isHome()) {
            // On the home list in the LIANGSHAN build, "special" entries bypass the switch below
            // and are laid out by their list item mode.
            return checkItemMode(contentCmsEntry.getList_item_mode());
        }

        // Any type not listed falls through to the list item mode. For example, an "article" entry
        // with mode 2 becomes TYPE_BIG.
        switch (type) {
            case "hot_special":
                return TYPE_HOT_SPECIAL;
            case "dynamic":
                return TYPE_DYNAMIC;
            case "show":
                return TYPE_LIVE;
            case "banner":
                return TYPE_BANNER;
            case "slider":
                return TYPE_SLIDER;
            case "hot_video"://热门视频
                return TYPE_HOT_VIDEO;
            case "hot_pai_ke"://热拍客
                return TYPE_HOT_PAI_KE;
            case "sticky"://置顶
                return TYPE_STICKY;
            case "notice"://通告
                return TYPE_NOTICE;
            case "publish_matrix"://发布矩阵
                return TYPE_PUBLISH_MATRIX;
            case "special"://专题
                return TYPE_SPECIAL;
            case "sticky_roll"://梁山置顶
                return TYPE_STICKY_ROLL;
            default: {
                // 判断列表类型
                return checkItemMode(contentCmsEntry.getList_item_mode());
            }
        }
    }

    //注册类型，对应 getViewType 里的类型
    @Override
    public void registerItemProvider() {
        // BigTypeProvider and LiveMultilinesTypeProvider receive this adapter. The LIANGSHAN build
        // swaps in different providers for the live and sticky rows, so each view type still has
        // exactly one provider.
        mProviderDelegate.registerProvider(new SingleTypeProvider());
        mProviderDelegate.registerProvider(new BigTypeProvider(this));
        mProviderDelegate.registerProvider(new NoneTypeProvider());
        mProviderDelegate.registerProvider(new StickyNoneTypeProvider());
        mProviderDelegate.registerProvider(new GroupTypeProvider());
        mProviderDelegate.registerProvider(new BannerTypeProvider());
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGSHAN) {
            mProviderDelegate.registerProvider(new LiveMultilinesTypeProvider(this));//粮山直播样式
        } else {
            mProviderDelegate.registerProvider(new LiveTypeProvider());
        }
        mProviderDelegate.registerProvider(new SliderTypeProvider());
        mProviderDelegate.registerProvider(new DynamicTypeProvider());
        mProviderDelegate.registerProvider(new PublishMatrixTypeProvider());
        mProviderDelegate.registerProvider(new HotSpecialTypeProvider());
        mProviderDelegate.registerProvider(new HotVideoTypeProvider());
        mProviderDelegate.registerProvider(new NoticeTypeProvider());
        mProviderDelegate.registerProvider(new HotPaiKeTypeProvider());
        mProviderDelegate.registerProvider(new SpecialTypeProvider());
        mProviderDelegate.registerProvider(new LiangShanStickyTypeProvider());
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGSHAN) {
            mProviderDelegate.registerProvider(new ThreeLinesStickyTypeProvider());//粮山吸顶栏目
        } else {
            mProviderDelegate.registerProvider(new StickyTypeProvider());
        }
    }

    /**
     * The first playable visible row is started only if it is not already the playing row and at
     * least half of it is on screen. For example, with rows 3 to 7 visible and row 5 a TYPE_BIG
     * video, row 5 starts unless videoPlayPosition is already 5.
     */
    public void checkAutoPlay() {
        if (layoutManager == null) {
            return;
        }
        if (!isAutoPlayVideo) {
            return;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int playPosition = getPlayPosition(firstVisibleItemPosition, lastVisibleItemPosition);
        if (playPosition != -1 && playPosition != videoPlayPosition) {
            View viewByPosition = layoutManager.findViewByPosition(playPosition);
            boolean isVisible = checkViewIsVisible(viewByPosition);
            if (isVisible) {
                startPlay(playPosition);
            }
        }
    }

    /**
     * Rows are scanned top to bottom and the lowest match wins. TYPE_BIG rows qualify only as
     * videos or as ads whose ad type is 1, while TYPE_LIVE rows always qualify.
     */
    private int getPlayPosition(int start, int end) {
        for (int i = start; i <= end; i++) {
            if (getItemViewType(i) == TYPE_BIG) {
                ContentCmsEntry entry = mData.get(i);
                boolean isVideo = "video".equals(entry.getType());
                boolean isAd = "ad".equals(entry.getType()) && entry.getAdsEntry().getAd().getType() == 1;
                if (isVideo || isAd) {
                    return i;
                }
            } else if (getItemViewType(i) == TYPE_LIVE) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The bounds check skips a stale position after the data shrinks. A row that is no longer laid
     * out counts as not visible, so it is stopped too.
     */
    public void checkStopPlay() {
        if (videoPlayPosition == -1 || videoPlayPosition >= mData.size()) {
            return;
        }
        if (layoutManager == null) {
            return;
        }
        View playViewByPosition = layoutManager.findViewByPosition(videoPlayPosition);
        if (!checkViewIsVisible(playViewByPosition)) {
            stopVideo();
        }
    }

    /**
     * layoutManager must already be set. Each early return leaves videoPlayPosition as it was, so
     * the previous row is still treated as the playing one.
     */
    public void startPlay(int playPosition) {
        View view = layoutManager.findViewByPosition(playPosition);
        if (view == null) {
            return;
        }
        FrameLayout frameLayout = view.findViewById(R.id.frame_video_container);
        if (frameLayout == null) {//特殊类型不需要
            return;
        }
        if (mData.get(playPosition).isEmbed()) {//内嵌视频不需要
            return;
        }
        frameLayout.removeAllViews();
        VideoAdwarePlayView videoPlayer = getVideoPlayer();
        if (videoPlayer == null) {
            return;
        }
        ContentCmsEntry entry = mData.get(playPosition);
        // The URL comes from the entry type: the video URL, the ad's video URL, or the live stream
        // URL. Other types keep null and return below.
        String playUrl = null;
        //视频
        if ("video".equals(entry.getType())) {
            playUrl = entry.getVideoUrl();
            //广告
        } else if ("ad".equals(entry.getType())) {
            if (entry.getAdsEntry() != null && entry.getAdsEntry().getAd() != null) {
                playUrl = entry.getAdsEntry().getAd().getVideoUrl();
            }
            //直播
        } else if ("show".equals(entry.getType())) {
            if (entry.getLiveDetails() != null && !TextUtils.isEmpty(entry.getLiveDetails().getValidStreamUrl())) {
                playUrl = entry.getLiveDetails().getValidStreamUrl();
            }
        }
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        // The one activity-owned player is cleared, released and detached from its previous
        // container, which also hides that container, before it is attached here. Audio is muted
        // first.
        frameLayout.setVisibility(View.VISIBLE);
        VideoVoiceManager.getInstance(mContext).muteAudio();
        getVideoPlayer().clear();
        getVideoPlayer().release();
        removeViewParent(getVideoPlayer());
        frameLayout.addView(getVideoPlayer());

        // The full flag, the error and completion listeners and the status listener set here are
        // undone or replaced by stopVideo and the next startPlay.
        getVideoPlayer().setFullGone(true);
        getVideoPlayer().setErrorListener(this);
        getVideoPlayer().setCompletionListener(this);

        getVideoPlayer().getmVideoView().addOnStatusChangeListener(this);
        getVideoPlayer().start(playUrl);
        Timber.e("startPlay: 开始播放%s", playPosition);
        // This is recorded only after start, so checkAutoPlay will not restart the same row while
        // it plays.
        videoPlayPosition = playPosition;
    }

    /**
     * Errors and completion both hide the container, but the player stays attached and
     * videoPlayPosition is kept.
     */
    @Override
    public void errorListener(IMediaPlayer iMediaPlayer) {
        setVideoContainerGone();
    }

    @Override
    public void completion(IMediaPlayer iMediaPlayer) {
        setVideoContainerGone();
    }

    /**
     * layoutManager must be set. If the playing row is off screen, nothing is hidden.
     */
    private void setVideoContainerGone() {
        if (videoPlayPosition == -1 || videoPlayPosition >= mData.size()) {
            return;
        }
        View view = layoutManager.findViewByPosition(videoPlayPosition);
        if (view == null) {
            return;
        }
        FrameLayout frameLayout = view.findViewById(R.id.frame_video_container);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The old container is made INVISIBLE rather than GONE before the player is removed from it.
     */
    private void removeViewParent(View view) {
        if (view == null || view.getParent() == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.setVisibility(View.INVISIBLE);
        parent.removeView(view);
    }

    public void stopVideo() {
        // This assumes onAttachedToRecyclerView has already set layoutManager. When
        // videoPlayPosition is -1, nothing plays and nothing is done. A playing item that was
        // recycled or detached is no longer found, so its container is the player's parent.
        if (videoPlayPosition == -1) {
            return;
        }
        View view = layoutManager.findViewByPosition(videoPlayPosition);
        FrameLayout frameLayout = view != null ? view.findViewById(R.id.frame_video_container) : (FrameLayout) getVideoPlayer().getParent();
        // Each setting made in startPlay is reversed here: the status listener, the full flag and
        // the muted audio.
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
            VideoAdwarePlayView videoPlayer = getVideoPlayer();
            if (videoPlayer != null) {
                videoPlayer.getmVideoView().removeOnStatusChangeListener(this);
                videoPlayer.release();
                videoPlayer.setFullGone(false);
                videoPlayer.hidePauseImge();
                VideoVoiceManager.getInstance(mContext).unmuteAudio();
            }
            frameLayout.removeAllViews();
        }
        // The position is cleared even when no container was found, so a later checkAutoPlay can
        // start again.
        videoPlayPosition = -1;
    }

    /**
     * A view counts as visible when its on-screen rect is at least half its measured height. For
     * example, height 400 needs a visible height of 200 or more; 199 fails. A view that is fully
     * clipped or null returns false.
     */
    private boolean checkViewIsVisible(View view) {
        Rect scrollBounds = new Rect();
        if (view == null) {
            return false;
        }
        boolean isGetGlobalVisibleRect = view.getGlobalVisibleRect(scrollBounds);
        int visibleHeight = scrollBounds.bottom - scrollBounds.top;
        if (isGetGlobalVisibleRect) {
            if (visibleHeight >= view.getMeasuredHeight() * 0.5) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The player belongs to the host activity. In any other context this returns null, and
     * startPlay then stops before playing.
     */
    private VideoAdwarePlayView getVideoPlayer() {
        if (mContext instanceof AbsVideoScreenSwitchActivity) {
            AbsVideoScreenSwitchActivity activity = (AbsVideoScreenSwitchActivity) mContext;
            return activity.getVideoPlayer();
        }
        return null;
    }

    /**
     * Reaching the idle status frees the position, so checkAutoPlay may start the same row again.
     */
    @Override
    public void onStatusChange(int status) {
        if (status == IjkVideoView.STATUS_IDLE) {
            videoPlayPosition = -1;
        }
    }

    /**
     * 根据列表模式返回对应的条目类型
     */
    private int checkItemMode(int listItemMode) {
        // Modes 1 to 4 map to single, big, group and banner rows. Any other value, such as 0,
        // gives TYPE_NONE.
        switch (listItemMode){
            case 1:
                return TYPE_SINGLE;
            case 2:
                return TYPE_BIG;
            case 3:
                return TYPE_GROUP;
            case 4:
                return TYPE_BANNER;
            default:
                return TYPE_NONE;
        }
    }
}
