/*
 * Carries three counters (tickets today, total tickets, total routes) that Gson fills through
 * @Expose. The JSON keys are the field names, since no @SerializedName is set. Setters accept any
 * int without checks.
 */
package com.lordatec.flybus.customer.model;

import com.google.gson.annotations.Expose;

public class MemberInfo {
    @Expose
    private int curDayTickets;
    @Expose
    private int totalTickets;
    @Expose
    private int totalRoute;

    public int getCurDayTickets() {
        return curDayTickets;
    }

    public int getTotalRoute() {
        return totalRoute;
    }

    public int getTotalTickets() {
        return totalTickets;
    }

    public void setCurDayTickets(int curDayTickets) {
        this.curDayTickets = curDayTickets;
    }

    public void setTotalRoute(int totalRoute) {
        this.totalRoute = totalRoute;
    }

    public void setTotalTickets(int totalTickets) {
        this.totalTickets = totalTickets;
    }

    @Override
    public String toString() {
        return "MemberInfo [curDayTickets=" + curDayTickets + ", totalTickets=" + totalTickets + ", totalRoute="
                + totalRoute + "]";
    }
}
