/*
 * Builds one row per bus run for a single day and tracks which row the user picked. setSchedules
 * clears the old rows and inflates a row for each RouteTicket, showing its departure time and
 * remaining seats. It attaches a click listener only to rows that can still be booked. A click
 * calls select, which stores the list position and marks only that row's radio view as selected.
 * getSelectedIndex reports that position, or -1 until a pick is made.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.common.util.DateUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.RouteTicket;

import java.util.List;

/**
 * 预定某天的车次条目
 * 
 */
public class BookDayScheduleLayout extends LinearLayout {

    /** 条目Index值 **/
    private int index = -1;

    public BookDayScheduleLayout(Context context) {
        super(context);
    }

    public BookDayScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookDayScheduleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 每个车次一行：发车时间和余票；已过发车时间、已购或无票的车次不可选
     *
     * @param schedules 当天的班车
     * @param openDay 开放日，毫秒
     * @param serverTime 服务器时间，毫秒
     */
    public void setSchedules(List<RouteTicket> schedules, long openDay, long serverTime) {
        removeAllViews();
        // Reset so that a choice from the previous list is not reported against the new rows.
        index = -1;
        for (int i = 0; i < schedules.size(); i++) {
            RouteTicket ticket = schedules.get(i);
            // attachToRoot is false, so the row gets this layout's params but is added by addView
            // below, once per schedule, in list order.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_book_ferry_bus_item, this, false);
            ((TextView) view.findViewById(R.id.timeView)).setText(DateUtils.changSecondsToHourMinute(ticket.getStartTime()));
            TextView ticketStatusView = (TextView) view.findViewById(R.id.ticketStatusView);
            TextView ticketCountView = (TextView) view.findViewById(R.id.ticketCountView);
            View radioView = view.findViewById(R.id.radioView);

            // Seats remaining; zero or a negative count is treated as sold out.
            int left = ticket.getCapacity() - ticket.getSoldTicketTotal();
            // startTime is used as seconds into the day and openDay as that day's start in ms. For
            // example, startTime 28800 gives a cutoff of openDay + 28,800,000 ms, and once server
            // time passes it the run can no longer be chosen.
            boolean saleTimeOut = serverTime > openDay + ticket.getStartTime() * 1000L;
            if (saleTimeOut || ticket.getIsBought() == 1 || left <= 0) {
                // 过了发车时间只显示时间
                ticketStatusView.setVisibility(saleTimeOut ? GONE : VISIBLE);
                // A bought run shows the bought label even when it is also sold out; the label
                // only appears when the run has not timed out.
                ticketStatusView.setText(ticket.getIsBought() == 1 ? "已购" : "无票");
                view.findViewById(R.id.ticketCountLabel).setVisibility(GONE);
                ticketCountView.setVisibility(GONE);
                // Disabled and given no listener, so this row can never become the selection.
                radioView.setEnabled(false);
            } else {
                ticketCountView.setText(left + "张");
                // Copied into a final local so the anonymous listener captures this row's
                // position.
                final int itemIndex = i;
                radioView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(itemIndex);
                    }
                });
            }
            addView(view);
        }
    }

    private void select(int itemIndex) {
        index = itemIndex;
        // Child position equals list position because setSchedules adds exactly one child per
        // schedule, so only the clicked row stays selected.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).findViewById(R.id.radioView).setSelected(i == itemIndex);
        }
    }

    /**
     * @return 选中车次的位置，未选为-1
     */
    public int getSelectedIndex() {
        return index;
    }
}
