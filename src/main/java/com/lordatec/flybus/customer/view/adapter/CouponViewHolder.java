/*
 * Holds one coupon row's root view and its child views. Its findViewById searches only within that
 * root, which lets ReflectUtil look up the holder's view fields through the ReflectViewAble
 * interface.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordatec.common.util.ReflectUtil;
import com.lordatec.common.view.widget.AutofitTextView;

class CouponViewHolder implements ReflectUtil.ReflectViewAble{

    final CouponListAdapter adapter;
    View root;

    public CouponViewHolder(CouponListAdapter adapter, View view) {
        this.adapter = adapter;
        this.root = view;
    }

    /**
     * None of these are assigned in this class; they are filled after construction.
     */
    AutofitTextView couponName;
    TextView validDate;
    TextView receiveNow;
    TextView couponDeno;
    TextView couponDenoUnit;
    TextView descript;
    ImageView notReceiveIcon;
    ImageView noReceiveImage;
    ImageView dotsImage;
    @Override
    public View findViewById(int id) {
        return this.root.findViewById(id);
    }
}
