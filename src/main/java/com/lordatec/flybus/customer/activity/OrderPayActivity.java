/*
 * Shows the fee summary of an order passed in the launching intent and takes its payment. A
 * positive amount goes through PaymentViewModel. Alipay orders are sent to payRequests, and WeChat
 * orders to confirmRequests, followed by a status poll each time the screen resumes. A zero amount
 * uses a separate zero-pay request chain. A countdown and the view model's error, loading and
 * status streams are subscribed into one CompositeSubscription released in onDestroy. Back or home
 * cancels the order on the server unless backBlocked is set.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lordatec.common.model.Poi;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.RxUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.event.OffsetHolder;
import com.lordatec.flybus.customer.core.event.FinishEvent;
import com.lordatec.flybus.customer.model.FeeInfo;
import com.lordatec.flybus.customer.model.OrderPayInfo;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.CancelOrderRequest;
import com.lordatec.flybus.customer.net.request.ZeroPayRequest;
import com.lordatec.flybus.customer.pay.factory.PaymentFactory;
import com.lordatec.flybus.customer.payment.model.PayOrder;
import com.lordatec.flybus.customer.manager.PreferenceStore;
import com.lordatec.flybus.customer.viewmodel.PaymentViewModel;
import com.lordatec.flybus.customer.viewmodel.ViewModelBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderPayActivity extends BaseMVVMActivity {
    TextView headerView;
    private TextView routeNameView;
    private TextView routeDescView;
    private TextView rideDatesView;
    private TextView getOnTimeView;
    private TextView getOnStopView;
    private TextView getOffStopView;
    private TextView ticketPriceView;
    private TextView ticketCountView;
    private TextView discountView;
    private TextView poundageView;
    private TextView payAmountView;
    private RadioGroup payMethodGroup;
    private Button confirmButton;

    /**
     * 支付方式（4-支付宝，5-微信）
     */
    int payMethod = -1;
    /**
     * 购票信息{@link OrderPayInfo}
     */
    private OrderPayInfo orderPayInfo;

    /**
     * 对话框
     */
    AlertDialog dialog;
    /**
     * 是否需要等待微信支付
     */
    boolean waitingWxPay;
    /*
    订阅组
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Last offset received through onUpgradeEvent; reset to 0 when a WeChat payment starts and
     * sent with each poll in onResume.
     */
    private int upgradeStatus = 0;
    /**
     * While true, back and home are only tracked and do nothing else.
     */
    boolean backBlocked = false;
    /**
     * Created in initData; pay reads and writes it, so it can't run before initData.
     */
    private PreferenceStore preferences;

    /**
     * The info travels as a Parcelable extra under "orderPayInfo", the key initData reads back.
     */
    public static void launch(Context context, OrderPayInfo info) {
        Intent intent = new Intent();
        intent.putExtra("orderPayInfo", info);
        intent.setComponent(new ComponentName(context, OrderPayActivity.class));

        context.startActivity(intent);
    }

    /**
     * Any open dialog is dismissed first, so only one shows. The positive button continues paying
     * through CancelOrderDialogListener. The cancel-order button is added only when canceled is
     * true.
     */
    final void showCancelDialog(boolean canceled) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .content(R.string.cancel_order_confirmation)
                .positiveText(R.string.text_continue_pay)
                .onPositive(new CancelOrderDialogListener(this));

        if (canceled) {
            builder.negativeText(R.string.text_cancel_order);
        }
        dialog = new AlertDialog(builder);
        dialog.show();
    }

    /**
     * doOnSubscribe runs on the subscribing thread at subscribe time; the observeOn before it
     * doesn't move it, so loading starts on the caller's thread. The request itself runs on io,
     * and the result is observed on the main thread. It is added to subscriptions so onDestroy
     * stops it.
     */
    private void cancelOrder() {
        CancelOrderRequest request = new CancelOrderRequest(orderPayInfo.getOrderId());
        subscriptions.add(Observable.just(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new PayLoadingStartAction(this))
                .observeOn(Schedulers.io())
                .flatMap(new CancelOrderRequestFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelOrderObserver(this)));
    }

    /**
     * Unlike the other dialogs, it doesn't replace one already showing; if one is open, nothing
     * happens.
     */
    final void showRetryDialog() {
        if (dialog == null || !dialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                    .content(R.string.pay_fail_retry)
                    .positiveText(R.string.text_i_know)
                    .onPositive(new OrderPayExitListener(this));

            dialog = new AlertDialog(builder);

            dialog.show();
        }
    }

    /**
     * Replaces any showing dialog, since a timeout overrides whatever was open.
     */
    final void showTimeoutDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .content(R.string.order_pay_timeout_text)
                .positiveText(R.string.text_i_know)
                .onPositive(new OrderPayExitConfirmListener(this));

        dialog = new AlertDialog(builder);

        dialog.show();
    }

    /**
     * Branches on the amount and then on payMethod. Method 4 stores pay_way 1 and sends the order
     * to payRequests. Method 5 stores pay_way 0 and, if WeChat is installed, sets waitingWxPay so
     * onResume polls, resets upgradeStatus and sends to confirmRequests. Any other method only
     * shows a toast. An amount of 0 or less, for example 0.0, skips the view model and posts a
     * ZeroPayRequest.
     */
    final void pay() {
        double payAmount = orderPayInfo.getFeeInfo().getPayAmount();
        if (payAmount > 0) {
            if (payMethod == 4) {
                preferences.putInt("pay_way", 1);

                EventTracker.trackEventWithParam(mContext, "OrderPay_confirm_pay", "Pay_type", "ALI_pay");
                ((PaymentViewModel) mViewModel).payRequests.onNext(new PayOrder(payAmount, orderPayInfo.getOrderId()));
            } else if (payMethod == 5) {
                preferences.putInt("pay_way", 0);

                EventTracker.trackEventWithParam(mContext, "OrderPay_confirm_pay", "Pay_type", "WX_pay");
                if (!((PaymentViewModel) mViewModel).getPayStore().isWxAppInstalled()) {
                    ToastUtils.showToast(mContext, "尚未检测到微信，请安装微信后支付");
                } else {
                    waitingWxPay = true;
                    upgradeStatus = 0;
                    ((PaymentViewModel) mViewModel).confirmRequests.onNext(new PayOrder(payAmount, orderPayInfo.getOrderId()));
                }
            } else {
                ToastUtils.showToast(mContext, R.string.unknow_pay_method_text);
            }
        } else {
            EventTracker.trackEventWithParam(mContext, "OrderPay_confirm_pay", "Pay_type", "zero_pay");
            ZeroPayRequest request = new ZeroPayRequest(orderPayInfo.getOrderId());
            subscriptions.add(Observable.just(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowLoadingAction(this))
                    .observeOn(Schedulers.io())
                    .flatMap(new ZeroPayRequestFunc(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ZeroPayObserver(this)));
        }
    }

    /**
     * Posts FinishEvent and a local broadcast, then opens the success screen with ticket count and
     * coordinates. Poi takes longitude before latitude, and the alighting stop is passed before
     * the boarding stop.
     */
    final void onPaySuccess() {
        EventBus.getDefault().post(new FinishEvent());

        Intent intent = new Intent("com.lordatec.flybus.customer.ticket_book_success");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

        Poi endPoi = new Poi(orderPayInfo.getmRoute().getGetOffStop().getStopLon(), orderPayInfo.getmRoute().getGetOffStop().getStopLat());
        Poi beginPoi = new Poi(orderPayInfo.getmRoute().getGetUpStop().getStopLon(), orderPayInfo.getmRoute().getGetUpStop().getStopLat());
        BuyTicketSuccessActivity.start(mContext, orderPayInfo.getFeeInfo().getTicketCount(), endPoi, beginPoi);

        finish();
    }

    /**
     * Each payment comes from its own PaymentFactory instance.
     */
    protected PaymentViewModel createViewModel() {
        return new PaymentViewModel(
                ApiService.getInstance(this),
                new PaymentFactory().createAlipayPayment(this),
                new PaymentFactory().createWechatPayment((Context) this));
    }

    /**
     * The other methods cast mViewModel to PaymentViewModel, so this has to return one.
     */
    @Override
    protected ViewModelBase bindViewModel() {
        return createViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_pay;
    }

    /**
     * Relies on the views bound in initView. The poundage row is hidden when its value is null,
     * and the payment method picker is shown only for a positive amount. A stored pay_way of 0,
     * the default, selects WeChat (5) and 1 selects Alipay (4); any other value leaves payMethod
     * at -1, so pay shows the unknown-method toast.
     */
    @Override
    protected void initData() {
        orderPayInfo = getIntent().getParcelableExtra("orderPayInfo");
        FeeInfo feeInfo = orderPayInfo.getFeeInfo();
        // 路线、站点
        routeNameView.setText(getString(R.string.txt_route_name, orderPayInfo.getmRoute().getRouteName()));
        routeDescView.setText(orderPayInfo.getmRoute().getRouteDesc());
        rideDatesView.setText(getString(R.string.ride_date, orderPayInfo.getRideDates()));
        getOnTimeView.setText(getString(R.string.get_up_time, DateUtils.changSecondsToHourMinute(orderPayInfo.getGetOnStation().getArrivalTime())));
        getOnStopView.setText(getString(R.string.txt_getup_stop, orderPayInfo.getGetOnStation().getStopName()));
        getOffStopView.setText(getString(R.string.txt_getoff_stop, orderPayInfo.getGetOffStation().getStopName()));

        // 费用信息
        ticketPriceView.setText(getString(R.string.price_each, MathsUtils.formatMoney(feeInfo.getTicketPrice())));
        ticketCountView.setText(getString(R.string.used_seat_count, feeInfo.getTicketCount() + "张"));
        discountView.setText(getString(R.string.discount, MathsUtils.formatMoney(feeInfo.getDiscountAmount())));

        if (feeInfo.getTotalPoundage() == null) {
            poundageView.setVisibility(View.GONE);
        } else {
            poundageView.setText(getString(R.string.poundage, MathsUtils.formatMoney(feeInfo.getTotalPoundage())));
        }
        payAmountView.setText(Html.fromHtml(getString(R.string.pay_amount, MathsUtils.formatMoney(feeInfo.getPayAmount()))));
        findViewById(R.id.payMethodLayout).setVisibility(feeInfo.getPayAmount() > 0 ? View.VISIBLE : View.GONE);

        preferences = new PreferenceStore(this);
        int payWay = preferences.getInt("pay_way", 0);
        if (payWay == 0) {
            payMethodGroup.check(R.id.payMethodWx);
            payMethod = 5;
        } else if (payWay == 1) {
            payMethodGroup.check(R.id.payMethodAlipay);
            payMethod = 4;
        }
    }

    /**
     * Wires the picker, a 299-second countdown, the confirm button and the view model streams. The
     * streams are observed on the main thread because their actions touch views.
     */
    @Override
    protected void initListener() {
        // 选择支付方式
        payMethodGroup.setOnCheckedChangeListener(new PayMethodCheckedListener(this));

        // 计时5分钟
        subscriptions.add(RxUtils.countdown(299)
                .flatMap(new SecondsToTextFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PriceTextSubscriber(this)));

        // 点击确认支付
        clicks(confirmButton)
                .subscribe(new OrderPayRefreshAction(this));

        // 观察错误
        subscriptions.add(((PaymentViewModel) mViewModel).observeErrors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPayErrorAction(this)));

        // 观察加载
        subscriptions.add(((PaymentViewModel) mViewModel).observeLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPayLoadingAction(this)));

        // 观察情况
        subscriptions.add(((PaymentViewModel) mViewModel).observeStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPayPaidAction(this)));
    }

    /**
     * Binds every view that initData fills in.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        headerView = (TextView) findViewById(R.id.headerView);

        routeNameView = (TextView) findViewById(R.id.routeNameView);
        routeDescView = (TextView) findViewById(R.id.routeDescView);
        rideDatesView = (TextView) findViewById(R.id.rideDatesView);
        getOnTimeView = (TextView) findViewById(R.id.getUpTime);
        getOnStopView = (TextView) findViewById(R.id.getUpStop);
        getOffStopView = (TextView) findViewById(R.id.getOffStop);

        ticketPriceView = (TextView) findViewById(R.id.priceEach);
        ticketCountView = (TextView) findViewById(R.id.usedSeatCount);
        discountView = (TextView) findViewById(R.id.discount);
        poundageView = (TextView) findViewById(R.id.poundage);
        payAmountView = (TextView) findViewById(R.id.payAmount);

        payMethodGroup = (RadioGroup) findViewById(R.id.payMethodGroup);
        confirmButton = (Button) findViewById(R.id.confirmButton);
    }

    /**
     * Doesn't call super, so the screen isn't closed here; the back tap is always tracked, and the
     * order is canceled unless back is blocked.
     */
    @Override
    public void onBackPressed() {
        EventTracker.trackEvent(mContext, "OrderPay_back");

        if (backBlocked) return;
        cancelOrder();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open dialog before the window goes away; unsubscribing the composite stops
        // every chain added to it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        subscriptions.unsubscribe();
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        boolean handled;
        // Home goes through onBackPressed so it follows the same cancel path.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();

            handled = true;
        } else {
            handled = super.onMenuItemSelected(featureId, item);
        }
        return handled;
    }

    /**
     * Restoring runs after onStart, so the saved method replaces any value set earlier during
     * creation.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        payMethod = savedInstanceState.getInt("payMethod");
    }

    /**
     * Returning from WeChat triggers a status poll with the latest offset; waitingWxPay stays set,
     * so every later resume polls again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (waitingWxPay) {
            ((PaymentViewModel) mViewModel).pollRequests.onNext(upgradeStatus);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("payMethod", payMethod);
    }

    /**
     * Only stores the offset; it is used on the next poll.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpgradeEvent(OffsetHolder event) {
        this.upgradeStatus = event.offset;
    }

}
