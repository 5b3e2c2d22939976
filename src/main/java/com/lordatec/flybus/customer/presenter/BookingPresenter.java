/*
 * Loads a booking page's data with blocking calls and delivers the results to the page through two
 * Rx streams. loadCalendarData, loadCoupons and buyTicket return their responses directly. The
 * calendar and buy results are then handed to the post methods, which either emit them at once or,
 * between pause and resume, hold them until the page can receive them. destroy ends both streams.
 */
package com.lordatec.flybus.customer.presenter;

import android.content.Context;

import com.lordatec.common.net.handler.RTNetRequestHandler;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.model.CalendarData;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.GetCouponListParam;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;
import com.lordatec.flybus.customer.net.request.FindOpenDaysRequest;
import com.lordatec.flybus.customer.net.request.FindOpenDaysResult;
import com.lordatec.flybus.customer.net.request.FindRouteDetailRequest;
import com.lordatec.flybus.customer.net.request.GetCouponListRequest;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 预约车票页的数据：线路、开放日、优惠券和下单
 * <p>
 * 任务在后台调用阻塞方法，再把结果交回这里，页面订阅observeCalendarData和observeBuyTicket。页面暂停时到达的结果
 * 留到resume再发出。
 */
public class BookingPresenter {

    private Context context;
    private RTNetRequestHandler requestHandler;

    /**
     * 线路详情，含上下车站（未选站时为首站和末站），支付页要用
     */
    private Route route;

    /**
     * A PublishSubject emits only to subscribers present at the moment of onNext, so anything
     * emitted earlier is lost to a late subscriber. The pause buffer keeps results posted between
     * pause and resume.
     */
    private PublishSubject<CalendarData> calendarSubject = PublishSubject.create();
    private PublishSubject<BuyTicketResult> buySubject = PublishSubject.create();

    /**
     * This plain flag is read by both post methods. While it is true, results go into the pending
     * fields instead of the subjects.
     */
    private boolean paused = false;
    private CalendarData pendingCalendar;
    private BuyTicketResult pendingResult;

    public BookingPresenter(Context context) {
        // The presenter and its handler keep the application context, so they do not hold the page
        // itself.
        this.context = context.getApplicationContext();
        this.requestHandler = new RTNetRequestHandler(this.context);
    }

    /**
     * 查询线路详情和开放日（阻塞）
     */
    public RTResponse<CalendarData> loadCalendarData(int routeId) {
        // The route is stored as soon as the detail succeeds, so getRoute returns it even if the
        // open-days request then fails. If the detail itself fails, the previous route stays.
        RTResponse<Route> detail = requestHandler.handle(new FindRouteDetailRequest(routeId, null));
        if (!detail.isSuccess()) {
            // Either failure is returned with that request's error code alone, so a caller cannot
            // tell which of the two steps failed.
            return new RTResponse<CalendarData>(detail.getErrorCode());
        }
        route = detail.getData();
        RTResponse<FindOpenDaysResult> openDays = requestHandler.handle(new FindOpenDaysRequest(routeId, 0, 0));
        if (!openDays.isSuccess()) {
            return new RTResponse<CalendarData>(openDays.getErrorCode());
        }
        FindOpenDaysResult result = openDays.getData();
        result.initData(context);
        CalendarData data = new CalendarData();
        data.setData(result);
        return new RTResponse<CalendarData>(data, RTResponse.SUCCESS);
    }

    /**
     * 查询优惠券（阻塞）
     */
    public RTResponse<List<CouponInfo>> loadCoupons(GetCouponListParam param) {
        GetCouponListRequest request = new GetCouponListRequest();
        request.setPageNum(param.getPageNum());
        request.setPageSize(param.getPageSize());
        request.setCouponTypes(param.getCouponTypes());
        request.setCouponUseScope(param.getCouponUseScope());
        return requestHandler.handle(request);
    }

    /**
     * 下单（阻塞）
     */
    public RTResponse<BuyTicketResult> buyTicket(BuyTicketRequest request) {
        return requestHandler.handle(request);
    }

    public Route getRoute() {
        return route;
    }

    public Observable<CalendarData> observeCalendarData() {
        return calendarSubject;
    }

    public Observable<BuyTicketResult> observeBuyTicket() {
        return buySubject;
    }

    public void postCalendarData(CalendarData data) {
        // Only one pending value per stream is kept. Two calendar posts while paused leave only
        // the second.
        if (paused) {
            pendingCalendar = data;
        } else {
            calendarSubject.onNext(data);
        }
    }

    public void postBuyResult(BuyTicketResult result) {
        if (paused) {
            pendingResult = result;
        } else {
            buySubject.onNext(result);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        // The flag is cleared before the replay, so a post made by a subscriber during the replay
        // is emitted at once rather than parked.
        paused = false;
        // Calendar data is replayed before the buy result, whatever order they arrived in. Each
        // field is cleared before onNext so it cannot be replayed twice.
        if (pendingCalendar != null) {
            CalendarData data = pendingCalendar;
            pendingCalendar = null;
            calendarSubject.onNext(data);
        }
        if (pendingResult != null) {
            BuyTicketResult result = pendingResult;
            pendingResult = null;
            buySubject.onNext(result);
        }
    }

    public void destroy() {
        // After onCompleted the subjects deliver no further items, so posts after destroy reach no
        // subscriber.
        calendarSubject.onCompleted();
        buySubject.onCompleted();
    }
}
