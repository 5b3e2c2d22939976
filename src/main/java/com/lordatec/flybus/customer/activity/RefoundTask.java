/*
 * Refunds the tickets selected in RefoundActivity in one request. Status 1 shows the refunded
 * total in a toast, broadcasts a local ticket-changed intent, sets RESULT_OK and closes the page.
 * Any other status shows a dialog with its reason. A failed request shows a toast: the network
 * message for code -2, otherwise the server message.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.RefundResult;
import com.lordatec.flybus.customer.task.DelegatedResponseTask;
import com.lordatec.flybus.customer.task.ViewDisplay;

/**
 * 退订RefoundActivity中选中的车票。退票成功后通知车票变化，以RESULT_OK关闭页面；失败时说明原因
 */
class RefoundTask extends DelegatedResponseTask<Integer, RefundResult> {
    /**
     * statusCode 2..9 的失败原因
     */
    private static final int[] REASONS = {R.string.refund_error_time, R.string.refund_error_third,
            R.string.refund_error_order_null, R.string.refund_error_order_no_pay,
            R.string.refund_error_order_no_ticket, R.string.refund_error_order_repeat,
            R.string.refund_error_ticket_null, R.string.refund_error_not_all};

    final RefoundActivity activity;

    RefoundTask(RefoundActivity activity, ViewDisplay display) {
        super(display);
        this.activity = activity;
    }

    @Override
    protected RTResponse<RefundResult> doInBackground(Integer... params) {
        // The task params are ignored. Ticket ids are taken from selectedTickets in list order,
        // for example [11, 12] for two selected tickets.
        int[] ticketIds = new int[activity.selectedTickets.size()];
        for (int i = 0; i < ticketIds.length; i++) {
            Ticket ticket = activity.selectedTickets.get(i);
            ticketIds[i] = ticket.getTicketId();
        }
        return ApiService.getInstance(activity).refundOrder(ticketIds);
    }

    @Override
    public void onSuccess(RefundResult result) {
        int code = result.getStatusCode();
        if (code == 1) {
            ToastUtils.showToast(activity, activity.getString(R.string.refund_success_tip, activity.getTotalAmount()));
            // Sent through LocalBroadcastManager, so only receivers registered in this app for
            // that action string get it.
            LocalBroadcastManager.getInstance(activity)
                    .sendBroadcast(new Intent("com.lordatec.flybus.customer.ticket_changed"));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // The reason index is code minus 2: code 2 maps to refund_error_time and code 9 to
            // refund_error_not_all, the last of the eight entries. Codes 0, 10 and above, or
            // negative codes, fall back to refund_error_server.
            new AlertDialog(new AlertDialog.Builder(activity).title(R.string.refund_failed)
                    .content(code >= 2 && code <= 9 ? REASONS[code - 2] : R.string.refund_error_server)
                    .positiveText("确定")).show();
        }
    }

    @Override
    public void onFailure(int code, RefundResult result) {
        // -2 is treated as the network failure code; any other failure code shows the server
        // error.
        ToastUtils.showToast(activity, code == -2 ? R.string.net_error_net : R.string.refund_error_server);
    }
}
