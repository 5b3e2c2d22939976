/*
 * Caches the icon and label views of one row built by MyInfoListAdapter.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MyInfoItemHolder {
    public ImageView icon;
    public TextView  label;
}
