/*
 * Shows the tickets of one route shift and lets the user start a refund. launch packs the shift
 * id, the stop ids and the route texts. onCreate shows the texts at once, disables the refund
 * button and calls loadDetail, which runs a TicketDetailTask that reports through the loading
 * delegate. showDetail fills the screen from the response and decides whether refund is allowed.
 * onClick confirms the refund in a dialog, and onDestroy cancels both tasks.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.net.request.GetTicDetailBySchResponse;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;
import com.lordatec.flybus.customer.view.widget.RouteItemView;

import java.util.Collections;
import java.util.List;

/**
 * 车票详情：一个班次(上下车站)的车票，可退票
 */
public class TicketDetailActivity extends AbsBaseActivity implements View.OnClickListener {

    /**
     * Opens the tickets of one route shift between two stops; -1 stands for a missing stop.
     */
    public static void launch(Activity activity, int routeShiftId, int getUpStopId, int getOffStopId,
                              String routeName, String routeDesc) {
        // routeName becomes the action bar title, and routeDesc is the route text shown before the
        // details arrive.
        Intent intent = new Intent(activity, TicketDetailActivity.class);
        intent.putExtra("routeShiftId", routeShiftId);
        intent.putExtra("getUpStopId", getUpStopId);
        intent.putExtra("getOffStopId", getOffStopId);
        intent.putExtra("routeName", routeName);
        intent.putExtra("routeDesc", routeDesc);
        activity.startActivity(intent);
    }

    /**
     * The shift's tickets, largest paid amount first; the refund takes the first one.
     */
    List<Ticket> tickets = null;
    /**
     * Not created in this class; onDestroy cancels it when it is set.
     */
    RefundTask refundTask = null;
    /**
     * loadDetail hides it at the start of each load.
     */
    View emptyView;
    private TicketDetailTask detailTask;
    private InsideViewDisplayDelegate displayDelegate;
    private RouteItemView routeItemView;
    private View refundButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_detail);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            // Up navigation and the title are set only when the window has an action bar.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getIntent().getStringExtra("routeName"));
        }
        routeItemView = (RouteItemView) findViewById(R.id.ticket_detail_route_item);
        routeItemView.hideDetailBtn();
        routeItemView.setRouteInfo(getIntent().getStringExtra("routeDesc"));
        emptyView = findViewById(R.id.ticket_detail_empty);
        refundButton = findViewById(R.id.ticket_detail_refound_bt);
        refundButton.setOnClickListener(this);
        // Stays disabled until showDetail decides with isPassTime, so no refund can start before
        // the tickets are known.
        refundButton.setEnabled(false);
        displayDelegate = (InsideViewDisplayDelegate) findViewById(R.id.ticket_detail_loading);
        displayDelegate.setRetryListener(new TicketDetailRetryListener(this));
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that neither task posts into a destroyed activity; either field may still
        // be null at this point.
        cancelAsyncTask(detailTask);
        cancelAsyncTask(refundTask);
        super.onDestroy();
    }

    /**
     * Loads the shift's tickets with the delegate's loading and error over the screen.
     */
    final void loadDetail() {
        // Any earlier load is cancelled first, so a retry never leaves two tasks filling the same
        // views.
        cancelAsyncTask(detailTask);
        emptyView.setVisibility(View.GONE);
        Intent intent = getIntent();
        detailTask = new TicketDetailTask(this, displayDelegate);
        // THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks instead of queueing it on
        // the default serial executor. The parameters go in the order shift, board stop, alight
        // stop, and each is -1 when its extra is missing.
        detailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, intent.getIntExtra("routeShiftId", -1),
                intent.getIntExtra("getUpStopId", -1), intent.getIntExtra("getOffStopId", -1));
    }

    /**
     * Shows the route, day, stops, count and amounts; refunds close 15 minutes before departure.
     */
    final void showDetail(GetTicDetailBySchResponse response) {
        // The response's list is sorted in place and kept in tickets for the refund dialog.
        tickets = response.getTicketInfos();
        Collections.sort(tickets, new TicketQuotaComparator(this));
        // Needs at least one ticket; an empty list throws here.
        Ticket ticket = tickets.get(0);
        routeItemView.setStations(RouteItemView.formatStation(ticket));
        routeItemView.setRouteInfo(response.getRouteDesc());
        routeItemView.setExperience(response.getIsExperience());
        setText(R.id.ticket_detail_date_value, DateUtils.formatDate(response.getStartTime(), "yyyy年M月d日"));
        // The board stop's arrival time is used when the first ticket has a board stop, else the
        // shift's start time.
        setText(R.id.ticket_detail_time_value, ticket.getGetUpStop() != null
                ? DateUtils.formatTimeInt(ticket.getGetUpStop().getArrivalTime()) : DateUtils.formatTimeInt(response.getStartTime()));
        // A missing stop passes null, which leaves the TextView empty.
        setText(R.id.ticket_detail_on_address_value, ticket.getGetUpStop() != null ? ticket.getGetUpStop().getStopName() : null);
        setText(R.id.ticket_detail_off_address_value, ticket.getGetOffStop() != null ? ticket.getGetOffStop().getStopName() : null);
        setText(R.id.ticket_detail_tickets_value, String.valueOf(tickets.size()));
        // The total paid is the sum over all tickets; for example, 12.5 and 10 give 22.5 before
        // formatMoney.
        double fee = 0;
        for (Ticket one : tickets) {
            fee += one.getActualQuota();
        }
        setText(R.id.ticket_detail_fee_value, MathsUtils.formatMoney(fee));
        // The row is shown only when the response has an excess fare, and the amount shown is the
        // first ticket's, not a sum.
        boolean excess = response.hasExcessFare();
        findViewById(R.id.ticket_detail_poundage).setVisibility(excess ? View.VISIBLE : View.GONE);
        if (excess) {
            setText(R.id.ticket_detail_poundage_value, MathsUtils.formatMoney(ticket.getExcessFare()));
        }
        // Refund is enabled only while isPassTime is false, and each reload checks this again.
        refundButton.setEnabled(!response.isPassTime(this));
    }

    private void setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /**
     * The refund button asks first: one ticket, the first one's paid amount.
     */
    @Override
    public void onClick(View v) {
        // tickets stays null until showDetail runs, so a click before the load finishes does
        // nothing.
        if (v.getId() == R.id.ticket_detail_refound_bt && tickets != null) {
            // A confirm goes on to RefundConfirmListener and a cancel to RefundCancelListener.
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .content(getString(R.string.refund_tip, 1, MathsUtils.formatMoneyWithoutUnit(tickets.get(0).getActualQuota())))
                    .negativeText("取消").positiveText("确定")
                    .onNegative(new RefundCancelListener(this)).onPositive(new RefundConfirmListener(this));
            new AlertDialog(builder).show();
        }
    }
}
