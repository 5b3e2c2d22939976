/*
 * Screen for choosing a boarding point and an alighting point, then starting a route search. The
 * boarding point starts from the last known location. Each text field opens a picker whose result
 * comes back through onActivityResult, with request code 1 for the origin and 2 for the
 * destination. The search button opens the result screen once both points are set. Views are
 * looked up in onCreateView and listeners bound in onActivityCreated, so that order must hold.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordatec.common.model.Poi;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.RouteSearchResultActivity;
import com.lordatec.flybus.customer.manager.LocationHelper;

public class RouteSearchFragment extends AbsBaseFragment {
    /**
     * Package-visible and shared with the click listeners created in bindClickListeners.
     */
    Poi boardPoi;
    Poi alightPoi;
    private TextView originText;
    private TextView destinationText;
    private View searchButton;
    private ImageView swapButton;

    private void bindClickListeners() {
        originText.setOnClickListener(new StartPositionClickListener(this));
        destinationText.setOnClickListener(new EndPositionClickListener(this));
        searchButton.setOnClickListener(new TicketQueryClickListener(this));
        swapButton.setOnClickListener(new ExchangePositionClickListener(this));
    }

    /**
     * Returns true only when both points are set. Otherwise it shows a single toast, naming the
     * boarding point first when both are missing.
     */
    final boolean checkPoiSelected() {
        if (boardPoi == null || alightPoi == null) {
            if (boardPoi == null) {
                ToastUtils.showToast(getActivity(), "请选择上车点");
            } else if (alightPoi == null) {
                ToastUtils.showToast(getActivity(), "请选择下车点");
            }
            return false;
        } else {
            return true;
        }
    }

    final void openRouteResult() {
        RouteSearchResultActivity.start(getActivity(), boardPoi, alightPoi);
    }

    /**
     * A null point clears the text instead of keeping a stale title.
     */
    final void refreshOriginText() {
        if (boardPoi != null) {
            originText.setText(boardPoi.getTitle());
        } else {
            originText.setText("");
        }
    }

    final void refreshDestinationText() {
        if (alightPoi != null) {
            destinationText.setText(alightPoi.getTitle());
        } else {
            destinationText.setText("");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The last located point, when there is one, is filled in as the boarding point.
        final Poi poi = LocationHelper.getInstance(getActivity()).getLastPoi();
        if (poi != null) {
            boardPoi = poi;
            refreshOriginText();
        }
        bindClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker leaves the current points as they are, and request codes other than 1
        // and 2 are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:// 起点返回
                    boardPoi = data.getParcelableExtra("poi");
                    refreshOriginText();
                    break;
                case 2:// 终点返回
                    alightPoi = data.getParcelableExtra("poi");
                    refreshDestinationText();
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_route_search, container, false);
        originText = (TextView) rootView.findViewById(R.id.txt_origin);
        destinationText = (TextView) rootView.findViewById(R.id.txt_destination);
        searchButton = rootView.findViewById(R.id.btn_search);
        swapButton = (ImageView) rootView.findViewById(R.id.img_change);
        return rootView;
    }
}
