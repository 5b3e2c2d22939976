/*
 * Callback fired when the locating view in PoiSearchAdapter's current-location row is tapped.
 */
package com.lordatec.flybus.customer.view.adapter;

public interface ClearClickListener {
    void onClear();
}
