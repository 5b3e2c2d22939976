/*
 * Drives a RecyclerView from a list of ViewItem wrappers, each tagging a model with a view type.
 * getItemViewType passes that tag to onCreateViewHolder, which asks the subclass for header and
 * body holders and inflates the load-more layout for footer items. setDataList, appendDataList and
 * clear rebuild or grow the wrapper list, and showLoadMoreView and hideLoadMoreView add or drop a
 * footer item at its end. Each list change is followed by the matching fine-grained notify call.
 * Click listeners set here are attached to the holder's item view in onBindViewHolder.
 */
package com.lordatec.common.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordatec.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> RecyclerView通用列表适配器基类 </p>
 * <p> 支持头部、数据项以及底部加载更多视图 </p>
 */
public abstract class BaseRecycleListViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class ViewItem<T> {
        public static final int VIEW_TYPE_BODY = 0;
        /**
         * onCreateViewHolder knows only these three codes and returns null for any other.
         */
        public static final int VIEW_TYPE_FOOTER = 20000;
        public static final int VIEW_TYPE_HEADER = 10000;

        public T model;
        public int viewType;

        public ViewItem(int viewType, T model) {
            this.viewType = viewType;
            this.model = model;
        }

    }

    public static interface OnItemClickListener {

        public void onItemClick(View view, int position);
    }

    public static interface OnItemLongClickListener {

        public void onItemLongClick(View view, int position);
    }

    public static class LoadMoreHeader extends RecyclerView.ViewHolder {

        public LoadMoreHeader(View itemView) {
            super(itemView);
        }
    }

    protected List<ViewItem<T>> mDataList;
    protected LayoutInflater mInflater;
    public Context mContext;
    /**
     * Inflated for footer items; after setLoadMoreLayoutId, only holders created from then on use
     * the new layout.
     */
    private int mLoadMoreLayoutId = R.layout.common_view_load_more;
    OnItemClickListener mOnItemClickListener;
    OnItemLongClickListener mOnItemLongClickListener;

    public BaseRecycleListViewAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public BaseRecycleListViewAdapter(Context context, List<T> dataList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        // Passing false skips notifying, since no RecyclerView can have registered as an observer
        // while the constructor runs.
        setDataList(dataList, false);
    }

    private ViewItem<T> getLoadMoreItem() {
        return new ViewItem<T>(
                ViewItem.VIEW_TYPE_FOOTER,
                null
        );
    }

    public void appendDataList(List<T> dataList) {
        if (mDataList == null) {
            setDataList(dataList);
        } else {
            // The footer is removed first so new rows land after the last body item. For example,
            // with 3 rows plus a footer, the footer at index 3 is removed, currentDataSize is 3,
            // and the 2 new items are reported as inserted at 3 and 4.
            hideLoadMoreView();

            int dataListSize = dataList.size();
            int currentDataSize = mDataList.size();
            for (T item : dataList) {
                mDataList.add(new ViewItem<T>(ViewItem.VIEW_TYPE_BODY, item));
            }
            notifyItemRangeInserted(currentDataSize, dataListSize);
        }
    }

    public void clear() {
        if (mDataList != null) {
            int size = mDataList.size();
            if (size > 0) {
                this.mDataList.clear();
                notifyItemRangeRemoved(0, size);
            }
        }
    }

    protected abstract RecyclerView.ViewHolder getBodyViewHolder(ViewGroup parent);

    protected abstract RecyclerView.ViewHolder getHeaderViewHolder(ViewGroup parent);

    public T getItem(int position) {
        // Returns null for a footer item, whose model is null; an out-of-range position throws, as
        // List.get does.
        return mDataList != null ? mDataList.get(position).model : null;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).viewType;
    }

    public void hideLoadMoreView() {
        if (mDataList == null) {
            return;
        }
        // Only the last slot is checked, since showLoadMoreView always appends the footer at the
        // end.
        int index = mDataList.size() - 1;
        if (index >= 0 && mDataList.get(index).viewType == ViewItem.VIEW_TYPE_FOOTER) {
            mDataList.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time, so the reported position reflects
                    // inserts and removals made after binding.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ViewItem.VIEW_TYPE_HEADER) {
            viewHolder = getHeaderViewHolder(parent);
        } else if (viewType == ViewItem.VIEW_TYPE_BODY) {
            viewHolder = getBodyViewHolder(parent);
        } else if (viewType == ViewItem.VIEW_TYPE_FOOTER) {
            View rootView = mInflater.inflate(mLoadMoreLayoutId, parent, false);
            viewHolder = new LoadMoreHeader(rootView);
        }

        return viewHolder;
    }

    public void setDataList(List<T> dataList) {
        setDataList(dataList, true);
    }

    public void setDataList(List<T> dataList, boolean notifyItemRangeInserted) {
        // clear empties the old list and reports its removal before any new rows are reported as
        // inserted. If dataList is null or empty, mDataList stays as the emptied old list (or
        // null), so getItemCount gives 0.
        clear();
        if (dataList != null && dataList.size() > 0) {
            this.mDataList = new ArrayList<>();
            for (T item : dataList) {
                this.mDataList.add(new ViewItem<T>(ViewItem.VIEW_TYPE_BODY, item));
            }
            if (notifyItemRangeInserted) {
                notifyItemRangeInserted(0, mDataList.size());
            }
        }
    }

    /**
     * <p>
     * 定义LoadMore hint view的布局id
     * <p>
     * 默认为 R.layout.common_view_load_more
     *
     * @param loadMoreViewId LoadMore View的布局ID
     */
    public void setLoadMoreLayoutId(int loadMoreViewId) {
        this.mLoadMoreLayoutId = loadMoreViewId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public void showLoadMoreView() {
        ViewItem<T> viewItem = getLoadMoreItem();
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        int position = mDataList.size();
        // A footer can show before any data, because the list is created here when missing.
        mDataList.add(position, viewItem);
        notifyItemInserted(position);
    }

}
