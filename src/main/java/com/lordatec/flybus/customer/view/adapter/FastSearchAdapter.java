/*
 * Feeds a staggered grid with fast-search items of four kinds: a title kind and left, center and
 * right region kinds. getItemViewType returns each item's ItemType, and onCreateViewHolder
 * inflates the matching layout for it. onBindViewHolder makes titles span every column and gives
 * region cells a fixed pixel size, their region name and a click listener. Taps go through
 * FastSearchRegionClickListener to the regionListener set by setRegionListener.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.FastSearchViewItem;
import com.lordatec.flybus.customer.net.request.FastSearchResult;

import java.util.List;

public class FastSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context                  context;
    List<FastSearchViewItem<FastSearchResult>> items;
    private int              itemWidth;
    private int              itemHeight;
    OnRegionSelectedListener regionListener;

    public FastSearchAdapter(List<FastSearchViewItem<FastSearchResult>> items, Context context) {
        this.items = items;
        this.context = context;
        // The cell size is read once, in pixels, from dimension resources and applied to every
        // region cell on bind.
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.pager_fast_search_region_item_height);
        itemWidth = context.getResources().getDimensionPixelSize(R.dimen.pager_fast_search_region_item_width);
    }

    public void setRegionListener(OnRegionSelectedListener listener) {
        this.regionListener = listener;
    }

    /**
     * Replaces the list reference only; the caller has to notify the adapter for the grid to
     * change.
     */
    public void setItems(List<FastSearchViewItem<FastSearchResult>> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's ItemType doubles as the view type, so it must equal one of the four constants
        // tested in onCreateViewHolder.
        return items.get(position).ItemType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder bindHolder, int position) {
        if (bindHolder instanceof FastSearchTitleViewHolder) {
            // Title rows get fresh staggered-grid params with full span, so each title sits alone
            // across all columns.
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            layoutParams.setFullSpan(true);
            bindHolder.itemView.setLayoutParams(layoutParams);
        } else if (bindHolder instanceof FastSearchRegionViewHolder) {
            FastSearchRegionViewHolder regionHolder = (FastSearchRegionViewHolder) bindHolder;

            // The name view's existing params are cast to LinearLayout's, so its parent in each
            // region layout must be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) regionHolder.regionNameView.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;

            regionHolder.regionNameView.setLayoutParams(layoutParams);
            regionHolder.regionNameView.setText(items.get(position).data.getRegionName());
            // A new listener per bind stores this position and reads items by that index when
            // tapped.
            regionHolder.regionNameView.setOnClickListener(new FastSearchRegionClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder fastViewholder = null;
        if (viewType == FastSearchViewItem.VIEWTYPT_TITLE_Item) {
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_pager_fast_search_title, viewGroup, false);
            fastViewholder = new FastSearchTitleViewHolder(this, itemView);
        } else if (viewType == FastSearchViewItem.VIEWTYPE_LEFT_Item) {
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_pager_fast_search_region_left, viewGroup, false);
            fastViewholder = new FastSearchRegionViewHolder(this, itemView);
        } else if (viewType == FastSearchViewItem.VIEWTYPE_CENTER_Item) {
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_pager_fast_search_region_center, viewGroup, false);
            fastViewholder = new FastSearchRegionViewHolder(this, itemView);
        } else if (viewType == FastSearchViewItem.VIEWTYPE_RIGHT_Item) {
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_pager_fast_search_region_right, viewGroup, false);
            fastViewholder = new FastSearchRegionViewHolder(this, itemView);
        }
        return fastViewholder;
    }
}
