/*
 * Works out which of today's tickets the user should see and adds route and live vehicle data to
 * it. fetchTicketStatus drives the flow: it lists the user's tickets for the current service day,
 * and pickCurrentTicket chooses one by start time and expiry and sets the time to re-evaluate.
 * attachRouteDetail and attachRealTimeInfo then add data, each overwriting the response error code
 * if its request fails. Times come from ServiceDateProvider, not the device clock. getInstance
 * builds a new manager on every call, so the synchronized fetchTicketStatus only serializes calls
 * made on the same instance.
 */
package com.lordatec.flybus.customer.manager;

import android.content.Context;
import android.util.Log;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.FindRouteDetailRequest;
import com.lordatec.flybus.customer.net.request.GetRealTimeRouteInfoResult;

import java.util.Date;
import java.util.List;

/**
 * 车票状态管理类
 */
public class TodayTicketManager {

    private Context context;

    private ServiceDateProvider serviceDateProvider = null;

    private TodayTicketManager(Context context) {
        this.context = context.getApplicationContext();
        this.serviceDateProvider = ServiceDateProvider.getInstance(this.context);
    }

    /**
     * The range runs from the start to the end of the current service day; the other arguments are
     * fixed values.
     */
    private RTResponse<List<Ticket>> fetchTodayTickets() {
        Date currentDate = serviceDateProvider.getServiceTime();
        long startTime = DateUtils.getTodayStartTime(currentDate);
        long endTime = DateUtils.getTodayEndTime(currentDate);
        long statusBegin = startTime;
        long statusEnd = endTime;
        return ApiService.getInstance(context)
                .getUserTickets(1, -1, 2,
                        Long.valueOf(statusBegin), statusEnd);
    }

    private RTResponse<Route> fetchRouteDetail(int routeId, Integer departureTime) {
        return ApiService.getInstance(context).findRouteDetail(
                new FindRouteDetailRequest(routeId, departureTime));
    }

    /**
     * Looks up the route by the ticket's route id and its start stop's arrival time. On success
     * the route is set on the ticket. On failure the error code becomes -1, or the route
     * response's own code when there was a response.
     */
    private RTResponse<Ticket> attachRouteDetail(RTResponse<Ticket> response) {
        if (response != null && response.getData() != null) {
            Ticket ticket = response.getData();
            RTResponse<Route> responseRoute = fetchRouteDetail(ticket.getRouteId(),
                    Integer.valueOf(ticket.getStartStop().getArrivalTime()));
            if (responseRoute != null && responseRoute.isSuccess()
                    && responseRoute.getData() != null) {
                ticket.setTicketRoute(responseRoute.getData());
            } else {
                response.setErrorCode(-1);
                if (responseRoute != null) {
                    response.setErrorCode(responseRoute.getErrorCode());
                }
            }
        }
        return response;
    }

    public static TodayTicketManager getInstance(Context context) {
        return new TodayTicketManager(context.getApplicationContext());
    }

