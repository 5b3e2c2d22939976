/*
 * Button that, after startCountdown, subscribes to RxUtils.countdown(60) on the main thread and
 * hands each value to VerifyCountdownAction, which shows the remaining count and keeps the button
 * disabled until zero. resetState re-enables the button, restores the idle label and unsubscribes
 * any running countdown. It runs before each new countdown and on detach, so at most one countdown
 * subscription is live.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.lordatec.common.util.RxUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VerifyCodeButton extends Button{

	private Subscription countdownSubscription = null;
	
	public VerifyCodeButton(Context context) {
		super(context);
	}
	
	public VerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	public VerifyCodeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	private void resetState(){
		setEnabled(true);
		setText("获取验证码");
		if(countdownSubscription != null && !countdownSubscription.isUnsubscribed()){
			countdownSubscription.unsubscribe();
		}	
	}
	
	public void startCountdown(){
		resetState();
		countdownSubscription = RxUtils.countdown(60)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new VerifyCountdownAction(this));
	}
	
	@Override
	protected void onDetachedFromWindow() {
		resetState();
		super.onDetachedFromWindow();
	}
}
