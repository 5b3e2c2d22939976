/*
 * Collects a feedback message of one of three types, submits it in the background, and offers a
 * dialog for calling the service line. The type can be preset through startWithType, and a
 * CustomerTypeCheckListener that holds this activity watches the radio group. submitComplaint
 * checks the type and the text, then hands a ComplaintRequest to a ComplaintTask, which shows
 * progress through a ProgressViewDelegate.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.view.dialog.CallPhoneDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.net.request.ComplaintRequest;
import com.lordatec.flybus.customer.task.ProgressViewDelegate;

public class ComplaitActivity extends AbsBaseActivity implements View.OnClickListener {

    private static final String TYPE_KEY = "TYPE_KEY";
    private Button submitButton;
    EditText contentInput;

    private TextView phoneView;

    private ComplaintTask submitTask;

    private RadioGroup typeGroup;
    private RadioButton typeRadio1;
    private RadioButton typeRadio2;
    private RadioButton typeRadio3;

    /**
     * -1 means no type chosen; submitComplaint refuses anything other than 1, 2 or 3.
     */
    int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_complait);
        initViews();
        bindListeners();
        // initType runs last because it checks radios found by initViews, and the group listener
        // is already bound, so a preset check also reaches CustomerTypeCheckListener.
        initType();
    }

    private void initViews() {
        submitButton = (Button) findViewById(R.id.complaint_button_submit);
        contentInput = (EditText) findViewById(R.id.complaint_input_content);
        phoneView = (TextView) findViewById(R.id.complaint_text_phone);
        typeGroup = (RadioGroup) findViewById(R.id.complaint_group_type);
        typeRadio1 = (RadioButton) findViewById(R.id.complaint_radio_type_1);
        typeRadio2 = (RadioButton) findViewById(R.id.complaint_radio_type_2);
        typeRadio3 = (RadioButton) findViewById(R.id.complaint_radio_type_3);
    }

    public static void startForResult(Activity activity, int requestCode){
        Intent intent = new Intent(activity,ComplaitActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    public static void start(Context context){
        Intent intent = new Intent(context,ComplaitActivity.class);
        context.startActivity(intent);
    }

    public static void startWithType(Context context, int type){
        Intent intent = new Intent(context,ComplaitActivity.class);
        intent.putExtra(TYPE_KEY, type);
        context.startActivity(intent);
    }

    private void initType() {
        // A missing extra, or any value outside 1 to 3, leaves no radio checked.
        type = getIntent().getIntExtra(TYPE_KEY, -1);
        switch (type){
            case 1:{
                typeRadio1.setChecked(true);
                break;
            }
            case 2:{
                typeRadio2.setChecked(true);
                break;
            }
            case 3:{
                typeRadio3.setChecked(true);
                break;
            }
            default: {
                break;
            }
        }
    }

    private void bindListeners() {
        submitButton.setOnClickListener(this);
        phoneView.setOnClickListener(this);
        typeGroup.setOnCheckedChangeListener(new CustomerTypeCheckListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logs the event for any menu item, not just home, then falls back to the default
        // handling.
        EventTracker.trackEvent(this, "Suggestion_back");
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complaint_button_submit:
                submitComplaint();
                break;
            case R.id.complaint_text_phone:
                showCallDialog();
                break;
            default:
                break;
        }
    }

    private void showCallDialog() {
        String title = getString(R.string.dialog_label_service_call);
        String okText = getString(R.string.dialog_ok_service_call);
        CallPhoneDialog dialog = new CallPhoneDialog(this, title, okText);
        dialog.show();
    }

    private void submitComplaint() {
        if(type != 1 && type != 2 && type != 3) {
            ToastUtils.showToast(this, getString(R.string.complaint_toast_no_type));
        } else {
            String content = contentInput.getText().toString();
            // Text is required only for types 2 and 3, and whitespace-only text counts as empty;
            // for example, "  " with type 2 shows the empty toast, while with type 1 it passes.
            if(TextUtils.isEmpty(content.trim()) && type != 1) {
                ToastUtils.showToast(this, getString(R.string.complaint_toast_empty));
            } else {
                if(type == 1) {
                    // Type 1 always sends empty content, whatever the user typed.
                    content = "";
                }
                EventTracker.trackEventWithParam(this, "Suggestion_submit","Suggestion_type", type + "");
                ComplaintRequest request = new ComplaintRequest(content);
                request.setType(type);
                ProgressViewDelegate delegate = new ProgressViewDelegate(this, R.string.dialog_complaint);
                // Each valid submit builds a fresh task and overwrites submitTask.
                submitTask = new ComplaintTask(this, delegate);
                submitTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
            }
        }
    }


}
