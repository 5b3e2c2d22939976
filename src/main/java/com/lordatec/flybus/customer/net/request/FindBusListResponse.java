/*
 * Holds the find-bus-list reply, a list of buses and an integer validity flag, filled by Gson from
 * the exposed fields and read or replaced through plain accessors.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.flybus.customer.model.Bus;

import java.util.List;

public class FindBusListResponse {

    @Expose
    private List<Bus> buses;
    @Expose
    private int isEffective;

    public List<Bus> getBuses() {
        return buses;
    }

    public int getIsEffective() {
        return isEffective;
    }

    public void setBuses(List<Bus> buses) {
        this.buses = buses;
    }

    public void setIsEffective(int isEffective) {
        this.isEffective = isEffective;
    }
}
