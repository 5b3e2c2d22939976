/*
 * Shows the installed version name, opens the contact dialog from the phone row, and runs a
 * version check from the check row. The checker's result and error streams are subscribed once in
 * onCreate, through action classes that receive this activity. The three flags, showUpgradeDialog
 * and hideLoading are package-visible, within reach of those action classes.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lordatec.common.upgrade.UpgradeDialog;
import com.lordatec.common.upgrade.UpgradeInfo;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.view.dialog.ContactDialog;
import com.lordatec.flybus.customer.viewmodel.AboutUsVersionChecker;

/**
 * 关于我们：当前版本、客服电话、检查新版本（/bususer/versionUpdate.do）
 */
public class AboutUsActivity extends AbsBaseActivity implements View.OnClickListener {

    /**
     * Blocks a second check while one is running; within this class only hideLoading clears it.
     */
    boolean requesting;
    boolean isChecking;
    boolean isLatestVersion;

    private AboutUsVersionChecker versionChecker;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus_main_layout);
        ((TextView) findViewById(R.id.TvNowVersion)).setText(getString(R.string.about_version) + " v" + SystemUtils.getVersionName(this));
        findViewById(R.id.CallPhone).setOnClickListener(this);
        findViewById(R.id.CheckVersion).setOnClickListener(this);

        versionChecker = new AboutUsVersionChecker(this);
        // Subscribed once here, so the results of every later check go to these same actions.
        versionChecker.getVersionResults().subscribe(new AboutUsVersionAction(this));
        versionChecker.getErrors().subscribe(new AboutUsErrorAction(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.CallPhone) {
            new ContactDialog(this).show();
        } else if (v.getId() == R.id.CheckVersion && !requesting) {
            // One check at a time: the result or the error action ends it. The checker tells
            // the user it is checking.
            isChecking = true;
            requesting = true;
            versionChecker.checkVersion();
        }
    }

    /**
     * This screen answers the version check itself.
     */
    @Override
    public boolean isHandleUpgrade() {
        return false;
    }

    void showUpgradeDialog(UpgradeInfo info, int upgradeStatus) {
        // upgradeStatus is passed to UpgradeDialog unchanged.
        UpgradeDialog.createDialog(this, info, upgradeStatus).show();
    }

    void hideLoading() {
        // Closes the base class's loading dialog and clears requesting, so the next tap on the
        // check row starts a new check.
        hideLoadingDialog();
        requesting = false;
    }
}
