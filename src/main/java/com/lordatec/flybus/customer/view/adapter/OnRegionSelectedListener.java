/*
 * Callback that FastSearchRegionClickListener invokes with the FastSearchResult of a tapped
 * region.
 */
package com.lordatec.flybus.customer.view.adapter;

import com.lordatec.flybus.customer.net.request.FastSearchResult;

public interface OnRegionSelectedListener {
    void onRegionSelected(FastSearchResult result);
}
