/*
 * Phone login screen built on BaseMVVMActivity with a LoginViewModel. Input text and clicks are
 * turned into Rx streams, each handled by an action object that holds this activity. View-model
 * observables drive the enabled state of both buttons and feed the loading, status and error
 * handlers. fromLogout changes what back does and is kept across recreation through the
 * saved-instance bundle.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.upgrade.UpgradeDialog;
import com.lordatec.common.upgrade.UpgradeInfo;
import com.lordatec.common.view.dialog.CallPhoneDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.view.widget.VerifyCodeButton;
import com.lordatec.flybus.customer.viewmodel.LoginViewModel;
import com.lordatec.flybus.customer.viewmodel.ViewModelBase;

import rx.Observable;

public class LoginActivity extends BaseMVVMActivity {

    private EditText phoneInput;

    private EditText passwordInput;

    VerifyCodeButton verifyCodeButton;

    private TextView registerView;

    private Button loginButton;

    private TextView agreementView;

    /**
     * When true, back opens MainActivity and finishes this screen instead of returning to the
     * previous one.
     */
    boolean fromLogout = false;

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResultWithExtras(Activity activity, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // Null extras are skipped, so this then behaves like startForResult.
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForFragmentResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ViewModelBase bindViewModel() {
        return createViewModel();
    }

    /**
     * Protected, so subclasses can override it to supply a view model built from other
     * dependencies.
     */
    protected LoginViewModel createViewModel() {
        return new LoginViewModel(LocalAccountFactory.getPersonalAccount(this),
                ApiService.getInstance(this), AccountProvider.getInstance(this));
    }

    @Override
    public boolean isHandleUpgrade() {
        return false;
    }

    void showUpgradeDialog(UpgradeInfo info, int requestCode) {
        UpgradeDialog dialog = UpgradeDialog.createDialog(this, info, requestCode);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        if (fromLogout) {
            MainActivity.start(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            EventTracker.trackEvent(this, "Login_back");
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    final void showServiceCallDialog() {
        String title = getString(R.string.dialog_label_service_call);
        String okText = getString(R.string.dialog_ok_service_call);
        CallPhoneDialog dialog = new CallPhoneDialog(this, title, okText);
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated screen keeps the back behavior it had; initView reads it back
        // whenever savedInstanceState is non-null.
        outState.putBoolean(FROM_LOGOUT_KEY, fromLogout);
    }

    private static final String FROM_LOGOUT_KEY = "from_logout_key";

    public static void startFromLogout(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(FROM_LOGOUT_KEY, true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setLogo(R.drawable.team_plus);
        }
        phoneInput = (EditText) findViewById(R.id.login_edit_phone);
        passwordInput = (EditText) findViewById(R.id.login_edit_password);
        verifyCodeButton = (VerifyCodeButton) findViewById(R.id.login_button_verify);
        registerView = (TextView) findViewById(R.id.login_text_register);
        loginButton = (Button) findViewById(R.id.login_button_submit);
        agreementView = (TextView) findViewById(R.id.login_text_agreement);
        // Reads the intent only on first creation; after recreation, the saved value is used
        // instead.
        if (savedInstanceState == null) {
            fromLogout = getIntent().getBooleanExtra(FROM_LOGOUT_KEY, false);
        } else {
            fromLogout = savedInstanceState.getBoolean(FROM_LOGOUT_KEY, false);
        }
    }

    @Override
    protected void initListener() {
        textChanges(phoneInput).subscribe(new PhoneInputAction(this));
        textChanges(passwordInput).subscribe(new PasswordInputAction(this));
        clicks(verifyCodeButton).subscribe(new CodeRequestAction(this));
        clicks(loginButton).subscribe(new SignInAction(this));
        clicks(registerView).subscribe(new TermsClickAction(this));
    }

    @Override
    protected void initData() {
        // The verify-code button is enabled only while the phone observable reports a valid
        // number.
        bindAction(((LoginViewModel) mViewModel).phoneValidObservable(), com.jakewharton.rxbinding.view.RxView.enabled(verifyCodeButton));
        // combineLatest emits only once both the phone and password observables have emitted, and
        // LoginCombineFunc turns each latest pair into the login button's enabled state.
        bindAction(Observable.combineLatest(((LoginViewModel) mViewModel).phoneValidObservable(),
                ((LoginViewModel) mViewModel).passwordValidObservable(), new LoginCombineFunc(this)),
                com.jakewharton.rxbinding.view.RxView.enabled(loginButton));
        bindActivity(((LoginViewModel) mViewModel).observeLoading()).subscribe(new LoginLoadingAction(this));
        bindActivity(((LoginViewModel) mViewModel).observeStatus()).subscribe(new LoginResultAction(this));
        bindActivity(((LoginViewModel) mViewModel).observeErrors()).subscribe(new LoginErrorAction(this));
        String phone = ((LoginViewModel) mViewModel).getUserName();
        // Prefills the stored user name and puts the cursor at its end; an empty or null name
        // leaves the field untouched.
        if(!TextUtils.isEmpty(phone)) {
            phoneInput.setText(phone);
            phoneInput.setSelection(phone.length());
        }

        String content = getString(R.string.text_login_agreement_register);
        String hotline = getString(R.string.dialog_ok_service_call);
        // The agreement text must contain the hotline string, otherwise start is -1 and setSpan
        // rejects the range; for example, if the hotline begins at index 10 and is 12 characters
        // long, the span covers 10 to 22, with the end exclusive.
        int start = content.indexOf(hotline);
        // LinkMovementMethod is needed for taps on the clickable span to reach PhoneLoginSpan.
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        int end = start + hotline.length();
        SpannableString span = new SpannableString(content);
        PhoneLoginSpan span1 = new PhoneLoginSpan(this);
        span.setSpan(span1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementView.setText(span);
        // Sets the background colour shown while the hotline span is pressed.
        agreementView.setHighlightColor(getResources().getColor(R.color.apptheme_base_color));
    }

}
