/*
 * Dialog-style screen that reports an account or session problem chosen by a type code.
 * showMessage uses the type to pick the message text and to decide whether the cancel button stays
 * visible. If the message contains the customer-service number, that part becomes a link that
 * opens a contact dialog. Both buttons log the user out and broadcast a login status change. After
 * that, types 1 and 2 go to the home or login screen, while other types just close.
 */
package com.lordatec.flybus.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.AccountManager;
import com.lordatec.flybus.customer.view.dialog.ContactDialog;

public class LoginErrorActivity extends BaseUMENGActivity implements View.OnClickListener{

    private TextView titleView;
    private TextView messageView;
    private TextView cancelButton;
    private TextView confirmButton;
    private AccountManager accountManager;
    private ViewGroup bodyLayout;

    /**
     * Type code read from the "type" extra in showMessage. onClick uses it to decide where each
     * button goes.
     */
    private int type;

    private void initViews(){
        titleView = (TextView) findViewById(R.id.titleView);
        bodyLayout = (ViewGroup) findViewById(R.id.bodyLayout);
        // The message row is inflated from a separate item layout. Its compound drawables are
        // cleared so that only text shows.
        messageView = (TextView) View.inflate(this, R.layout.view_upgrade_dialog_item, null);
        messageView.setCompoundDrawables(null,null,null,null);
        bodyLayout.addView(messageView);

        cancelButton = (TextView) findViewById(R.id.cancelView);
        cancelButton.setText(R.string.global_login_after);
        confirmButton = (TextView) findViewById(R.id.confirmView);
        confirmButton.setText(R.string.global_login_again);
    }

    public static void start(Context context, int type){
        Intent intent = new Intent(context, LoginErrorActivity.class);
        intent.putExtra("type", type);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void setTextWithPhoneLink(TextView tv, final String content){
        final String numbers = getString(R.string.global_contact_customer_telephone);
        // Only the first occurrence of the number is linked. For example, if the number is 11
        // characters long and starts at index 8, the clickable span covers 8 to 19. The exclusive
        // flags keep text inserted at either edge out of the span.
        int start = content.indexOf(numbers);
        if(start >= 0){
            // The ClickableSpan only receives taps when LinkMovementMethod is set.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            int end = start + numbers.length();
            SpannableString span = new SpannableString(content);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    showContactDialog();
                }
            };
            span.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(span);
        }else{
            // If the number is not in the text, the text is rendered as HTML. The linked branch
            // above sets the text as it is, without HTML parsing.
            tv.setText(Html.fromHtml(content));
        }
    }

    private void bindClickListeners() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void showMessage(){
        // A missing or unknown type reads as 0 and matches no case. The message then stays empty
        // and both buttons stay visible.
        type = getIntent().getIntExtra("type", 0);
        String message = "";
        switch (type) {
            case 1:
                message = getString(R.string.global_password_modified);
                break;
            case 2:
                message = getString(R.string.global_invalid_session);
                break;
            case 3:
                message = getString(R.string.global_account_error);
                // Types 3 and 4 hide cancel, so confirm is the only way out.
                cancelButton.setVisibility(View.GONE);
                break;
            case 4:
                message = getString(R.string.global_account_modify_error);
                cancelButton.setVisibility(View.GONE);
                break;
        }
        setTextWithPhoneLink(messageView, message);
    }

    /** 显示客服电话对话框 */
    final void showContactDialog() {
        final String title = getString(R.string.global_contact_customer_title);
        final String number = getString(R.string.global_contact_customer_telephone);
        ContactDialog dialog = new ContactDialog(this);
        dialog.setPhoneNumber(number);
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * Back does nothing, so the screen can only be left through one of the two buttons.
     */
    @Override public void onBackPressed() {}

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Logout and the broadcast run for both buttons, before the routing for each button. Even
        // cancel therefore ends the session.
        accountManager.logout();
        sendBroadcast(new Intent("com.lordatec.flybus.customer.loginStatusChanged"));
        switch (id){
            case R.id.cancelView:
                switch (type){
                    case 1:
                    case 2:
                        HomeActivity.start(this);
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            case R.id.confirmView:
                switch (type){
                    case 1:
                    case 2:
                        LoginActivity.start(this);
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // accountManager must be set before any click. The views must exist before listeners are
        // bound and the message is filled in, so the calls run in this order.
        accountManager = AccountManager.getInstance(this);
        setContentView(R.layout.dialog_base_view);
        initViews();
        bindClickListeners();
        showMessage();
    }


}
