/*
 * Shows recommended routes as an optional header row (view type 10000), then a title row (30000),
 * then one body row (type 0) per Route. Data enters through setDataList or appendDataList.
 * setDataList first strips everything after the header, so the title row goes too and is added
 * again by the next non-empty append. onCreateViewHolder builds the title type itself and hands
 * other types to the base adapter.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordatec.common.activity.BaseActivity;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.view.adapter.BaseRecycleListViewAdapter;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.purchase.PurchasePresenter;
import com.lordatec.flybus.customer.view.widget.RouteItemView;

import java.util.ArrayList;
import java.util.List;

public class RecommendRouteListAdapter extends BaseRecycleListViewAdapter<Route>{

    /**
     * Created only when the context is a BaseActivity; with any other context it stays null.
     */
    PurchasePresenter pageHelper;
    private boolean hasHeader;

    public RecommendRouteListAdapter(Context context, boolean hasHeader) {
        super(context);
        if(context instanceof BaseActivity) {
            pageHelper = new PurchasePresenter((BaseActivity) context);
        }
        mDataList = new ArrayList<ViewItem<Route>>();
        this.hasHeader = hasHeader;
        // The header takes index 0 for the adapter's whole life, and clearBodyItems and
        // appendDataList both count it as one fixed leading item.
        if(hasHeader){
            mDataList.add(new ViewItem<Route>(10000, null));
        }
    }

    private RecyclerView.ViewHolder createTitleViewHolder(ViewGroup parent){
        final View view = mInflater.inflate(R.layout.list_item_titlebar, parent, false);
        return new TextViewHolder(view);
    }

    /**
     * Appends at the end and reports that one insertion, so it has to run before the route items
     * are added for the title to sit above them.
     */
    private void addSpecialItem(){
        mDataList.add(createSpecialItem());
        notifyItemInserted(mDataList.size() - 1);
    }

    // view type 30000: title row built by createTitleViewHolder
    private ViewItem<Route> createSpecialItem(){
        return new ViewItem<Route>(30000, null);
    }

    /**
     * Removes every item after the header, the title row included, and reports one range removal.
     * Example: with a header and [header, title, r1, r2], size is 4, three removals happen at
     * index 1, then notifyItemRangeRemoved(1, 3). With only the header present nothing is removed
     * or reported.
     */
    public void clearBodyItems(){
        if (mDataList != null) {
            int size = mDataList.size();
            int headerCount = 0;
            if (hasHeader) {
                headerCount = 1;
            }
            if (size > headerCount) {
                while (mDataList.size() > headerCount) {
                    mDataList.remove(headerCount);
                }
                notifyItemRangeRemoved(headerCount, size - headerCount);
            }
        }
    }

    @Override
    public void setDataList(List<Route> dataList, boolean hasMore) {
        setDataList(dataList);
    }

    @Override
    public void setDataList(List<Route> dataList) {
        clearBodyItems();
        appendDataList(dataList);
    }

    @Override
    public void appendDataList(List<Route> dataList) {
        if (!CollectionUtils.isEmpty(dataList)) {
            int headerCount = 0;
            if(hasHeader) {
                headerCount++;
            }
            if(mDataList.size() == headerCount){
                addSpecialItem();
            }
            final int count = dataList.size();
            // Read after the possible title insertion, so the reported range covers only the route
            // items.
            final int start = mDataList.size();
            for (Route data : dataList) {
                mDataList.add(new ViewItem<Route>(0, data));
            }
            notifyItemRangeInserted(start, count);
        }
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderViewHolder(ViewGroup parent) {
        final View view = mInflater.inflate(R.layout.list_item_bar_header, parent, false);
        return new RecommendRouteViewHolder(this, view);
    }

    @Override
    protected RecyclerView.ViewHolder getBodyViewHolder(ViewGroup parent) {
        return new RouteViewHolder(mInflater.inflate(R.layout.list_item_route_simple, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 30000){
            return createTitleViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof RouteViewHolder){
            RouteViewHolder routeViewHolder = (RouteViewHolder)holder;
            RouteItemView routeView = routeViewHolder.routeItemView;
            final ViewItem<Route> viewItem = mDataList.get(position);
            final Route routeData = viewItem.model;
            // The arrival text below reads element 1, so formatStation has to return at least two
            // stations.
            Station[] stations = RouteItemView.formatStation(routeData);
            routeView.setStations(stations);
            routeView.setRouteInfo(routeData.getRouteDesc());
            routeView.setRightTopTextView(routeData.getRouteName());
            routeView.setPrice(routeData.getAmount());
            routeView.setExperience(routeData.getIsExperience());
            final StringBuilder rightBottomTextBuilder = new StringBuilder();
            // Label text for the expected arrival, followed by the arrival time converted from
            // seconds to hours and minutes.
            rightBottomTextBuilder.append("预计到达：");
            rightBottomTextBuilder.append(DateUtils.changSecondsToHourMinute(stations[1].getArrivalTime()));
            routeView.setRightBottomTextView(rightBottomTextBuilder.toString());
            // Listeners are replaced on every bind because a recycled holder would otherwise keep
            // the previous route's handlers.
            holder.itemView.setOnClickListener(new RecommendRouteDetailClickListener(this, routeViewHolder, routeData));
            // Purchase buttons show only for routes whose source is 1. The else branch hides them
            // again so that a recycled row does not keep buttons from an earlier route.
            if (routeData.getSource() == 1){
                routeViewHolder.actionLayout.setVisibility(View.VISIBLE);
                routeViewHolder.fastPurchaseButton.setOnClickListener(new RecommendRouteFastClickListener(this, routeViewHolder, routeData));
                routeViewHolder.normalPurchaseButton.setOnClickListener(new RecommendRouteNormalClickListener(this, routeViewHolder, routeData));
            } else {
                routeViewHolder.actionLayout.setVisibility(View.GONE);
            }
        } else if(holder instanceof TextViewHolder){
            TextViewHolder textViewHolder = (TextViewHolder)holder;
            textViewHolder.textView.setText("推荐路线");
            textViewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Body row holder; ButterKnife binds its four views from the inflated list_item_route_simple
     * layout.
     */
    static final class RouteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.route_item_view)
        RouteItemView routeItemView;
        @BindView(R.id.action_layout)
        View actionLayout;
        @BindView(R.id.fast_purchase_button)
        TextView fastPurchaseButton;
        @BindView(R.id.normal_purchase_button)
        TextView normalPurchaseButton;

        public RouteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
