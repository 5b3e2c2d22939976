/*
 * Shows the app version, starts the enterprise login view model, and waits for both its first
 * login state and a two-second timer. The combined result then goes to SplashNavigationHandler on
 * the main thread. The view model is built in onCreate and started in onStart, and the waiting
 * subscription ends in onDestroy.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.manager.LocationHelper;
import com.lordatec.flybus.customer.manager.RouteSearchCache;
import com.lordatec.flybus.customer.viewmodel.EnterpriseLoginViewModel;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The launcher. Shows the version while the enterprise login runs, then, after at least two
 * seconds, opens the guide on a version's first launch or else the main screen.
 */
public class SplashActivity extends Activity {
    TextView versionTextView;
    private EnterpriseLoginViewModel viewModel;
    private Subscription navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashViewBinder<SplashActivity>(this, Finder.ACTIVITY, this);
        // The version name from SystemUtils fills the format argument of the label string.
        versionTextView.setText(getString(R.string.splash_version_label, SystemUtils.getVersionName(this)));
        viewModel = new EnterpriseLoginViewModel(AccountProvider.getInstance(this),
                LocationHelper.getInstance(this), RouteSearchCache.getInstance(this));
        // zip pairs the first login state with the timer's single tick, so it emits at most once,
        // no sooner than two seconds and no sooner than the login state. SplashCheckCombiner
        // merges the pair.
        navigation = Observable.zip(viewModel.observeLoginState(), Observable.timer(2, TimeUnit.SECONDS),
                new SplashCheckCombiner(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashNavigationHandler(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called after onCreate has already subscribed to observeLoginState.
        viewModel.onStart();
    }

    @Override
    protected void onDestroy() {
        // Ending the zip here stops a pending navigation from firing after the splash is gone, for
        // example when back is pressed within the two seconds.
        navigation.unsubscribe();
        super.onDestroy();
    }
}
