/*
 * Holds a row whose item view is itself a TextView; the constructor casts it, so any other view
 * class fails there.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

class TextViewHolder extends RecyclerView.ViewHolder{
    TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
        textView = (TextView)itemView;
    }
}
