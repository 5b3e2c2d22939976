/*
 * Flattens two route lists into one list of typed view items for a RecyclerView. Each setter
 * stores its routes, then rebuild regenerates mDataList from scratch: an optional titled block of
 * specialRoutes, then the route list, then a load-more footer if one was there before.
 * onCreateViewHolder adds a title holder for the two custom title types and defers every other
 * type to the base adapter. onBindViewHolder fills in titles and route rows and opens the booking
 * page when a route is tapped.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lordatec.common.util.DateUtils;
import com.lordatec.common.view.adapter.BaseRecycleListViewAdapter;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.BookTicketV2Activity;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.view.widget.RouteItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页班车列表：先列出乘客自己的线路(有时带标题“我的线路”)，再列出全部线路，最后是加载更多的提示。
 * 点击一条线路打开这条线路的预约车票页。
 */
public class RouteAdapter extends BaseRecycleListViewAdapter<Route> {
    /**
     * These values must differ from ViewItem's own view types, because onCreateViewHolder tells
     * the types apart only by value.
     */
    private static final int VIEW_TYPE_SPECIAL_TITLE = 30000;
    private static final int VIEW_TYPE_ROUTE_TITLE = 30001;

    /**
     * The list starts empty so rebuild can test it before any setter runs. setSpecialRoutes keeps
     * the caller's list object, whereas setRoutes copies into routes. A null list fails in
     * rebuild, which calls isEmpty or addAll on it.
     */
    private List<Route> specialRoutes = Collections.emptyList();
    private final List<Route> routes = new ArrayList<Route>();

    public RouteAdapter(Context context) {
        super(context);
        // rebuild clears and refills this list in place, so it must be mutable.
        mDataList = new ArrayList<ViewItem<Route>>();
    }

    public void setSpecialRoutes(List<Route> specialRoutes) {
        this.specialRoutes = specialRoutes;
        rebuild();
    }

    public void setRoutes(List<Route> routes) {
        this.routes.clear();
        this.routes.addAll(routes);
        rebuild();
    }

    public void appendRoutes(List<Route> routes) {
        this.routes.addAll(routes);
        rebuild();
    }

    /**
     * Only entries of routes are counted: specialRoutes, the titles and the footer are excluded.
     */
    public int getRouteCount() {
        return routes.size();
    }

    /**
     * The titles show only when the rider has routes of his own; a load-more row stays last.
     */
    private void rebuild() {
        // The footer's presence is read before the list is cleared and re-added last, so it stays
        // after any new routes. For example, [title, s1, title, r1, footer] followed by
        // appendRoutes([r2]) gives [title, s1, title, r1, r2, footer].
        int last = mDataList.size() - 1;
        boolean loadingMore = last >= 0 && mDataList.get(last).viewType == ViewItem.VIEW_TYPE_FOOTER;
        mDataList.clear();
        // Both titles appear only when specialRoutes is non-empty. Otherwise the list holds only
        // routes plus any footer.
        if (!specialRoutes.isEmpty()) {
            mDataList.add(new ViewItem<Route>(VIEW_TYPE_SPECIAL_TITLE, null));
            for (Route route : specialRoutes) {
                mDataList.add(new ViewItem<Route>(ViewItem.VIEW_TYPE_BODY, route));
            }
            mDataList.add(new ViewItem<Route>(VIEW_TYPE_ROUTE_TITLE, null));
        }
        for (Route route : routes) {
            mDataList.add(new ViewItem<Route>(ViewItem.VIEW_TYPE_BODY, route));
        }
        if (loadingMore) {
            mDataList.add(new ViewItem<Route>(ViewItem.VIEW_TYPE_FOOTER, null));
        }
        // Every row is redrawn, since the title and special rows can shift all positions.
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder getBodyViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.view_route_list_item, parent, false)) {
        };
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderViewHolder(ViewGroup parent) {
        // rebuild never adds a header item, so no header holder is supplied.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both title types share one layout, and onBindViewHolder picks the text by type.
        if (viewType == VIEW_TYPE_SPECIAL_TITLE || viewType == VIEW_TYPE_ROUTE_TITLE) {
            return new TextViewHolder(mInflater.inflate(R.layout.view_route_list_title, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewItem<Route> viewItem = mDataList.get(position);
        // Footer items match neither branch and get no binding here.
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).textView.setText(viewItem.viewType == VIEW_TYPE_SPECIAL_TITLE ? "我的线路" : "全部线路");
        } else if (viewItem.viewType == ViewItem.VIEW_TYPE_BODY) {
            final Route route = viewItem.model;
            RouteItemView routeView = (RouteItemView) holder.itemView.findViewById(R.id.routeItemView);
            // stations[1] is read below, so formatStation must return at least two stations for
            // every route.
            Station[] stations = RouteItemView.formatStation(route);
            routeView.setStations(stations);
            routeView.setRouteInfo(route.getRouteDesc());
            routeView.setRightTopTextView(route.getRouteName());
            routeView.setPrice(route.getAmount());
            routeView.setExperience(route.getIsExperience());
            routeView.setRightBottomTextView("预计到达：" + DateUtils.changSecondsToHourMinute(stations[1].getArrivalTime()));
            // A new listener on each bind captures this row's route, so a recycled view opens the
            // booking page of the route it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BookTicketV2Activity.start(mContext, route.getRouteId());
                }
            });
        }
    }
}
