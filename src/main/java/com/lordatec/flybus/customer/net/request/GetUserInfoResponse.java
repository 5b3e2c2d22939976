/*
 * Holds the three counters from a user-info reply (tickets for the current day, routes and total
 * tickets) and turns them into a MemberInfo for storage. getUserInfo builds a new MemberInfo on
 * every call and copies the counter values in at that moment, so later setter calls don't alter
 * objects already returned.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.flybus.customer.model.MemberInfo;

public class GetUserInfoResponse {

    @Expose
    private int curDayTickets;
    @Expose
    private int totalRoute;
    @Expose
    private int totalTickets;

    public int getCurDayTickets() {
        return curDayTickets;
    }

    public int getTotalRoute() {
        return totalRoute;
    }

    public int getTotalTickets() {
        return totalTickets;
    }

    /**
     * Only the three counters are set on the new MemberInfo; its other fields keep whatever its
     * no-argument constructor gives them.
     */
    public MemberInfo getUserInfo() {
        MemberInfo user = new MemberInfo();
        user.setCurDayTickets(curDayTickets);
        user.setTotalRoute(totalRoute);
        user.setTotalTickets(totalTickets);
        return user;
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

}
