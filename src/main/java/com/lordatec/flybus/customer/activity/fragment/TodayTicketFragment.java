/*
 * Shows the day's tickets in a swipeable pager with a page indicator, a tips line with a clickable
 * contact number, and a forward button. loadTickets starts an asynchronous LoadTicketsTask, and
 * refreshPager turns the tickets list into measured TicketViews. With more than one ticket, the
 * pages are wrapped with a copy of the last ticket in front and a copy of the first at the end.
 * refreshPager then selects the first ticket that starts after the service time. A local broadcast
 * receiver is registered in onActivityCreated and removed in onDestroy, and the latest load task
 * is cancelled in onDestroyView.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;
import com.lordatec.flybus.customer.view.dialog.ContactDialog;
import com.lordatec.flybus.customer.view.widget.IndicatorView;
import com.lordatec.flybus.customer.view.widget.TicketOperateListener;
import com.lordatec.flybus.customer.view.widget.TicketView;

import java.util.ArrayList;
import java.util.List;

public class TodayTicketFragment extends AbsBaseFragment {
    /**
     * Created once with the fragment, so the same instance is both registered and unregistered.
     */
    private BroadcastReceiver ticketChangedReceiver = new TicketChangedReceiver(this);

    private InsideViewDisplayDelegate insideViewDisplayDelegate;
    View emptyLayout;

    ViewPager ticketViewPager;
    IndicatorView ticketIndicatorView;
    TicketPagerAdapter pagerAdapter;
    View mainLayout;

    private Button forwardButton;
    private TextView tipsView;

    /**
     * Package-visible; buildTicketViews treats null as no tickets.
     */
    List<Ticket> tickets;
    /**
     * Only ever raised, never reset, so across refreshes the pager keeps the height of the tallest
     * ticket measured so far.
     */
    private int maxTicketHeight = 0;
    private LoadTicketsTask loadTask;

    /**
     * The width is measured exactly as the screen width minus 16dp, with the height unspecified.
     * This gives each ticket its natural height before layout, which feeds maxTicketHeight.
     */
    private TicketView createTicketView(Ticket ticket) {
        TicketView ticketView = new TicketView(getActivity());
        ticketView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ticketView.setOperateListener(new TicketOperateListener(getActivity()));
        ticketView.setTicket(ticket);
        ticketView.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels
                - SystemUtils.dipToPixels(getActivity(), 16), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        maxTicketHeight = maxTicketHeight < ticketView.getMeasuredHeight() ? ticketView.getMeasuredHeight() : maxTicketHeight;
        return ticketView;
    }

    final void showDialog() {
        new ContactDialog(getActivity()).show();
    }

    /**
     * The only difference is the second constructor argument: the display delegate when forced,
     * otherwise the activity. Each call replaces loadTask, so onDestroyView cancels only the most
     * recent task.
     */
    void loadTickets(boolean force) {
        if (force) {
            loadTask = new LoadTicketsTask(this, insideViewDisplayDelegate);
        } else {
            loadTask = new LoadTicketsTask(this, getActivity());
        }
        // The thread pool executor lets this task run alongside other AsyncTasks instead of
        // queuing on the default serial executor.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void registerTicketReceiver() {
        IntentFilter filter = new IntentFilter();
        // This action string must match the one used by whoever broadcasts ticket changes.
        filter.addAction("com.lordatec.flybus.customer.ticket_changed");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(ticketChangedReceiver, filter);
    }

    private void unregisterTicketReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(ticketChangedReceiver);
    }

    final void refreshPager() {
        List<TicketView> views = buildTicketViews();

        // The height comes from the measurements just taken in buildTicketViews, so every page
        // fits the tallest ticket.
        ticketViewPager.getLayoutParams().height = maxTicketHeight;
        if (pagerAdapter == null) {
            pagerAdapter = new TicketPagerAdapter(this, views);
            ticketViewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.updateViews(views);
        }

        // Page 0 is a copy of the last ticket, so real tickets start at index 1
        int currentItem = 0;
        // With zero or one ticket there are no wrap-around copies, so page 0 is the only real
        // page.
        if (tickets.size() > 1) {
            long now = ServiceDateProvider.getInstance(getActivity()).getServiceTime().getTime();
            // Example: tickets at 8:00, 12:00 and 18:00 with service time 10:00 give pages [18:00
            // copy, 8:00, 12:00, 18:00, 8:00 copy]. The first future ticket is i=1, so page 2 is
            // selected. If every ticket has started, the result stays 0 and falls back to page 1.
            for (int i = 0; i < tickets.size(); i++) {
                if (tickets.get(i).getStartTime() > now) {
                    currentItem = i + 1;
                    break;
                }
            }
            if (currentItem == 0) {
                currentItem = 1;
            }
        }

        ticketViewPager.setCurrentItem(currentItem);
        // The indicator position is the page index minus the leading copy. With one ticket, page 0
        // maps to position 0.
        ticketIndicatorView.setIndicator(tickets.size(), currentItem > 0 ? currentItem - 1 : 0);
        // Installed after the initial selection, and replaces any listener set by an earlier
        // refresh.
        ticketViewPager.setOnPageChangeListener(new TicketPageChangeListener(this));
    }

    /**
     * For n > 1 tickets this returns n + 2 views, e.g. A,B,C becomes C,A,B,C,A. One ticket gives
     * one view, and null or empty gives an empty list.
     */
    private List<TicketView> buildTicketViews() {
        List<TicketView> ticketViews = new ArrayList<>();
        if (tickets != null) {
            int size = tickets.size();

            if (size > 1) {
                ticketViews.add(createTicketView(tickets.get(size - 1)));
            }

            for (int i = 0; i < tickets.size(); i++) {
                ticketViews.add(createTicketView(tickets.get(i)));
            }

            if (size > 1) {
                ticketViews.add(createTicketView(tickets.get(0)));
            }
        }
        return ticketViews;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_ticket, container, false);
        insideViewDisplayDelegate = (InsideViewDisplayDelegate) view.findViewById(R.id.insideViewDisplayDelegate);
        emptyLayout = view.findViewById(R.id.emptyLayout);

        ticketViewPager = (ViewPager) view.findViewById(R.id.ticketViewPager);
        mainLayout = view.findViewById(R.id.mainLayout);
        ticketIndicatorView = (IndicatorView) view.findViewById(R.id.ticketIndicatorView);

        forwardButton = (Button) view.findViewById(R.id.forwardButton);
        tipsView = (TextView) view.findViewById(R.id.tipsView);

        // Same phone-number span as in the tips line of the single-ticket screen.
        String customer_tele = getString(R.string.global_contact_customer_telephone);
        String globaltips = getString(R.string.today_ticket_tips);
        int ix = globaltips.indexOf(customer_tele);
        if(ix >= 0) {
            tipsView.setMovementMethod(LinkMovementMethod.getInstance());
            int length = customer_tele.length();
            SpannableString span = new SpannableString(globaltips);
            span.setSpan(new TodayTicketCallSpan(this), ix, ix + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsView.setText(span);
        }else {
            tipsView.setText(globaltips);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Forced load, so the task receives the display delegate rather than the activity.
        loadTickets(true);

        insideViewDisplayDelegate.setDisplayListener(new DisplayDelegateListener(this));
        forwardButton.setOnClickListener(new ForwardClickListener(this));

        // Registered here but removed in onDestroy, so it stays registered between onDestroyView
        // and onDestroy.
        registerTicketReceiver();
    }

    @Override
    public void onDestroyView() {
        // Null only if loadTickets never ran; cancel(true) allows interrupting the running
        // background thread.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        unregisterTicketReceiver();
        super.onDestroy();
    }
}
