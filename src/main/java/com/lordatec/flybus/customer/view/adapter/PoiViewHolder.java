/*
 * Holds the four views of one search-result row, filled in by PoiSearchAdapter.getView when the
 * row is first inflated.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

class PoiViewHolder {

    final PoiSearchAdapter owner;

    TextView titleView;

    TextView addressView;

    TextView locatingView;

    ProgressBar progressBar;

    PoiViewHolder(PoiSearchAdapter a) {
        owner = a;
    }
}
