/*
 * Shows an about screen with the app version and tappable phone entries that open a ContactDialog.
 * Static start launches it from another activity.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.view.dialog.ContactDialog;

public class AboutActivity extends AbsBaseActivity implements View.OnClickListener {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    /**
     * SystemUtils supplies the version name, which is shown with a leading v: 2.1 becomes v2.1.
     */
    private void showVersionName() {
        ((TextView) findViewById(R.id.version_name)).setText("v" + SystemUtils.getVersionName(this));
    }

    private void bindClickListeners() {
        findViewById(R.id.about_tel).setOnClickListener(this);
        findViewById(R.id.business_tel).setOnClickListener(this);
        findViewById(R.id.about_weibo).setOnClickListener(this);
    }

    private void setupActionBar() {
        ActionBar actionBar = getActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The general entry shows the dialog without setting a number. The business entry first
        // sets the business telephone string on the dialog.
        switch (v.getId()) {
            case R.id.about_tel: {
                new ContactDialog(this).show();
                break;
            }
            case R.id.business_tel: {
                ContactDialog dialog = new ContactDialog(this);
                dialog.setPhoneNumber(getString(R.string.global_contact_business_telephone));
                dialog.show();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the helpers below, since each of them looks up views with
        // findViewById.
        setContentView(R.layout.activity_about);
        setupActionBar();
        bindClickListeners();
        showVersionName();
    }
}
