/*
 * A vertical RecyclerView that installs its own LinearLayoutManager. It tells an optional listener
 * when a scroll comes to rest with the last item visible, so the listener can fetch the next page.
 * Nothing is reported while there is no listener or no adapter.
 */
package com.lordatec.common.view.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 纵向列表的RecyclerView
 * <p>
 * 自带纵向的LinearLayoutManager，设置适配器即可显示。列表滚动停在最后一项时通知
 * {@link OnPullLoadListener} 加载下一页。
 */
public class RecyclerListView extends RecyclerView {

    /**
     * 上拉加载监听器
     */
    public interface OnPullLoadListener {
        /**
         * 列表滚动到底部，需要加载更多数据
         */
        public void onPullLoad();
    }

    private OnPullLoadListener onPullLoadListener;

    public RecyclerListView(Context context) {
        this(context, null);
    }

    public RecyclerListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // onScrollStateChanged casts the layout manager to LinearLayoutManager, so a replacement
        // manager must be one.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setOnPullLoadListener(OnPullLoadListener onPullLoadListener) {
        this.onPullLoadListener = onPullLoadListener;
    }

    /**
     * Asks for the next page once a scroll comes to rest with the last item in view, so one
     * gesture asks at most once.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || onPullLoadListener == null || getAdapter() == null) {
            return;
        }
        // An empty adapter never asks for more, because itemCount must be above 0.
        int itemCount = getAdapter().getItemCount();
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // findLastVisibleItemPosition also counts a partly visible item. With 20 items, a scroll
        // that stops with position 19 even partly on screen asks for the next page.
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
            onPullLoadListener.onPullLoad();
        }
    }
}
