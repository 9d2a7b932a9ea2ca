/*
 * Plays the first video group of a content entry inline, moving its single player view between
 * this frame and an activity-level container to toggle full screen. The full-screen button
 * toggles: exitFullScreen returns false while the player is still a child here, and only then does
 * enterFullScreen run. Full screen needs the context to be an Activity whose layout holds
 * cmsDetailBigVideoFl. As a lifecycle observer it releases the player in onDestroy, once something
 * registers it with a lifecycle.
 */
package com.norrenia.cms.widget;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norrenia.cms.R;
import com.norrenia.cms.widget.cmsdetails.ICmsContentView;
import com.norrenia.core.utils.CollectionUtil;
import com.norrenia.core.widget.adwareVIew.VideoAdwarePlayView;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

public class CmsDetailVideo extends FrameLayout implements ICmsContentView, DefaultLifecycleObserver {
    private final VideoAdwarePlayView player;

    public CmsDetailVideo(Context context) {
        super(context);
        player = new VideoAdwarePlayView(context);
        addView(player, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        player.setOnFullScreenClickListener(v -> {
            if (!exitFullScreen()) {
                enterFullScreen();
            }
        });
    }

    @Override
    public void setContentEntry(ContentCmsInfoEntry entry) {
        // An entry with no valid video groups hides the frame and starts nothing.
        if (!CollectionUtil.isValid(entry.getVideoGroups())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Only the first group's version URL is started; any further groups are ignored here.
        start(entry.getVideoGroups().get(0).getVersions().getUrl());
    }

    public void start(String url) {
        player.start(url);
    }

    private void enterFullScreen() {
        FrameLayout bigVideoFl = ((Activity) getContext()).findViewById(R.id.cmsDetailBigVideoFl);
        // The player must leave this frame before joining the big container, since a view can have
        // only one parent.
        removeView(player);
        bigVideoFl.addView(player, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bigVideoFl.setVisibility(VISIBLE);
    }

    public boolean exitFullScreen() {
        // The player's parent is this frame when not full screen, so false tells the caller
        // nothing was undone.
        if (player.getParent() == this) {
            return false;
        }
        // Otherwise the parent is the container enterFullScreen moved it into, which is hidden
        // again once emptied.
        ViewGroup bigVideoFl = (ViewGroup) player.getParent();
        bigVideoFl.removeView(player);
        bigVideoFl.setVisibility(GONE);
        addView(player, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        return true;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        player.release();
    }
}
