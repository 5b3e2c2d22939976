/*
 * Shows the today's-ticket layout with an up arrow in the action bar. Tapping the arrow acts like
 * the back key.
 */
package com.lordatec.flybus.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.lordatec.flybus.customer.R;

public class TodayTicketActivity extends AbsBaseActivity {

    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, TodayTicketActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_ticket);
        // Turns on the up arrow, whose taps arrive below as android.R.id.home.
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Treating up as back returns to whichever screen opened this one, not to a fixed
                // parent screen.
                onBackPressed();
                return true;
            default:
                return super.onMenuItemSelected(featureId, item);
        }
    }
}
