/*
 * Sends the refund request for the ticket shown on TicketDetailActivity and turns the returned
 * status code into a result dialog. doInBackground logs an event and calls the refund API.
 * onSuccess maps status codes 1 to 9 to a title and a message. It then gives the dialog's button
 * either RefundKnowListener, which finishes the screen, or RefundRetryListener, which reloads the
 * detail. The refunded flag is shared with RefundKnowListener so that listener can tell success
 * apart.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.RefundResult;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;

class RefundTask extends DelegatedResponseTask<Void, RefundResult> {
    final TicketDetailActivity activity;
    
    /**
     * Set only for status 1; read by RefundKnowListener once the dialog is confirmed.
     */
    boolean refunded = false;
    
    protected RefundTask(TicketDetailActivity activity, ViewDisplay viewDisplay) {
        super(viewDisplay);
        this.activity = activity;
    }
    
    @Override
    protected RTResponse<RefundResult> doInBackground(Void... params) {
        // The event parameter is the number of tickets in the activity's list.
        EventTracker.trackEventWithParam(activity.getBaseContext(), "Tdetail_refund", "count", String.valueOf(activity.tickets.size()));
        // Only the first ticket's id is sent, in a one-element array; tickets must be non-empty or
        // get(0) throws.
        return ApiService.getInstance(activity).refundOrder(new int[]{ activity.tickets.get(0).getTicketId() });
    }
    
    @Override
    public void onSuccess(RefundResult result) {
        String buttonText = "确定";
        String title = null, content = null;
        // Chooses the button's listener: true for statuses 1 and 4 to 9, false for 2, 3 and any
        // other code.
        boolean dismissActivityAfterConfirm = false;
        // A code outside 1 to 9 matches no case, so the dialog is built with null title and
        // content and gets RefundRetryListener.
        switch (result.getStatusCode()) {
            // Status 1 is the only success: the message is formatted with the first ticket's
            // actual quota through formatMoneyWithoutUnit, and refunded is set.
            case 1:
                title = activity.getString(2131362076);
                content = activity.getString(2131362077,
                        MathsUtils.formatMoneyWithoutUnit(activity.tickets.get(0).getActualQuota()));
                dismissActivityAfterConfirm = true;
                refunded = true;
                break;
            // Statuses 2 and 3 share the failure title but keep the screen open, so confirming
            // reloads the detail.
            case 2:
                title = activity.getString(2131362075);
                content = activity.getString(2131362074);
                break;
            case 3:
                title = activity.getString(2131362075);
                content = activity.getString(2131362072);
                break;
            // Statuses 4 to 9 use the same failure title with different messages and finish the
            // screen on confirm.
            case 4:
                title = activity.getString(2131362075);
                content = activity.getString(2131362069);
                dismissActivityAfterConfirm = true;
                break;
            case 5:
                title = activity.getString(2131362075);
                content = activity.getString(2131362067);
                dismissActivityAfterConfirm = true;
                break;
            case 6:
                title = activity.getString(2131362075);
                content = activity.getString(2131362068);
                dismissActivityAfterConfirm = true;
                break;
            case 7:
                title = activity.getString(2131362075);
                content = activity.getString(2131362070);
                dismissActivityAfterConfirm = true;
                break;
            case 8:
                title = activity.getString(2131362075);
                content = activity.getString(2131362073);
                dismissActivityAfterConfirm = true;
                break;
            case 9:
                title = activity.getString(2131362075);
                content = activity.getString(2131362066);
                dismissActivityAfterConfirm = true;
                break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity).title(title).content(content).positiveText(buttonText);
        // Example: status 4 sets the flag, so confirming posts RefundTicketEvent and finishes;
        // status 2 leaves it false, so confirming calls loadDetail.
        if (dismissActivityAfterConfirm) {
            builder.onPositive(new RefundKnowListener(this));
        } else {
            builder.onPositive(new RefundRetryListener(this));
        }

        AlertDialog dialog = new AlertDialog(builder);
        dialog.show();
    }
    
    @Override
    public void onFailure(int errorCode, RefundResult result) {
        // -2 is the code these screens treat as a network error (RouteSearchErrorHandler shows
        // NETWORK_ERROR for it); every other code gets a different toast.
        if (errorCode == -2) {
            ToastUtils.showToast(activity, 2131362025);
        } else {
            ToastUtils.showToast(activity, 2131362071);
        }
    }
}
