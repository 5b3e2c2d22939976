/*
 * Refund screen for one order. The order arrives as a Parcelable extra, and each of its tickets
 * gets a date and a state judged against the service time before being laid out on a calendar.
 * Checking a day adds that ticket to selectedTickets or removes it, and each change refreshes the
 * count and the summed paid amount shown on screen. The refund button asks for confirmation using
 * the same count and amount. The activity's result is set to RESULT_CANCELED at creation.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.model.OrderInfo;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.task.ProgressViewDelegate;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.flybus.customer.view.dialog.ConfirmDialog;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarDayItem;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarSelectListener;
import com.lordatec.flybus.customer.view.widget.calendar.v2.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 退款activity
 */
public class RefoundActivity extends AbsBaseActivity implements View.OnClickListener, CalendarSelectListener {
    CalendarView calendarView = null;
    private TextView refundCountView = null;
    private TextView refundAmountView = null;
    private View refundInfoView = null;

    //当前选择的退款票
    List<Ticket> selectedTickets = new ArrayList<>();
    OrderInfo orderInfo;

    public static void start(Fragment fragment, OrderInfo orderInfo, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), RefoundActivity.class);
        intent.putExtra("key_order", orderInfo);
        // The activity is started from the fragment, so the result goes to that fragment's
        // onActivityResult with requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    final void refreshTickets(int discountType) {
        // Runs RefoundTask on the shared thread pool rather than the serial default executor, with
        // the discount type as its only parameter. The delegate is given a message to show while
        // the task works.
        new RefoundTask(this, new ProgressViewDelegate(this, "正在刷新车票信息"))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{discountType});
    }

    private void updateTicketState(Calendar calendar, long nowTime, Ticket ticket) {
        // The year, month and day of the ticket's start time are copied into the ticket so the
        // calendar can place it. Calendar.MONTH counts from zero, so a January ticket gets month
        // 0.
        calendar.setTimeInMillis(ticket.getStartTime());
        ticket.setYear(calendar.get(Calendar.YEAR));
        ticket.setMonth(calendar.get(Calendar.MONTH));
        ticket.setDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        ticket.setDisplay(true);
        ticket.setEnable(true);
        // Every ticket starts unchecked and not checkable. Only the first branch below makes a
        // ticket checkable, so only tickets that canUse accepts can be selected.
        ticket.setChecked(false);
        ticket.setCheckAble(false);
        String info;
        // The branches are tested in order. A ticket that passes canUse is labelled 已购 no matter
        // what the later tests say. Status 3 is only reached by tickets that are neither usable
        // nor used.
        if (ticket.canUse(nowTime)) {
            info = "已购";
            ticket.setEnable(true);
            ticket.setCheckAble(true);
        } else if (ticket.isUsed(nowTime)) {
            info = "过期";
            ticket.setEnable(false);
            ticket.setCheckAble(false);
        } else if (ticket.getTicketStatus() == 3) {
            info = "已退";
            ticket.setEnable(false);
        } else {
            info = "";
            ticket.setEnable(false);
        }
        ticket.setInfo(info);
    }


    private void updateTickets(List<Ticket> tickets) {
        // One Calendar and one timestamp serve the whole loop. Every ticket is therefore judged
        // against the same instant, taken once from ServiceDateProvider.
        final Calendar calendar = Calendar.getInstance(Locale.CHINA);
        final long nowTime = ServiceDateProvider.getInstance(this).getServiceTime().getTime();
        for (int i = 0; i < tickets.size(); i++) {
            updateTicketState(calendar, nowTime, tickets.get(i));
        }
    }

    final String getTotalAmount() {
        int size = selectedTickets.size();
        double sum = 0;
        for (int i = 0; i < size; i++) {
            // Paid amounts are summed as doubles and then formatted by MathsUtils. For example,
            // 12.5 and 8.0 give 20.5 before formatting, and an empty selection formats 0.
            sum += selectedTickets.get(i).getTicketPaidAmount();
        }
        return MathsUtils.formatMoneyWithoutUnit(sum);
    }

    /**
     * 更新当前选择退票数量和退票金额
     */
    final void updateSummary() {
        // Both labels are recomputed from selectedTickets on every call, so they always match the
        // current selection.
        refundCountView.setText(String.format("退票:%1$s张", getSelectedCount()));
        refundAmountView.setText(String.format("金额:%1$s元", getTotalAmount()));
    }

    /**
     * 获取选择退票数量
     */
    private int getSelectedCount() {
        return selectedTickets.size();
    }

    @Override
    public void onDayChecked(CalendarDayItem item, boolean isChecked) {
        // Day items that are not tickets change no selection but still refresh the summary. The
        // contains check stops a ticket from being added twice if a check event repeats.
        if (item instanceof Ticket) {
            if (isChecked) {
                if (!selectedTickets.contains(item)) {
                    selectedTickets.add((Ticket) item);
                }
            } else {
                selectedTickets.remove(item);
            }
        }
        updateSummary();
    }

    @Override
    public void onClick(View v) {
        // With nothing selected, only a toast is shown. Otherwise the confirmation text is built
        // from the same count and total as the summary labels.
        if (selectedTickets.size() == 0) {
            ToastUtils.showToast(getApplicationContext(), "请选择需要退订的车票");
        } else {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessage(getString(R.string.refund_tip, getSelectedCount(), getTotalAmount()));
            dialog.setOnConfirmListener(new RefoundConfirmListener(this));
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refound);
        orderInfo = getIntent().getParcelableExtra("key_order");
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("退票");
        }
        refundCountView = (TextView) findViewById(R.id.txRefundCount);
        refundAmountView = (TextView) findViewById(R.id.txRoundAmount);
        refundInfoView = findViewById(R.id.lytRefoundInfo);
        findViewById(R.id.btnRound).setOnClickListener(this);
        calendarView = (CalendarView) findViewById(R.id.calendarView);
        List<Ticket> tickets = orderInfo.getTickets();
        // If the order has no tickets, the calendar stays empty and no check listener is
        // registered, so nothing can be selected.
        if (CollectionUtils.isNotEmpty(tickets)) {
            //刷新车票状态
            updateTickets(tickets);
            // The calendar is positioned from the order's start time.
            calendarView.setDays(tickets, DateUtils.fromMillis(orderInfo.getStartTime()));
            calendarView.setOnDayCheckedListener(this);
        }
        // Sets the default result, so leaving without completing a refund reports cancellation to
        // the caller.
        setResult(Activity.RESULT_CANCELED);
    }
}
