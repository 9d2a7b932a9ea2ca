// Stand-in for SmartRefreshLayout 1.x (not served here): a scrolling wrapper of its one child; autoLoadMore() stands in for the pull-up.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends NestedScrollView implements RefreshLayout {
    private boolean enableLoadMore = true;
    private OnLoadMoreListener onLoadMoreListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        // There is no pull-down here.
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
    }

    /**
     * Does nothing here; SmartRefreshLayout ends the footer's loading state.
     */
    @Override
    public void finishLoadMore() {
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || onLoadMoreListener == null) {
            return false;
        }
        onLoadMoreListener.onLoadMore(this);
        return true;
    }
}
