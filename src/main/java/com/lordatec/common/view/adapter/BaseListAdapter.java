/*
 * Backs a ListView-style BaseAdapter with a single list of items that callers replace, extend or
 * clear, and each change ends with a notify call so attached views redraw. getCount reports zero
 * while no list is set. Subclasses supply getView, and may use BaseViewHolder for lookups inside a
 * row and the stored OnItemClickListener for clicks.
 */
package com.lordatec.common.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.lordatec.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 通用数据列表适配器 </p>
 * <p> 封装了数据列表方法，可对数据做插入、删除、更新的直接操作 </p>
 * <p> 新增添加数据列表（appendDataList）方法 </p>
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    private List<T> dataList = null;

    public BaseListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The first list passed in is kept by reference, so later appends add into that same
     * caller-owned list.
     */
    public void appendDataList(List<T> dataList) {
        if (this.dataList == null) {
            setDataList(dataList);
        } else {
            this.dataList.addAll(dataList);

            notifyDataSetChanged();
        }
    }

    public void clearData() {
        if (!CollectionUtils.isEmpty(dataList)) {
            dataList.clear();
            // The field goes back to null so the next appendDataList stores its argument instead
            // of adding to the old list. An already empty or null list is left as it is, with no
            // notify.
            dataList = null;

            notifyDataSetChanged();
        }
    }

    /**
     * Shows nine placeholder rows: getCount gives 9 and getItem returns null for each one, so
     * anything reading items must handle null.
     */
    public void demoList() {
        List<T> list = new ArrayList<T>();
        list.add(null);
        list.add(null);
        list.add(null);
        list.add(null);
        list.add(null);
        list.add(null);
        list.add(null);
        list.add(null);
        list.add(null);
        setDataList(list);
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public T getItem(int position) {
        // Needs a list to have been set; position indexes straight into it.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public OnItemClickListener<T> onItemClickListener = null;

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setDataList(List<T> dataList) {
        // Replacing a non-empty list sends notifyDataSetInvalidated, while a null or empty old
        // list only gets notifyDataSetChanged.
        if (this.dataList != null && this.dataList.size() > 0) {
            this.dataList = dataList;
            notifyDataSetInvalidated();
        } else {
            this.dataList = dataList;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * <p> 不要自己再写findViewById，在new BaseViewHolder时，把自己的itemView传入即可 </p>
     */
    public static class BaseViewHolder {
        private View rootView;

        public BaseViewHolder(View view) {
            this.rootView = view;
        }

        public View findViewById(int viewId) {
            return this.rootView.findViewById(viewId);
        }
    }

    public interface OnItemClickListener<T> {
        public void onItemClick(T obj);
    }
}
