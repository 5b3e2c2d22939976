/*
 * Books tickets on one route. It shows the route's open days as a calendar with one view per
 * month, and lets the rider pick days one by one, all open days or next week's. It shows the fee
 * and coupon and submits the order. BuyTicketViewModel streams are bound to this activity in
 * initListener, while fee, coupon, ticket-state and finish events arrive over EventBus. Each
 * change of selected days or coupon goes through calculateFees. The screen shows fees only from
 * the FeeInfoHolder event.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordatec.common.activity.BaseMVVMActivity;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.core.event.FinishEvent;
import com.lordatec.flybus.customer.event.FeeInfoHolder;
import com.lordatec.flybus.customer.event.PriorityHolder;
import com.lordatec.flybus.customer.model.CalendarData;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.FeeInfo;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;
import com.lordatec.flybus.customer.task.ProgressViewDelegate;
import com.lordatec.flybus.customer.task.ViewDisplay;
import com.lordatec.flybus.customer.view.adapter.CalendarMonthAdapter;
import com.lordatec.flybus.customer.view.widget.BookTicketDetailView;
import com.lordatec.flybus.customer.view.widget.EmptyLayout;
import com.lordatec.flybus.customer.view.widget.RTRadioGroup;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayItem;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayView;
import com.lordatec.flybus.customer.view.widget.calendar.v2.DayCheckListener;
import com.lordatec.flybus.customer.viewmodel.BuyTicketViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import rx.android.app.AppObservable;

/**
 * 购票：线路的开放日日历，选择乘车日期(全选、下周)，费用与优惠券，提交订单后去支付
 */
public class BookTicketActivity extends BaseMVVMActivity<BuyTicketViewModel> implements DayCheckListener, View.OnClickListener {

    /**
     * 选择优惠券的请求码
     */
    private static final int REQUEST_COUPON = 2;

    /**
     * These view fields are filled by BookTicketActivityBinder in initView and are null before it
     * runs.
     */
    TextView ticketTime;
    RTRadioGroup radioGroup;
    RelativeLayout openDayHeadView;
    LinearLayout calendarList;
    ScrollView contentView;
    TextView bookTicketInfoTextView;
    RelativeLayout bookTicketInfoView;
    LinearLayout bottomBarView;
    LinearLayout bottomView;
    /**
     * Gives the retry action that reloads the calendar and coupons.
     */
    InsideViewDisplayDelegate insideViewDisplayDelegate;
    EmptyLayout emptyLayout;

    /**
     * 提交订单时的进度
     */
    ViewDisplay displayDelegate;

    /**
     * 购票信息弹窗
     */
    PopupWindow dialog;
    /**
     * Content of the booking-info popup; its clicks come to onClick.
     */
    private BookTicketDetailView detailView;

    /**
     * 购票的线路(含所选上下车站)
     */
    Route startPoi;

    /**
     * 当前所选日期的费用
     */
    FeeInfo endPoi;

    /**
     * 开放日日历，每月一个视图
     */
    CalendarMonthAdapter calendarView;

    CalendarSelectionHelper helper;

    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * 唤起购票页
     *
     * @param activity 线路详情页
     * @param route    选好上下车站的线路
     */
    public static void start(Activity activity, Route route) {
        Intent intent = new Intent(activity, BookTicketActivity.class);
        // initData reads the route back under the same "route" key.
        intent.putExtra("route", route);
        activity.startActivity(intent);
    }

