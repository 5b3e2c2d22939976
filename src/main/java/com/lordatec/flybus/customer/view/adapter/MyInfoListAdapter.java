/*
 * Shows a list of MyInfo entries as rows with an icon and a label. getView reuses rows through a
 * MyInfoItemHolder kept on the view's tag. It treats the last row specially: it hides that row's
 * separator and lets showIfUpdateAvailable decide whether the new-badge view appears.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.manager.UpgradeInfoStore;
import com.lordatec.flybus.customer.model.MyInfo;

import java.util.List;

public class MyInfoListAdapter extends BaseAdapter {
    private List<MyInfo> items;
    private Context      context;

    public MyInfoListAdapter(Context context, List<MyInfo> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Shows the view only when the stored upgrade version code is strictly greater than the
     * installed one; an equal or lower code hides it.
     */
    public void showIfUpdateAvailable(View view) {
        if (UpgradeInfoStore.getInstance(context).getVersionCode() > SystemUtils.getVersionCode(context)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, and getItem then returns null.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyInfoItemHolder itemHolder;
        if (view == null) {
            itemHolder = new MyInfoItemHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_me, null);
            view.setTag(itemHolder);
        } else {
            itemHolder = (MyInfoItemHolder) view.getTag();
        }

        // Looked up on every call, even for reused rows, so the holder is refreshed each time
        // rather than serving as a cache.
        itemHolder.icon = (ImageView) view.findViewById(R.id.iv_pager_my_info_item_icon);
        itemHolder.label = (TextView) view.findViewById(R.id.tv_pager_my_info_item_label);

        itemHolder.icon.setImageResource(items.get(i).getIcon());
        itemHolder.label.setText(items.get(i).getLabel());
        // Every other row sets both views explicitly, because a recycled row may have been the
        // last one before.
        if (i == items.size() - 1) {
            view.findViewById(R.id.v_pager_my_info_item_separator).setVisibility(View.GONE);
            showIfUpdateAvailable(view.findViewById(R.id.v_pager_my_info_item_new));
        } else {
            view.findViewById(R.id.v_pager_my_info_item_separator).setVisibility(View.VISIBLE);
            view.findViewById(R.id.v_pager_my_info_item_new).setVisibility(View.GONE);
        }
        return view;
    }
}
