/*
 * Shows a banner whose entry view starts the customised-line flow through
 * CustomizeLineClickListener. The start and end POIs must be given through setPoints before a
 * result arrives, because a successful result with request code 1 opens CustomizeLineActivity with
 * them. A successful result with request code 2 reloads the host when it is a
 * MyCustonizedRouteActivity. Any other code, or a result that is not RESULT_OK, is ignored.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.common.model.Poi;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.CustomizeLineActivity;
import com.lordatec.flybus.customer.activity.MyCustonizedRouteActivity;

public class ForwardCustomizeLineFragment extends AbsBaseFragment {
    /**
     * Captured in onCreateView and checked in onActivityResult to decide whether a reload is
     * possible.
     */
    Activity hostActivity;

    Poi startPoi;
    Poi endPoi;

    private TextView entryView;

    public void setPoints(Poi startPoi, Poi endPoi) {
        this.startPoi = startPoi;
        this.endPoi = endPoi;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listener is attached here, after onCreateView has looked up entryView.
        entryView.setOnClickListener(new CustomizeLineClickListener(ForwardCustomizeLineFragment.this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    CustomizeLineActivity.launch(getActivity(), startPoi, endPoi);
                    break;
                case 2:
                    // Other hosts have no reload, so code 2 does nothing for them.
                    if(hostActivity instanceof MyCustonizedRouteActivity) {
                        ((MyCustonizedRouteActivity)hostActivity).reload();
                    }
                    break;
                default:

                    break;
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_customize_banner, container, false);
        entryView = (TextView) rootView.findViewById(R.id.customize_entry_apply_view);

        // Stored so onActivityResult can check the host's type.
        hostActivity = getActivity();

        return rootView;
    }
}
