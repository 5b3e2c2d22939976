/*
 * Holds the open-days reply and derives per-day tickets and calendar data from it. Gson fills the
 * exposed fields, and initData must then run before routeTickets, allOpenTime or nextWeekOpenTime
 * are used, since they stay null until then. initData keeps the first scheduled bus of each open
 * day as that day's RouteTicket and collects the open-day values. getPurchaseInfos and
 * decreaseCheckedTicket then work from those tickets.
 */
package com.lordatec.flybus.customer.net.request;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.event.FlagHolder;
import com.lordatec.flybus.customer.model.OpenDayTicket;
import com.lordatec.flybus.customer.model.PurchaseInfo;
import com.lordatec.flybus.customer.model.RouteTicket;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class FindOpenDaysResult {

    /**
     * 是否有效
     */
    @Expose
    private int    isEffective;
    /**
     * 路程类型
     */
    @Expose
    private int    routeWorkType;
    /**
     * 路线类型(1:专线)
     */
    @Expose
    private int    routeType;
    /**
     * 票价
     */
    @Expose
    private double amount;
    /**
     * 超额费
     */
    @Expose
    private Double excessFare;

    /**
     * 开通时间列表
     */
    @Expose
    @SerializedName("openDays")
    private ArrayList<OpenDayTicket> openDayTicketList;

    /**
     * One entry per open day that has at least one scheduled bus.
     */
    private List<RouteTicket> routeTickets;

    private List<Long> allOpenTime;
    private List<Long> nextWeekOpenTime;

    /**
     * Needs routeTickets already set, so initData calls it after parsing.
     */
    private void buildCalendarDayItem(Context context) {
        for (RouteTicket routeTicket : routeTickets) {
            routeTicket.buildCalendarDayItem(context);
        }
    }

    /**
     * Blocks until the mapped open days are collected into a list; initData handles a null
     * openDayTicketList before calling it.
     */
    private List<Long> getAllOpenDays() {
        return Observable.from(openDayTicketList)
                .map(new Func1<OpenDayTicket, Long>() {
                    @Override
                    public Long call(OpenDayTicket openDayTicket) {
                        return openDayTicket.getOpenDay();
                    }
                })
                .toList()
                .toBlocking()
                .single();
    }

    public void decreaseCheckedTicket(Context context) {
        for (RouteTicket routeTicket : routeTickets) {
            routeTicket.decreaseCheckedTicket(context);
        }
        // Posted once, after all tickets are updated, and carries false.
        EventBus.getDefault().post(new FlagHolder(false));
    }

    public List<Long> getAllOpenTime() {
        return allOpenTime;
    }

    public double getAmount() {
        return amount;
    }

    public Double getExcessFare() {
        return excessFare;
    }

    public int getIsEffective() {
        return isEffective;
    }

    public List<Long> getNextWeekOpenTime() {
        return nextWeekOpenTime;
    }

    /**
     * Only the first open day counts, and it returns -1 when the list is null or empty.
     */
    public int getOnBusTime() {
        return CollectionUtils.isNotEmpty(openDayTicketList) ? openDayTicketList.get(0).getOnBusTime() : -1;
    }

    public ArrayList<OpenDayTicket> getOpenDayTicketList() {
        return openDayTicketList;
    }

    public List<PurchaseInfo> getPurchaseInfos(List<Long> selectOpenTimes) {
        List<PurchaseInfo> purchaseInfos = new ArrayList<PurchaseInfo>();
        // Runs only when the last ticket's start time is non-negative, so routeTickets must not be
        // empty here.
        if (routeTickets.get(routeTickets.size() - 1).getStartTime() >= 0) {
            for (Long time : selectOpenTimes) {
                // The first ticket's start time times 1000 is added to each selected day; for
                // example, day 86400000 with start 28800 gives 86400000 + 28800000 = 115200000.
                long millisTime = time + (routeTickets.get(0).getStartTime() * 1000);
                PurchaseInfo purchaseInfo = new PurchaseInfo(millisTime);
                for (RouteTicket routeTicket : routeTickets) {
                    // A day with no matching ticket adds nothing, and the break keeps only the
                    // first match.
                    if (time.longValue() == routeTicket.getOpenDay()) {
                        // The business order id is set only for business purchases.
                        if (routeTicket.isBusinessBuy()) {
                            purchaseInfo.setBusiOrderId(routeTicket.getBusiOrderId());
                        }
                        purchaseInfo.setExcess(routeTicket.isFair());
                        purchaseInfos.add(purchaseInfo);
                        break;
                    }
                }
            }
        }
        return purchaseInfos;
    }

    public List<RouteTicket> getRouteTickets() {
        return routeTickets;
    }

    public int getRouteType() {
        return routeType;
    }

    public int getRouteWorkType() {
        return routeWorkType;
    }

    /**
     * Order matters: tickets must exist before calendar items are built, and allOpenTime must be
     * filled before it is filtered down to next week.
     */
    public void initData(Context context) {
        routeTickets = parseOpenDayTicketList();
        buildCalendarDayItem(context);
        // A null openDays gives an empty list instead of reaching getAllOpenDays.
        allOpenTime = openDayTicketList == null ? new ArrayList<Long>() : getAllOpenDays();
        nextWeekOpenTime = DateUtils.filterNextWeekOpenDays(context, allOpenTime);
    }

    public List<RouteTicket> parseOpenDayTicketList() {
        List<RouteTicket> tickets = new ArrayList<RouteTicket>();
        if (CollectionUtils.isNotEmpty(openDayTicketList)) {
            for (OpenDayTicket openDayTicket : openDayTicketList) {
                List<RouteTicket> ticketList = openDayTicket.getScheBuses();
                if (CollectionUtils.isNotEmpty(ticketList)) {
                    // Only the first bus of each day is kept, stamped with that day and the shared
                    // excess fare, and days without buses are dropped.
                    RouteTicket ticket = ticketList.get(0);
                    ticket.setOpenDay(openDayTicket.getOpenDay());
                    ticket.setExcessFare(excessFare);
                    tickets.add(ticket);
                }
            }
        }
        return tickets;
    }

    @Override
    public String toString() {
        return "FindOpenDaysResult{" +
                "isEffective=" + isEffective +
                ", routeWorkType=" + routeWorkType +
                ", amount=" + amount +
                ", excessFare=" + excessFare +
                ", openDayTicketList=" + openDayTicketList +
                '}';
    }
}
