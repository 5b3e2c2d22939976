/*
 * Receives clicks forwarded from a child view, told apart by view id.
 */
package com.lordatec.flybus.customer.view.widget.calendar;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View v);
}
