/*
 * Shows a title and a phone button over BaseDialog's full-screen background, and opens the dialer
 * when the phone button is tapped. The title and number live in fields so they can be set before
 * onCreate builds the views. The setters also push new values into the views once those views
 * exist. Every tap the dialog handles ends by dismissing it.
 */
package com.lordatec.common.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lordatec.common.R;

/**
 * 拨打电话对话框
 * <p>
 * 显示标题、电话按钮和取消按钮，点击电话按钮打开拨号界面，号码取自电话按钮的文字
 */
public class CallPhoneDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Used to start the dial intent, so the dialer opens from this activity.
     */
    private Activity activity;
    private CharSequence title;
    private String phoneNumber;

    private TextView titleView;
    private TextView telephoneView;

    /**
     * @param activity 对话框所在Activity
     * @param title 标题
     * @param phoneNumber 电话按钮的文字，其中的数字就是拨打的号码
     */
    public CallPhoneDialog(Activity activity, String title, String phoneNumber) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.phoneNumber = phoneNumber;
    }

    /**
     * 设置电话号码，在show()之前调用
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        // Before onCreate the view is still null, so the value waits in the field and onCreate
        // applies it.
        if (telephoneView != null) {
            telephoneView.setText(phoneNumber);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves three views: only the phone button dials, while the cancel button
        // and the root both fall straight through to dismiss.
        if (v.getId() == R.id.telephoneView) {
            // Keeps digits, '+' and the separators a dialer understands; labels around the number
            // are dropped.
            String number = phoneNumber.replaceAll("[^0-9+*#]", "");
            // For example "Tel: +86 10-1234" becomes "+86101234". ACTION_DIAL only fills in the
            // dialer, so the user still places the call.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_call_phone);

        titleView = (TextView) findViewById(R.id.titleTextView);
        telephoneView = (TextView) findViewById(R.id.telephoneView);
        titleView.setText(title);
        telephoneView.setText(phoneNumber);
        telephoneView.setOnClickListener(this);
        findViewById(R.id.cancelView).setOnClickListener(this);
        // Taps around the panel close it, as in ActionSheetDialog.
        findViewById(R.id.rootView).setOnClickListener(this);
    }
}