    /**
     * Returns the usable ticket whose start time is nearest the service time, with ties going to
     * the later ticket. Any ticket that fails isTicketUsable clears the selection, so only tickets
     * after the last expired one in list order can be chosen: with A then B listed and B expired,
     * the result is null.
     */
    private Ticket pickCurrentTicket(List<Ticket> tickets) {
        int pos = -1;
        Ticket currentTicket = null;
        long currentTime = serviceDateProvider.getServiceTime().getTime();
        if (CollectionUtils.isNotEmpty(tickets)) {
            int count = tickets.size();
            for (int idx = 0; idx < count; idx++) {
                Ticket ticket = tickets.get(idx);
                if (pos == -1) {
                    pos = idx;
                    currentTicket = ticket;
                } else {
                    if (Math.abs(currentTime - ticket.getStartTime()) <= Math.abs(currentTime
                            - tickets.get(pos).getStartTime())) {
                        pos = idx;
                        currentTicket = ticket;
                    }
                }
                if (!isTicketUsable(ticket)) {
                    pos = -1;
                    currentTicket = null;
                }
            }
        }

        if (currentTicket != null) {
            Ticket nearestTicket = currentTicket;
            // Expiry is the start time plus getFullTime times 1000 plus two hours: a start of
            // 08:00 with a fullTime of 3600 expires at 11:00.
            long expireTime = nearestTicket.getStartTime() + nearestTicket.getFullTime()
                    * 1000 + 2 * 60 * 60 * 1000;
            Log.d("TodayTicket", String.format("当前车票：发车时间：%1$s 出票时间：%2$s 过期时间：%3$s",
                    DateUtils.formatDate(Long.valueOf(nearestTicket.getStartTime()),
                            "yyyy-MM-dd HH:mm:ss"), DateUtils.formatDate(Long.valueOf(currentTime
                            + nearestTicket.canShow(currentTime)), "yyyy-MM-dd HH:mm:ss"),
                    DateUtils.formatDate(Long.valueOf(expireTime), "yyyy-MM-dd HH:mm:ss")));

            long switchTime = expireTime;
            // When a later ticket follows in the list, the switch moment is the midpoint of the
            // two start times, capped at expiry: a start of 08:00 with the next at 10:00 gives
            // 09:00, which is before an 11:00 expiry.
            if (pos != tickets.size() - 1) {
                Ticket switchTicket = tickets.get(pos + 1);

                switchTime = (nearestTicket.getStartTime() + switchTicket.getStartTime()) / 2;
                Log.d("TodayTicket",
                        "当前车票：下张时间："
                                + DateUtils.formatDate(switchTicket.getStartTime(),
                                "yyyy-MM-dd HH:mm:ss"));
                Log.d("TodayTicket",
                        "当前车票：中间时间："
                                + DateUtils.formatDate(switchTime, "yyyy-MM-dd HH:mm:ss"));
                if (switchTime >= expireTime) {
                    switchTime = expireTime;
                }
            }
            Log.d("TodayTicket",
                    "当前车票：切换时间：" + DateUtils.formatDate(Long.valueOf(switchTime),
                            "yyyy-MM-dd HH:mm:ss"));
            // Set ten seconds past the switch moment: the 09:00 example gives 09:00:10.
            nearestTicket.setNextTicketTime(switchTime + 10 * 1000);
        }
        return currentTicket;
    }

    /**
     * Fetches live info by the ticket's route shift id. Success is judged on isSuccess alone, so
     * null data can be set on the ticket; failure sets -1 or the response's own code.
     */
    private RTResponse<Ticket> attachRealTimeInfo(RTResponse<Ticket> response) {
        if (response != null && response.getData() != null) {
            Ticket ticket = response.getData();
            RTResponse<GetRealTimeRouteInfoResult> resultResponse = ApiService.getInstance(context)
                    .getRealTimeRouteInfo(ticket.getRouteShiftId());
            if (resultResponse != null && resultResponse.isSuccess()) {
                ticket.setRealTimeRouteInfo(resultResponse.getData());
            } else {
                response.setErrorCode(-1);
                if (resultResponse != null) {
                    response.setErrorCode(resultResponse.getErrorCode());
                }
            }
        }
        return response;
    }

    /**
     * 判断车票是否还未过期
     */
    private boolean isTicketUsable(Ticket ticket) {
        // A ticket stays usable up to and including the expiry instant.
        long expireTime = ticket.getStartTime() + ticket.getFullTime() * 1000
                + 2 * 60 * 60 * 1000;
        long currentTime = serviceDateProvider.getServiceTime().getTime();
        return currentTime <= expireTime;
    }

    /**
     * 获取最新的车票状态
     */
    public synchronized RTResponse<Ticket> fetchTicketStatus(Ticket currentTicket) {
        RTResponse<Ticket> response = new RTResponse<Ticket>();
        RTResponse<List<Ticket>> responseTickets = this.fetchTodayTickets();
        if (responseTickets != null && responseTickets.isSuccess()) {
            List<Ticket> tickets = responseTickets.getData();
            // An empty list and a completed pick both set error code 1, and the data may be null.
            // Only a non-null, effective ticket triggers the extra requests.
            if (CollectionUtils.isEmpty(tickets)) {
                response.setData(null);
                response.setErrorCode(1);
            } else {
                Ticket ticket = pickCurrentTicket(tickets);
                response.setData(ticket);
                response.setErrorCode(1);
                // 如果查到票，则刷新路线及实时车辆信息
                if (ticket != null && ticket.isEffective()) {
                    response = attachRouteDetail(response);
                    // Live info is fetched only if the route step left the response successful and
                    // the route's getIsEffective is 1.
                    if (response.isSuccess() && ticket.getTicketRoute().getIsEffective() == 1) {
                        response = attachRealTimeInfo(response);
                    }
                }
            }
        } else {
            // A null list response gives -1; otherwise the list response's code is passed through
            // with null data.
            if (responseTickets == null) {
                response.setData(null);
                response.setErrorCode(-1);
            } else {
                response.setData(null);
                response.setErrorCode(responseTickets.getErrorCode());
            }
        }
        return response;
    }
}
