/*
 * Handles a tap on a search result row. It logs the tap, and if the row holds a Poi, it returns
 * that Poi together with the fragment's cityPoi (as "current_poi") through the activity result and
 * finishes the activity.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lordatec.common.model.Poi;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.analytics.EventTracker;

class PoiItemClickListener implements AdapterView.OnItemClickListener {

    final PositionResultFragment fragment;

    PoiItemClickListener(PositionResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Position 0 logs "Search_location"; every other row logs "Search_suggest" with its index,
        // so the fifth row logs "4".
        if (position == 0) {
            EventTracker.trackEvent(fragment.getActivity(), "Search_location");
        } else {
            EventTracker.trackEventWithParam(fragment.getActivity(), "Search_suggest",
                    "nub", String.valueOf(position));
        }
        Object item = fragment.listView.getAdapter().getItem(position);
        // A row that isn't a Poi is only logged, and the screen stays open. For a Poi, the
        // keyboard is hidden before the activity finishes.
        if (item != null && item instanceof Poi) {
            Poi selectedPoi = (Poi) item;
            SystemUtils.hiddenIME(fragment.getActivity());
            Intent intent = new Intent();
            intent.putExtra("poi", selectedPoi);
            intent.putExtra("current_poi", fragment.cityPoi);
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
        }
    }
}
