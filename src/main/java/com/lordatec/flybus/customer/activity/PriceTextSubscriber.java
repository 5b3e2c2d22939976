/*
 * Writes each price string into the payment header through an HTML string resource. It shows the
 * retry dialog once the price stream completes and ignores errors.
 */
package com.lordatec.flybus.customer.activity;

import android.text.Html;

import com.lordatec.flybus.customer.R;

import rx.Subscriber;

class PriceTextSubscriber extends Subscriber<String> {
    final OrderPayActivity activity;

    PriceTextSubscriber(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.showRetryDialog();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(String price) {
        showPrice(price);
    }

    public void showPrice(String price) {
        // The price fills the resource's format argument before Html.fromHtml runs, so any markup
        // in the resource is rendered around the price.
        activity.headerView.setText(Html.fromHtml(activity.getString(R.string.cn_pay_price_head, price)));
    }
}
