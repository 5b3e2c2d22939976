/*
 * Shows one ticket in a mode chosen by the launch extras. Check mode (1, the default) shows the
 * check button and, for an unchecked ticket, runs LocationService for the ticket id until an
 * IndexHolder event arrives or the activity is destroyed. Bright mode (2) draws the ticket with
 * TicketView's other flag and raises the window brightness to full while the activity is resumed,
 * restoring the saved level on pause. A missing ticket is reported to ErrorReporter and the
 * activity closes at once.
 */
package com.lordatec.flybus.customer.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.event.IndexHolder;
import com.lordatec.flybus.customer.startup.ErrorReporter;
import com.lordatec.flybus.customer.model.Ticket;
import com.lordatec.flybus.customer.service.LocationService;
import com.lordatec.flybus.customer.view.widget.TicketView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketShowActivity extends AbsBaseActivity {
    private TicketView ticketView = null;
    private View checkButton = null;
    /**
     * 1 is check mode and 2 is bright mode, matching launchForCheck and launchBright. Any other
     * value gets the bright-mode display but none of its brightness changes.
     */
    private int showType = 1;
    Ticket ticket = null;

    /**
     * Brightness to restore on pause in bright mode. showTicket replaces the 0.6 default with the
     * window's current value, which may be -1, the platform's no-override value, before onResume
     * raises it.
     */
    private float savedBrightness = 0.6f;

    public static void launchForCheck(Activity from, Ticket ticket) {
        Intent intent = new Intent(from, TicketShowActivity.class);
        intent.putExtra("key_ticket", ticket);
        intent.putExtra("key_show_type", 1);
        from.startActivity(intent);
    }

    public static void launchBright(Activity from, Ticket ticket) {
        Intent intent = new Intent(from, TicketShowActivity.class);
        intent.putExtra("key_ticket", ticket);
        intent.putExtra("key_show_type", 2);
        from.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ticket_show);
        ticket = getIntent().getParcelableExtra("key_ticket");
        showType = getIntent().getIntExtra("key_show_type", 1);
        // On a null ticket, initViews and showTicket are skipped, so ticketView and checkButton
        // stay null; onDestroy still stops LocationService in check mode.
        if (null == ticket) {
            ErrorReporter.reportError("TicketShowActivity launch ticket == null");
            finish();
        } else {
            initViews();
            showTicket();
        }


    }

    /**
     * EventBus calls this on the main thread when an IndexHolder is posted while the activity is
     * registered. It stops location tracking at that moment instead of waiting for onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckTicketSuccess(IndexHolder indexHolder) {
        LocationService.stopLocationService(getApplicationContext());
    }

    private void showTicket() {
        // Read before anything changes the brightness, so onPause can put back exactly this value
        // after onResume sets 1.0.
        savedBrightness = getWindow().getAttributes().screenBrightness;
        if (showType == 1) {
            // Location tracking starts only for a ticket whose isChecked is not 1, while onDestroy
            // stops the service in check mode either way.
            if (ticket.getIsChecked() != 1) {
                LocationService.startLocationService(getApplicationContext(), ticket.getTicketId());
            }
            ticketView.setTicket(ticket, false);
            checkButton.setVisibility(View.VISIBLE);
        } else {
            ticketView.setTicket(ticket, true);
        }


    }

    private void initViews() {
        ActionBar actionBar = getActionBar();
        if (null != actionBar) {
            actionBar.setTitle("今日车票");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ticketView = (TicketView) findViewById(R.id.ticket_view);
        checkButton = findViewById(R.id.check_button);
        checkButton.setOnClickListener(new TicketQrClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (showType == 1) {
            LocationService.stopLocationService(getApplicationContext());
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // The Up button logs "Toticket_back" and closes the screen.
        if (android.R.id.home == item.getItemId()) {
            EventTracker.trackEvent(this,"Toticket_back");
            finish();
            return true;
        }
        return super.onMenuItemSelected(featureId, item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes onResume's change. For example, a saved level of 0.4 becomes 1.0 while the screen
        // is visible and returns to 0.4 once it pauses.
        if (showType == 2) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.screenBrightness = savedBrightness;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showType == 2) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.screenBrightness = 1.0f;
            getWindow().setAttributes(layoutParams);
        }
    }
}
