/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which is not served here. A
 * layout around its content (the first child): autoRefresh(), or a pull down while the content is
 * at its top, calls onRefresh; scrolling a RecyclerView content to its end, or a pull up while the
 * content is at its end, calls onLoadMore while load-more is enabled and there is more data.
 * No header or footer is drawn; the content follows the finger while pulled.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** State the tests may read: a refresh or a load-more is running, no more data to load. */
    public boolean refreshing;
    public boolean loading;
    public boolean noMoreData;
    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;
    public OnRefreshListener refreshListener;
    public OnLoadMoreListener loadMoreListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float triggerDistance;
    private RecyclerView hookedList;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pulling;

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        handler.post(() -> {
            // like the library, a finishRefresh() before the refresh has started does not stop it
            refreshing = refreshListener != null;
            if (refreshing) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    /**
     * Clears the flag at once. The library finishes only after closing its header with an
     * animation.
     */
    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData) {
            loading = false;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && !loading && !refreshing && loadMoreListener != null;
    }

    private void startLoadMore() {
        if (canLoadMore()) {
            loading = true;
            handler.post(() -> loadMoreListener.onLoadMore(this));
        }
    }

    /** The view that scrolls: the first scrolling view in the content, else the content itself. */
    private View scrollTarget() {
        if (getChildCount() == 0) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(getChildAt(0));
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof ScrollingView || v instanceof ScrollView || v instanceof AbsListView) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    queue.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View target = scrollTarget();
        RecyclerView list = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (list != hookedList) {
            if (hookedList != null) {
                hookedList.removeOnScrollListener(endListener);
            }
            if (list != null) {
                list.addOnScrollListener(endListener);
            }
            hookedList = list;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev) && pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows a pull; returns false when the gesture has ended. */
    private boolean track(MotionEvent ev) {
        View target = scrollTarget();
        if (target == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) {
                    if (dy > touchSlop && enableRefresh && !refreshing && !loading
                            && !target.canScrollVertically(-1)) {
                        pulling = 1;
                    } else if (dy < -touchSlop && canLoadMore() && !target.canScrollVertically(1)) {
                        pulling = -1;
                    }
                }
                if (pulling != 0) {
                    float offset = Math.max(-2 * triggerDistance, Math.min(2 * triggerDistance, dy / 2));
                    getChildAt(0).setTranslationY(pulling > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling != 0) {
                    getChildAt(0).setTranslationY(0);
                    boolean far = Math.abs(dy / 2) >= triggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (far && pulling > 0) {
                        autoRefresh();
                    } else if (far) {
                        startLoadMore();
                    }
                }
                pulling = 0;
                return false;
            default:
                return true;
        }
    }
}
