/*
 * Callback receiving a View, declared separately from View.OnClickListener.
 */
package com.lordatec.flybus.customer.view.widget;

import android.view.View;

public interface ViewClickListener {

    void onClick(View view);
}
