/*
 * Lets a user pick travel dates for one route, plus a departure time for route type 1, prices the
 * selection with an optional coupon and submits a purchase. onCreate builds a BookingPresenter and
 * a Route that holds only the intent's id. loadCalendarData then runs a CalendarDataTask, and
 * onCalendarLoaded fills in the route's type and price and lays out the views. Every change of
 * dates, time or coupon goes through updateFee, which rebuilds selectedFee from the ticket count,
 * route amount and selectedCoupon. The package-private show* methods handle booking failures; most
 * call resetBooking, which keeps the chosen dates and reloads the calendar.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.StringUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.presenter.BookingPresenter;
import com.lordatec.flybus.customer.startup.CouponSelector;
import com.lordatec.flybus.customer.model.CalendarData;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.GetCouponListParam;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.RouteTicket;
import com.lordatec.flybus.customer.net.request.BuyTicketRequest;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;
import com.lordatec.flybus.customer.task.ProgressViewDelegate;
import com.lordatec.flybus.customer.view.dialog.ConfirmDialog;
import com.lordatec.flybus.customer.view.dialog.ContactDialog;
import com.lordatec.flybus.customer.view.dialog.CouponHintDialog;
import com.lordatec.flybus.customer.view.dialog.TicketTimeDialog;
import com.lordatec.flybus.customer.view.widget.EmptyLayout;
import com.lordatec.flybus.customer.view.widget.calendar.CalendarView;

import java.util.List;

import rx.android.app.AppObservable;

public class BookTicketV2Activity extends AbsBaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate before bindListeners subscribes to its calendar and purchase streams. It
     * is paused, resumed and destroyed along with the activity.
     */
    BookingPresenter presenter;

    private InsideViewDisplayDelegate insideViewDelegate;
    EmptyLayout emptyLayout;

    private View contentView;
    private View bottomView;

    TextView ticketTimeText;
    private TextView couponFeeText;
    private TextView totalFeeText;
    private TextView bookTipsText;
    private TextView discountText;

    private View chooseCouponView;

    CalendarView calendarView;

    int selectedIndex = -1;
    /**
     * Chosen departure time in seconds, or -1 when none is chosen. It is shown as hours and
     * minutes, added to each date when buying, and used to look up the type-1 ticket list for that
     * time.
     */
    int selectedTimeIndex = -1;
    int ticketCount = 0;
    /**
     * The coupon actually priced into the fee. pendingCoupon holds the user's pick from
     * MyCouponActivity until applyCoupon confirms it is still usable.
     */
    private CouponInfo selectedCoupon;
    Route route;
    int ticketQuantityLimit;
    private CouponInfo pendingCoupon;
    /**
     * Null until loaded. applyCoupon may replace it with the subset usable for the current count
     * and total, so later calls choose from that narrower list until loadCoupons clears it.
     */
    List<CouponInfo> couponList = null;
    /**
     * When false, updateFee stops choosing a coupon automatically. resetCoupon, resetBooking and
     * showCouponInvalidError set it to false, and the coupon picker's result sets it from
     * isCacluCoupon.
     */
    boolean useCoupon = true;

    private CalendarDataTask calendarTask;
    private BuyTicketTask buyTask;
    CouponListTask couponListTask;

    /**
     * selectedFee is rebuilt by every updateFee call for the on-screen total. payFee is computed
     * separately by submitOrder for the order being placed.
     */
    private TicketFee selectedFee;
    TicketFee payFee;

    private String datePattern = "M月dd日";
    /**
     * Dates saved by resetBooking before a reload, so updateViewsForRoute can restore them on the
     * refreshed calendar.
     */
    private long[] selectedTimestamps;
    /**
     * Departure times in seconds offered for route type 1. When there is only one, it is selected
     * automatically.
     */
    private int[] availableTimes;
    private int[] timeLabels;

    CalendarData calendarData;


    /**
     * 唤起预约车票页
     *
     * @param context 上下文
     * @param routeId 路线ID
     */
    public static void start(Context context, int routeId) {
        Intent intent = new Intent(context, BookTicketV2Activity.class);
        intent.putExtra("route_id", routeId);
        context.startActivity(intent);
    }

    final void showNoTicketError(long timestamp) {
        String dateString = DateUtils.formatDate(timestamp, datePattern);
        String hint = getResources().getString(R.string.book_error_no_ticket, dateString);
        ToastUtils.showToast(this, hint);
        resetBooking();
    }

    /**
     * Route type 1 with no per-time ticket data shows the empty layout and leaves the content and
     * bottom views hidden, as loadCalendarData left them. Otherwise the route takes its type and
     * unit price from the calendar, which updateFee needs to price tickets.
     */
    final void onCalendarLoaded(CalendarData calendarData) {
        this.calendarData = calendarData;
        if (calendarData.getRouteType() == 1 &&
                (calendarData.getZhuanxianRouteTickets() == null || calendarData.getZhuanxianRouteTickets().size() == 0)) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            route.setRouteType(this.calendarData.getRouteType());
            route.setAmount(this.calendarData.getAmount());
            availableTimes = calendarData.getTimes();
            calendarView.reset();
            contentView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            updateViewsForRoute();
        }

    }

    /**
     * Example: 3 tickets at 20 give a total of 60. A fixed coupon of 10 leaves 50 to pay; a coupon
     * of 70 would give -10, which is clamped to 0 only after the discount text is set. While the
     * total is 0 the coupon row is hidden and applyCoupon is skipped.
     */
    private void updateFee(int ticketCount) {
        selectedFee = new TicketFee(this);
        selectedFee.totalAmount = ticketCount * route.getAmount();
        if (selectedFee.totalAmount > 0) {
            chooseCouponView.setVisibility(View.VISIBLE);
        } else {
            chooseCouponView.setVisibility(View.GONE);
        }
        if (useCoupon && selectedFee.totalAmount > 0) {
            applyCoupon(ticketCount, selectedFee.totalAmount);
        }
        calcFee(ticketCount, selectedFee);

        if (selectedFee.discountAmount == 0) {
            discountText.setText(null);
        } else {
            discountText.setText(getString(R.string.discount_amount, MathsUtils.formatMoneyWithoutUnit(selectedFee.discountAmount)));
        }

        if (selectedFee.payAmount < 0) {
            selectedFee.payAmount = 0;
        }
        totalFeeText.setText(MathsUtils.formatMoney(selectedFee.payAmount));

    }

    /**
     * Returns the coupon's multiplier only when the coupon is matched, not flagged by invalidInfo,
     * and the count reaches its numLimit. Otherwise it returns 0, which calcFee treats as no
     * discount. With numLimit 2, one ticket gets 0 and two tickets get the multiplier.
     */
    private double calcDiscount(int ticketCount) {
        double discount = 0;
        if (selectedCoupon != null && selectedCoupon.isMatched() && !selectedCoupon.invalidInfo() &&
                ticketCount >= selectedCoupon.getNumLimit()) {
            //满足最小使用数量限制
            discount = selectedCoupon.getDiscount();
        }
        return discount;
    }

    /**
     * Keeps the pending coupon if CouponSelector still finds it usable for this count, total and
     * quantity limit; otherwise takes the first usable coupon, or none. The label shows a type-3
     * coupon as its multiplier times ten (0.8 gives 8 before formatting) and other types as a
     * money amount. Does nothing while couponList is null or empty.
     */
    private void applyCoupon(int ticketCount, double totalFee) {
        if (CollectionUtils.isNotEmpty(couponList)) {
            if (CouponSelector.containsUsableCoupon(couponList, ticketCount, totalFee, ticketQuantityLimit, pendingCoupon)) {
                selectedCoupon = pendingCoupon;
            } else {
                couponList = CouponSelector.getUsableCoupons(couponList, ticketCount, totalFee, ticketQuantityLimit);
                if (CollectionUtils.isNotEmpty(couponList)) {
                    selectedCoupon = couponList.get(0);
                } else {
                    selectedCoupon = null;
                    couponFeeText.setText("请选择");
                }
            }
            if (selectedCoupon != null && selectedCoupon.isMatched()) {
                if (selectedCoupon.getCouponType() == 3) {
                    couponFeeText.setText(MathsUtils.formatMoneyWithoutUnit(selectedCoupon.getDiscount() * 10) + "折");
                } else {
                    couponFeeText.setText(MathsUtils.formatMoney(selectedCoupon.getAmount()));
                }
            } else {
                couponFeeText.setText("请选择");
            }
        }


    }

    /**
     * A type-3 coupon multiplies the total when calcDiscount allows it: 0.8 on 60 gives 48. Other
     * matched coupons subtract their amount (60 minus 10 gives 50), which can go below zero.
     * Without a matched coupon the full total is due. updateDiscount is called after payAmount is
     * set.
     */
    private void calcFee(int ticketCount, TicketFee fee) {

        if (selectedCoupon != null && selectedCoupon.isMatched()) {
            if (selectedCoupon.getCouponType() == 3) {
                double discount = calcDiscount(ticketCount);
                if (discount > 0) {
                    fee.payAmount = discount * fee.totalAmount;
                } else {
                    fee.payAmount = fee.totalAmount;
                }
            } else {
                if (selectedCoupon != null && selectedCoupon.isMatched()) {
                    fee.payAmount = fee.totalAmount - selectedCoupon.getAmount();
                } else {
                    fee.payAmount = fee.totalAmount;
                }
            }
        } else {
            fee.payAmount = fee.totalAmount;

        }

        fee.updateDiscount();
    }

    final void showContactDialog() {
        ContactDialog contactDialog = new ContactDialog(this);
        contactDialog.show();
    }

    /**
     * Recomputes the fee from the calendar's current selection count after the calendar redraws.
     */
    final void refreshCalendar() {
        calendarView.refresh();
        updateFee(calendarView.getSelectedCount());
    }

    /**
     * Unlike the error resets, this leaves the calendar and fee as they are. Setting useCoupon to
     * false keeps later updateFee calls from choosing a coupon again.
     */
    final void resetCoupon() {
        selectedCoupon = null;
        pendingCoupon = null;
        useCoupon = false;
        couponFeeText.setText("请选择");
    }

    /**
     * Each listener wraps this activity. The two presenter subscriptions go through
     * AppObservable.bindActivity, which ties their results to this activity.
     */
    private void bindListeners() {
        findViewById(R.id.book_now).setOnClickListener(this);
        
        calendarView.setDateListener(new CalendarDateListener(this));
        calendarView.setTimeListener(new CalendarTimeListener(this));
        insideViewDelegate.setRetryListener(new InsideViewListener(this));
        chooseCouponView.setOnClickListener(this);

        AppObservable.bindActivity(this, presenter.observeCalendarData())
                .subscribe(new CalendarDataObserver(this));

        AppObservable.bindActivity(this, presenter.observeBuyTicket())
                .subscribe(new BuyTicketObserver(this));
    }

    private void updateViewsForRoute() {
        if (route.getRouteType() == 1) {
            findViewById(R.id.choose_ticket_time).setOnClickListener(this);
        }
        String defaultTips = null;
        String contactTel = getString(R.string.global_contact_customer_telephone);

        if (route.getRouteType() == 1) {
            defaultTips = getString(R.string.book_ticket_zhuanche_tips_v2);

            // 专线需先选择发车时间才显示日历
            ticketTimeText.setVisibility(View.VISIBLE);
            calendarView.setVisibility(View.GONE);
            findViewById(R.id.calendar_empty).setVisibility(View.VISIBLE);
        }

        // Only route type 1 sets tips text. If that text contains the customer telephone string,
        // that span becomes clickable through ContactSpanListener, which needs LinkMovementMethod
        // on the TextView to receive taps.
        int pos = defaultTips != null ? defaultTips.indexOf(contactTel) : -1;
        if (pos >= 0) {
            bookTipsText.setMovementMethod(LinkMovementMethod.getInstance());
            int endPos = pos + contactTel.length();

            SpannableString spannableString = new SpannableString(defaultTips);
            spannableString.setSpan(new ContactSpanListener(this), pos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bookTipsText.setText(spannableString);
        } else {
            bookTipsText.setText(defaultTips);
        }

        if (route.getRouteType() == 1) {
            List<RouteTicket> routeTicketList = null;
            boolean showContent = false;
            // With one offered time, that time is selected. With several, an earlier selection is
            // kept only if it is still offered; otherwise the time is cleared and the calendar
            // stays hidden until a time is picked.
            if (availableTimes != null && availableTimes.length > 0) {
                if (availableTimes.length == 1) {
                    showContent = true;
                    selectedTimeIndex = availableTimes[0];
                    routeTicketList = calendarData.getZhuanxianRouteTickets().get(selectedTimeIndex);
                } else if (selectedTimeIndex >= 0) {
                    routeTicketList = calendarData.getZhuanxianRouteTickets().get(selectedTimeIndex);
                    for (int i = 0; i < availableTimes.length; i++) {
                        int hour = availableTimes[i];
                        if (hour == selectedTimeIndex) {
                            showContent = true;
                            break;
                        }
                    }
                }
            }


            if (showContent) {
                ticketTimeText.setText(DateUtils.changSecondsToHourMinute(selectedTimeIndex));
                calendarView.setVisibility(View.VISIBLE);
                findViewById(R.id.calendar_empty).setVisibility(View.GONE);
                calendarView.setRouteTickets(routeTicketList);
                // Restores any dates saved by resetBooking.
                if (selectedTimestamps != null && selectedTimestamps.length > 0) {
                    calendarView.setSelectedTimestamps(selectedTimestamps);
                }
            } else {
                selectedTimeIndex = -1;
                ticketTimeText.setText(null);
            }

        } else {
            // Other route types show the calendar's general ticket list directly, with no time
            // choice.
            List<RouteTicket> ticketList = calendarData.getBaiduRouteTickets();
            calendarView.setRouteTickets(ticketList);
            if (selectedTimestamps != null && selectedTimestamps.length > 0) {
                calendarView.setSelectedTimestamps(selectedTimestamps);
            }

        }
        updateFee(calendarView.getSelectedCount());

    }

    private void reload() {
        loadCalendarData();
    }

    /**
     * Clears the cached list and cancels any running coupon task before starting a new
     * CouponListTask. The request asks for page 1 with page size -1 and coupon types 1, 2 and 3.
     */
    final void loadCoupons() {
        if (CollectionUtils.isNotEmpty(couponList)) {
            couponList.clear();
            couponList = null;
        }

        this.cancelTask(couponListTask);
        couponListTask = new CouponListTask(this, this);
        GetCouponListParam param = new GetCouponListParam();
        param.setPageNum(1);
        param.setPageSize(-1);
        param.setCouponTypes(new int[]{1, 2, 3});
        couponListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, param);
    }

    /**
     * Hides the content and bottom views until onCalendarLoaded shows them again. Any earlier
     * calendar task is cancelled before a new one starts.
     */
    final void loadCalendarData() {
        contentView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        this.cancelTask(calendarTask);
        calendarTask = new CalendarDataTask(this, insideViewDelegate);
        calendarTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_ticket_time:{
                showTimePicker();
                break;
            }
            case R.id.choose_coupon: {
                // Request code 2 matches the check in onActivityResult. The picker receives the
                // displayed total, the quantity limit and the number of selected dates.
                MyCouponActivity.launchForResult(this, selectedFee.totalAmount,
                        ticketQuantityLimit, 2,
                        calendarView.getSelectedCount());
                break;
            }
            case R.id.book_now: {
                submitOrder();
                break;
            }
        }
    }

    private void showTimePicker() {
        // With one time or none there is nothing to pick, since updateViewsForRoute already
        // selects a single time.
        if (availableTimes != null && availableTimes.length > 1) {
            TicketTimeDialog ticketTimeDialog = new TicketTimeDialog(this);
            ticketTimeDialog.setTimes(availableTimes, timeLabels, selectedTimeIndex);
            ticketTimeDialog.setListener(new TimePickListener(this, ticketTimeDialog));
            ticketTimeDialog.show();
        }
    }


    /**
     * Keeps the selected dates for later restoration, clears labels and coupons, turns off
     * automatic coupon choice and reloads the calendar.
     */
    private void resetBooking() {
        selectedTimestamps = calendarView.getSelectedTimestamps();
        totalFeeText.setText("0元");
        couponFeeText.setText("请选择");
        ticketTimeText.setText(null);
        discountText.setText(null);
        selectedIndex = -1;
        selectedCoupon = null;
        pendingCoupon = null;

        contentView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        useCoupon = false;
        loadCalendarData();
    }

    private void initViews() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        bottomView = findViewById(R.id.bottom_view);
        contentView = findViewById(R.id.content_view);
        insideViewDelegate = (InsideViewDisplayDelegate) findViewById(R.id.insideViewDisplayDelegate);
        emptyLayout = (EmptyLayout) findViewById(R.id.emptyLayout);
        ticketTimeText = (TextView) findViewById(R.id.ticket_time);
        couponFeeText = (TextView) findViewById(R.id.choose_coupon_fee);
        totalFeeText = (TextView) findViewById(R.id.total_fee);
        bookTipsText = (TextView) findViewById(R.id.book_tips);
        discountText = (TextView) findViewById(R.id.discount_amount_text);
        discountText.setText(null);
        calendarView = (CalendarView) findViewById(R.id.calendar_view);
        chooseCouponView = findViewById(R.id.choose_coupon);
        // The calendar offers 30 days.
        calendarView.setDayCount(30);
        calendarView.setHostActivity(this);
    }

    /**
     * Prices the order from the number of selected dates. A positive amount is formatted with
     * formatMoneyWithoutUnit and parsed back (default 0), so it carries the same digits as the
     * formatted text, and then a CouponHintDialog is shown. An amount of 0 buys at once, passing
     * the undiscounted total.
     */
    private void submitOrder() {
        long[] timestamps = calendarView.getSelectedTimestamps();

        if (timestamps == null || timestamps.length == 0) {
            ToastUtils.showToast(this, R.string.book_ticket_empty);
        } else {
            payFee = new TicketFee(this);
           this.ticketCount = timestamps.length;
            payFee.totalAmount =  this.ticketCount * route.getAmount();
            calcFee(ticketCount, payFee);

            if (payFee.payAmount < 0) {
                payFee.payAmount = 0;
            }
            if (payFee.payAmount > 0) {
                String totalFeeText = MathsUtils.formatMoneyWithoutUnit(payFee.payAmount);
                payFee.payAmount = StringUtils.forDouble(totalFeeText, 0);
                CouponHintDialog couponHintDialog = new CouponHintDialog(this);
                couponHintDialog.setListener(new CouponHintListener(this));
                couponHintDialog.show();
            } else {
                selectedIndex = -1;
                buyTicket(payFee.totalAmount);
            }
        }
    }

    final void showTimePassedError(long timestamp) {
        ToastUtils.showToast(this, R.string.book_time_passed);
        resetBooking();
    }

    final void showTicketBoughtError(long timestamp) {
        String dateString = DateUtils.formatDate(timestamp, datePattern);
        String hint = getResources().getString(R.string.book_error_ticket_bought, dateString);
        ToastUtils.showToast(this, hint);
        resetBooking();
    }

    /**
     * Only shows a toast; the selection and coupons are kept.
     */
    final void showInvalidRouteError() {
        ToastUtils.showToast(this, R.string.book_invalid_route);
    }

    /**
     * A notice with a single button; the negative button is hidden.
     */
    final void showOrderInvalid() {
        ConfirmDialog dialog = new ConfirmDialog(BookTicketV2Activity.this);
        dialog.setMessage(R.string.book_order_invalidate);
        dialog.showNegativeButton(false);
        dialog.show();
    }

    final void showInvalidTimeError() {
        ToastUtils.showToast(this, R.string.book_invalid_time);
        // Clearing the selection first means resetBooking saves the cleared selection rather than
        // the rejected dates.
        calendarView.clearSelection();
        resetBooking();
    }

    final void showTimeInvalidError(long timestamp) {
        ToastUtils.showToast(this, R.string.book_time_invalidate);
        resetBooking();
    }

    final void showFeeError() {
        ToastUtils.showToast(this, R.string.book_fee_error);
    }

    /**
     * A two-button dialog whose choice is handled by ConfirmDialogListener.
     */
    final void showOrderUnknown() {
        ConfirmDialog dialog = new ConfirmDialog(BookTicketV2Activity.this);
        dialog.setMessage(R.string.book_order_unknow);
        dialog.setButtonTexts(R.string.book_order_unknow_negitave, R.string.book_order_unknow_positive);
        dialog.setListener(new ConfirmDialogListener(this));
        dialog.show();
    }

    /**
     * Drops the coupon, reprices without one and fetches a fresh coupon list.
     */
    final void showCouponInvalidError() {
        ToastUtils.showToast(this, R.string.book_coupon_invalidate);
        selectedCoupon = null;
        pendingCoupon = null;

        couponFeeText.setText("请选择");
        useCoupon = false;
        updateFee(calendarView.getSelectedCount());
        loadCoupons();
    }

    /**
     * Adds the departure time to every date: with selectedTimeIndex 30600, each timestamp gains
     * 30,600,000 ms (8 h 30 min). The coupon id is sent only for a matched selectedCoupon. Any
     * earlier purchase task is cancelled before the new one starts with a progress view.
     */
    final void buyTicket(double totalFee) {
        long[] timestamps = calendarView.getSelectedTimestamps();
        // 加上所选的发车时间
        if (selectedTimeIndex >= 0) {
            for (int i = 0; i < timestamps.length; i++) {
                timestamps[i] += selectedTimeIndex * 1000;
            }
        }
        this.cancelTask(buyTask);
        ProgressViewDelegate progressTask = new ProgressViewDelegate(this, R.string.book_submiting);
        buyTask = new BuyTicketTask(this, progressTask);
        BuyTicketRequest ticketRequest = new BuyTicketRequest(route.getRouteId(), timestamps);
        ticketRequest.setCouponId((selectedCoupon != null && selectedCoupon.isMatched()) ? selectedCoupon.getCouponId() : null);

        ticketRequest.setAmount(totalFee);
        buyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, ticketRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the coupon picker (request code 2) that carries data is
        // handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2 && data != null) {
                // The pick is only displayed here. applyCoupon, reached through updateFee, decides
                // whether it becomes selectedCoupon.
                pendingCoupon = data.getParcelableExtra("couponInfo");
                useCoupon = data.getBooleanExtra("isCacluCoupon", true);
                if (useCoupon && pendingCoupon != null && pendingCoupon.isMatched()) {
                    if (pendingCoupon.getCouponType() == 3) {
                        couponFeeText.setText(pendingCoupon.getDiscount() * 10 + "折" );
                    } else {
                        couponFeeText.setText(MathsUtils.formatMoney(pendingCoupon.getAmount()));
                    }
                } else {
                    // A null or unmatched pick with isCacluCoupon true clears both coupons but
                    // leaves useCoupon true, so updateFee then picks the first usable coupon.
                    selectedCoupon = null;
                    pendingCoupon = null;
                    couponFeeText.setText("不使用");
                }

                updateFee(calendarView.getSelectedCount());

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_ticket_v2);
        presenter = new BookingPresenter(this);
        route = new Route();

        // A missing extra defaults to -1, so a launch without route_id fails here.
        route.setRouteId(getIntent().getIntExtra("route_id", -1));
        if (route.getRouteId() < 0) {
            throw new RuntimeException("Wrong route id !");
        }

        // Views must exist before bindListeners wires them, and the first load starts only after
        // the presenter subscriptions are in place.
        initViews();
        bindListeners();

        reload();
    }

    @Override
    protected void onDestroy() {
        // Cancels all three background tasks before the presenter is destroyed.
        this.cancelTask(couponListTask);
        this.cancelTask(calendarTask);
        this.cancelTask(buyTask);

        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The presenter follows the activity's pause and resume.
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }
}
