/*
 * Lists a route search result as two blocks in one RecyclerView: regular routes first, then
 * customized routes. A position is mapped into the second block by subtracting the route count.
 * getItemViewType, onBindViewHolder and updateCustomizedRoute all do this subtraction, so they
 * have to stay in step with getItemCount. View type 0 inflates a route row and type 1 a customized
 * row with a sign-up button. Click handlers are given the adapter itself.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.CustomizedRoute;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.net.request.RouteSearchResult;
import com.lordatec.flybus.customer.view.widget.RouteItemView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class RouteSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    RouteSearchResult searchResult;
    private LayoutInflater inflater;

    public RouteSearchListAdapter(Context context, RouteSearchResult result) {
        this.context = context;
        this.searchResult = result;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Takes an adapter position, not a list index. Example: with 3 regular routes, position 4
     * becomes customized index 1, that entry is replaced and only that row is rebound. When routes
     * is null the position is used unchanged.
     */
    public void updateCustomizedRoute(int position, CustomizedRoute route){
        int customizedPosition = position;
        if(searchResult.getRoutes() != null){
            customizedPosition = position - searchResult.getRoutes().size();
        }
        searchResult.getCustomizeds().set(customizedPosition, route);
        notifyItemChanged(position);
    }

    RouteClickListener listener;

    public void setListener(RouteClickListener listener) {
        this.listener = listener;
    }


    /**
     * Sends one analytics event through the Umeng agent, carrying a single name-value pair built
     * from the arguments.
     */
    public void reportEvent(String eventId, String parameterName, String parameterValue){
        Map<String, String> parameters = new HashMap<>();
        parameters.put(parameterName, parameterValue);
        MobclickAgent.onEvent(context, eventId, parameters);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if(searchResult == null){
            return count;
        }
        if(searchResult.getRoutes() != null){
            count += searchResult.getRoutes().size();
        }
        if(searchResult.getCustomizeds() != null){
            count += searchResult.getCustomizeds().size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A position below the route count gives type 0 and anything else gives type 1. When
        // routes is null, every position is customized.
        return searchResult.getRoutes() != null && position < searchResult.getRoutes().size() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof RouteViewHolder){
            RouteViewHolder routeViewHolder = (RouteViewHolder)holder;
            // For type 0 the adapter position equals the index in routes, because routes come
            // first.
            Route routeData = searchResult.getRoutes().get(position);
            RouteItemView routeView = routeViewHolder.routeItemView;
            // The array holds the boarding stop and then the alighting stop, so stations[1] below
            // supplies the arrival time.
            Station[] stations = {routeData.getGetUpStop(), routeData.getGetOffStop()};
            routeView.setStations(stations);
            routeView.setRouteInfo(routeData.getRouteDesc());
            routeView.setRightTopTextView(routeData.getRouteName());
            routeView.setPrice(routeData.getAmount());
            routeView.setExperience(routeData.getIsExperience());
            final StringBuilder rightBottomTextBuilder = new StringBuilder();
            rightBottomTextBuilder.append("预计到达：");
            rightBottomTextBuilder.append(DateUtils.changSecondsToHourMinute(stations[1].getArrivalTime()));
            routeView.setRightBottomTextView(rightBottomTextBuilder.toString());
            routeView.setOnClickListener(new RouteSearchResultClickListener(this, routeViewHolder, holder));
        } else if(holder instanceof CustomizedViewHolder){
            CustomizedViewHolder customizedViewHolder = (CustomizedViewHolder)holder;
            // Shifts past the route block to get the index into customizeds.
            if(searchResult.getRoutes() != null){
                position = position - searchResult.getRoutes().size();
            }
            CustomizedRoute customizedRouteData = searchResult.getCustomizeds().get(position);
            customizedViewHolder.routeStartTime.setText(DateUtils.changSecondsToHourMinute(customizedRouteData.getStartTime()));
            customizedViewHolder.startAddressTextView.setText(customizedRouteData.getStartName());
            customizedViewHolder.endAddressTextView.setText(customizedRouteData.getEndName());
            customizedViewHolder.signUpCountTextView.setText(customizedRouteData.getSignUpTotal() + "人报名");
            // A hasJoined value of 1 switches the button to disabled, with the joined label, the
            // disabled text color and no background. Both branches set all four properties because
            // a recycled holder keeps whatever the previous row set.
            if(customizedRouteData.getHasJoined() == 1){
                customizedViewHolder.actionView.setEnabled(false);
                customizedViewHolder.actionView.setText("已报名");
                customizedViewHolder.actionView.setTextColor(context.getResources().getColor(R.color.text_disabled));
                customizedViewHolder.actionView.setBackgroundResource(0);
            } else {
                customizedViewHolder.actionView.setEnabled(true);
                customizedViewHolder.actionView.setText("报名");
                customizedViewHolder.actionView.setTextColor(context.getResources().getColor(R.color.text_normal));
                customizedViewHolder.actionView.setBackgroundResource(R.drawable.selector_button_small);
            }
            customizedViewHolder.actionView.setOnClickListener(new CustomizedSignUpClickListener(this, customizedViewHolder, customizedRouteData));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than 0 gets the customized layout.
        if(viewType == 0) {
            final View view = inflater.inflate(R.layout.list_item_route_simple, parent, false);
            return new RouteViewHolder(view);
        } else {
            final View view = inflater.inflate(R.layout.list_item_route_customized, parent, false);
            return new CustomizedViewHolder(context, view);
        }
    }

    /**
     * Holder for type 0 rows; ButterKnife fills routeItemView from the inflated layout.
     */
    static final class RouteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.route_item_view)
        RouteItemView routeItemView;

        public RouteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static final class CustomizedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.route_start_time) TextView routeStartTime;
        @BindView(R.id.start_address_text_view) TextView startAddressTextView;
        @BindView(R.id.end_address_text_view) TextView endAddressTextView;
        @BindView(R.id.sign_up_count_text_view) TextView signUpCountTextView;
        @BindView(R.id.action_view) TextView actionView;

        public CustomizedViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
