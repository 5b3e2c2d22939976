/*
 * Receives the newly chosen station, with type 1 for boarding and 2 for alighting.
 */
package com.lordatec.flybus.customer.view.adapter;

import com.lordatec.flybus.customer.model.Station;

public interface StationSelectListener {
    void onClick(Station station, int type);
}
