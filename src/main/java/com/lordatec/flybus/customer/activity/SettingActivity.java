/*
 * Settings screen with three rows: a protocol page shown in a web view, the about screen, and
 * logout. Logout is hidden when no user is logged in, and otherwise it asks for confirmation
 * first. logout itself clears the account, shows a toast and returns to the home screen.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.AccountManager;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.view.dialog.ConfirmDialog;

public class SettingActivity extends AbsBaseActivity implements View.OnClickListener {

    /**
     * 启动页面的工具方法
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        this.setContentView(R.layout.activity_setting);
        setupActionBar();
        bindClickListeners();
        initExtras();
    }

    private void initExtras() {
        //Do nothing
    }

    /** 绑定所有控件监听器 */
    private void bindClickListeners() {
        findViewById(R.id.setting_protocol).setOnClickListener(this);
        findViewById(R.id.setting_about).setOnClickListener(this);
        findViewById(R.id.setting_login_out).setOnClickListener(this);
    }

    /** 设置界面标题栏，未登录时隐藏注销按钮 */
    private void setupActionBar() {
        final ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The logged-in state is checked only here during onCreate. The row therefore does not
        // come back if the login state changes while this screen stays open.
        if (!AccountManager.getInstance(this).isLoggedIn()) {
            findViewById(R.id.setting_login_out).setVisibility(View.GONE);
        }
    }

    /**
     * 如果点击注销按钮,就弹框提示用户是否需要注销.
     */
    private void confirmLogout() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage(R.string.setting_logo_tips);
        // The dialog only asks the question. The account is cleared in logout below.
        dialog.setOnConfirmListener(new LogoutConfirmListener(this));
        dialog.show();
    }

    final void logout() {
        AccountManager.getInstance(this).logout();
        ToastUtils.showToast(getBaseContext(), "注销成功!");
        // Home is started before this screen finishes, so the user lands on the home screen rather
        // than on whatever screen was under settings.
        HomeActivity.start(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.setting_protocol:
                // The page title comes from the protocol string. The URL is built by the current
                // environment from a help path resource.
                WebViewActivity.launch(this, getString(R.string.setting_protocol),
                        SystemUtils.getEnvironment(this).getFullHelpUrl(this, getString(R.string.setting_protocol_url)));
                break;
            case R.id.setting_about:
                AboutActivity.start(this);
                break;
            case R.id.setting_login_out:
                confirmLogout();
                break;
        }
    }
}