    @Override
    protected BuyTicketViewModel bindViewModel() {
        return new BuyTicketViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_ticket;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Fills the view fields; every line below uses them, so the binder must run first.
        unbinder = new BookTicketActivityBinder<BookTicketActivity>(this, Finder.ACTIVITY, this);
        emptyLayout.setMessageResource(R.string.route_note_has_not);
        displayDelegate = new ProgressViewDelegate(this, R.string.book_submiting);

        detailView = new BookTicketDetailView(this);
        // A full-screen, focusable popup, so it covers the screen and takes touches while it is
        // shown.
        dialog = new PopupWindow(detailView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        detailView.setTag(dialog);

        calendarView = new CalendarMonthAdapter(this);
        // initListener uses the adapter and the popup's detailView, so both must be built here
        // first.
        helper = new CalendarSelectionHelper(this);
    }

    @Override
    protected void initData() {
        // Requires the "route" extra that start() puts in; the next line reads its boarding stop.
        startPoi = getIntent().getParcelableExtra("route");
        ticketTime.setText(getString(R.string.get_up_time,
                DateUtils.changSecondsToHourMinute(startPoi.getGetUpStop().getArrivalTime())));
    }

    @Override
    protected void initListener() {
        // Each stream is bound to the activity, so results arrive on the main thread and stop once
        // the activity finishes.
        AppObservable.bindActivity(this, mViewModel.handleLoading()).subscribe(new LoadingInfoAction(this));
        AppObservable.bindActivity(this, mViewModel.handleError()).subscribe(new ErrorInfoAction(this));
        AppObservable.bindActivity(this, mViewModel.handleSuccess()).subscribe(new SuccessInfoAction(this));
        AppObservable.bindActivity(this, mViewModel.observeCalendar()).subscribe(new CalendarDataAction(this));
        AppObservable.bindActivity(this, mViewModel.observeBuyResult()).subscribe(new BuyTicketResultAction(this));

        radioGroup.setOnCheckedIdChangeListener(new BookTicketRadioListener(this));
        insideViewDisplayDelegate.setRetryListener(new BookTicketRetryListener(this));
        calendarView.setDayListener(this);
        detailView.setOnClickListener(this);
        bookTicketInfoView.setOnClickListener(this);
        findViewById(R.id.confirmOrderView).setOnClickListener(this);

        // Registered after the views exist, because the handlers write to them; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // First load of coupons and the calendar.
        reloadData();
    }

    /**
     * 日历：按月显示开放日，日期的可选状态由车票决定
     */
    final void showCalendar(CalendarData calendarData) {
        // 重新加载时先取消全选/下周
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ((CompoundButton) radioGroup.getChildAt(i)).setChecked(false);
        }
        // Rebuilt from scratch each time, so a reload replaces the previous months instead of
        // adding to them.
        calendarList.removeAllViews();
        calendarView.setMonths(calendarData.getMonthItems());
        for (int i = 0; i < calendarView.getCount(); i++) {
            // The adapter only supplies the views. They go into a plain LinearLayout inside the
            // ScrollView, so every month is built at once and none is recycled.
            calendarList.addView(calendarView.getView(i, null, calendarList),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A negative time, such as -1, keeps the boarding time taken from the route's stop.
        if (calendarData.getGetOnBusTime() >= 0) {
            ticketTime.setText(getString(R.string.get_up_time, DateUtils.changSecondsToHourMinute(calendarData.getGetOnBusTime())));
        }
        // Switches from the empty state to the calendar and the booking bar.
        emptyLayout.setVisibility(View.GONE);
        openDayHeadView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
        bookTicketInfoView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        // The new months may carry a different selection, so fees are recomputed.
        calculateFees();
    }

    /**
     * 0-全选开放日，1-选择下周的开放日
     */
    final void selectTicketType(int type) {
        // Type 0 selects every open day, and any other value selects next week's open days.
        calendarView.selectDates(type == 0 ? mViewModel.getAllOpenTimes() : mViewModel.getNextWeekOpenTimes());
    }

    /**
     * 取消全选时，取消全部开放日
     */
    final void onTicketTypeUnchecked(int type) {
        // Only unchecking type 0 changes the calendar; unchecking next week leaves its days as
        // they are.
        if (type == 0) {
            calendarView.markDates(mViewModel.getAllOpenTimes());
        }
    }

    /**
     * 重新加载日历
     */
    final void reload() {
        // Reloads only the route fee and calendar; coupons stay as they are.
        mViewModel.loadRouteFee(startPoi);
    }

    /**
     * 重新加载日历和优惠券
     */
    public void reloadData() {
        // Coupons first, then the route fee and calendar.
        mViewModel.loadCoupons();
        reload();
    }

    /**
     * 支付出错、超时的提示确认后，车票状态已变化，重新加载
     */
    public void onPayDialogConfirmed() {
        reloadData();
    }

    private void calculateFees() {
        // Passes the days currently selected in the calendar.
        mViewModel.calculateFees(calendarView.getSelectedDates());
    }

    private void submitOrder() {
        // No days chosen means a toast instead of an order. The order call gets only the route,
        // and no dates are passed here.
        if (calendarView.getDayCount() == 0) {
            ToastUtils.showToast(this, R.string.book_ticket_empty);
        } else {
            mViewModel.buyTicket(startPoi);
        }
    }

    @Override
    public void onDayChecked(CalendarDayView targetDayView, CalendarDayItem dayItem, boolean checked) {
        calculateFees();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book_ticket_info_view:
                // Shown at the bottom over the content view, then detailView runs its own show.
                dialog.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                detailView.show();
                break;
            case R.id.bookTicketSwitchOff:
                detailView.hide();
                break;
            case R.id.chooseCouponView:
                // Reads endPoi, which only getFeeInfo sets, so a fee must have arrived before the
                // coupon picker can open.
                MyCouponActivity.launchForResult(this, endPoi.getTicketAmount(), mViewModel.getTicketCount(),
                        REQUEST_COUPON, endPoi.getPersonalTicketCount());
                break;
            case R.id.confirmOrderView:
                submitOrder();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the current coupon in place.
        if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK && data != null) {
            // "不使用"时不带优惠券
            boolean useCoupon = data.getBooleanExtra("isCacluCoupon", true);
            // A missing "isCacluCoupon" extra counts as using a coupon, but the coupon itself can
            // still be null.
            CouponInfo coupon = useCoupon ? (CouponInfo) data.getParcelableExtra("couponInfo") : null;
            // Choosing no coupon clears it in the view model and the detail view; onCouponChanged
            // runs only for a real coupon.
            mViewModel.selectCoupon(coupon);
            detailView.setUseCoupon(useCoupon);
            detailView.setCouponInfo(coupon);
            if (coupon != null) {
                mViewModel.onCouponChanged(coupon);
            }
            // Recalculates with the new coupon.
            calculateFees();
        }
    }

    /**
     * 费用变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFeeInfo(FeeInfoHolder holder) {
        // Kept so the coupon picker can be opened with this fee's amount and counts.
        endPoi = holder.getFeeInfo();
        detailView.setFeeInfo(endPoi);
        // The tip takes the ticket count and the pay amount without a currency unit, and is
        // rendered as HTML.
        bookTicketInfoTextView.setText(Html.fromHtml(getString(R.string.widget_book_ticket_tip,
                endPoi.getTicketCount(), MathsUtils.formatMoneyWithoutUnit(endPoi.getPayAmount()))));
    }

    /**
     * 自动选中或所选的优惠券
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCoupon(CouponInfo couponInfo) {
        detailView.setCouponInfo(couponInfo);
    }

    /**
     * 车票状态变化(售完、已购、订单取消等)，重新加载日历
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTicket(PriorityHolder holder) {
        // Only the calendar reloads; coupons are kept.
        reload();
    }

    /**
     * 支付成功，购票页随之关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, so no event handler touches views that are being torn down. A popup
        // still showing is dismissed so it does not outlive the window.
        EventBus.getDefault().unregister(this);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Releases the bound views before super.onDestroy.
        unbinder.unbind();
        super.onDestroy();
    }
}
