/*
 * Drives a one-tap ticket purchase for a route. It checks login, then builds an RxJava chain that
 * fetches open days, calculates fees, picks a coupon, sends the buy request and checks its status,
 * and hands the outcome to OrderSubscriber. The helper stages read and write its activity, payInfo
 * and submitting fields directly, and payInfo is filled along the way with ride dates, fees and
 * finally the order id.
 */
package com.lordatec.flybus.customer.purchase;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.activity.BaseActivity;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.LoginActivity;
import com.lordatec.flybus.customer.manager.TicketRepository;
import com.lordatec.flybus.customer.model.OrderPayInfo;
import com.lordatec.flybus.customer.model.Route;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchasePresenter {
    BaseActivity activity;

    /**
     * Set when an order starts and cleared by OrderSubscriber on completion or error; while it is
     * set, submitOrder ignores further calls, so repeated taps cannot start a second order.
     */
    boolean submitting = false;
    OrderPayInfo payInfo;

    public PurchasePresenter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a dialog with the given message and a go-to-order-list button. When hasSubmit is
     * true, the button posts a ConfirmDialogEvent through DialogClickListener; otherwise no
     * listener is attached here.
     */
    public void showErrorDialog(int stringId, boolean hasSubmit) {
        AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .content(stringId)
                .positiveText(R.string.go_to_order_list);
        if (hasSubmit) {
            builder.onPositive(new DialogClickListener(this));
        }
        dialog = new AlertDialog(builder);
        dialog.show();
    }

    /**
     * Fast purchase from a recommended route: a logged-out rider logs in first.
     */
    public void onFastPurchase(Route route) {
        if (LocalAccountFactory.getPersonalAccount(activity).isLogin()) {
            submitOrder(route);
        } else {
            LoginActivity.start(activity);
        }
    }

    public void submitOrder(Route route) {
        if (!submitting) {
            submitting = true;
            activity.showLoadingDialog(R.string.ordering);
            // Each order gets a fresh payInfo, created before the chain runs, because
            // FeeCalculator, RequestAssembler and OrderSubscriber all write into it.
            payInfo = new OrderPayInfo();
            payInfo.setmRoute(route);

            Observable<Integer> myObservable = TicketRepository.getInstance(activity).findOpenDays(route)
                    .flatMap(new OpenDaysMapper(this, route))
                    .flatMap(new RequestBuilder(this, route))
                    .flatMap(new BuyTicketCaller(this))
                    .flatMap(new TicketResultMapper(this));
            // subscribeOn moves the upstream work to the io scheduler, while observeOn delivers
            // results on the Android main thread, where OrderSubscriber shows its dialogs and
            // toasts.
            myObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                   .subscribe(new OrderSubscriber(this));
        }
    }
}
