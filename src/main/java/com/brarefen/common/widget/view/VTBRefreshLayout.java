/*
 * Adds load-more to pull-to-refresh by watching touches as they are dispatched. It remembers where
 * a gesture went down. When the finger lifts higher than that while no refresh runs, it calls the
 * load listener if the last child cannot scroll further down. The event is always handed on
 * unchanged, so refresh and child scrolling behave as before.
 */
package com.brarefen.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull down to refresh; an upward swipe that ends while the content can scroll no further down
 * asks the OnLoadListener for more.
 */
public class VTBRefreshLayout extends SwipeRefreshLayout {
    private OnLoadListener onLoadListener;
    /**
     * Y of the latest ACTION_DOWN; an ACTION_UP with a smaller Y counts as an upward swipe.
     */
    private float downY;

    public VTBRefreshLayout(Context context) {
        super(context);
    }

    public VTBRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && onLoadListener != null && ev.getY() < downY
                && getChildCount() > 0 && !isRefreshing()) {
            // The last child is taken as the scrolling content.
            View content = getChildAt(getChildCount() - 1);
            // canScrollVertically(1) false means the content is already at its bottom, so only
            // then is more asked for.
            if (!content.canScrollVertically(1)) {
                onLoadListener.onLoad();
            }
        }
        // The load check never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
