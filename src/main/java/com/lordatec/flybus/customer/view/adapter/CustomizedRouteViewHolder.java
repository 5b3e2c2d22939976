/*
 * Caches the text views of one customized-route row. They are looked up once in the constructor
 * through this class's findViewById, which searches only the row's root view.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.lordatec.common.util.ReflectUtil.ReflectViewAble;
import com.lordatec.flybus.customer.R;

class CustomizedRouteViewHolder implements ReflectViewAble {
    private View root;

    final CustomizedRouteAdapter adapter;

    TextView routeStartTime;

    TextView startAddressTextView;

    TextView endAddressTextView;

    TextView rountApplicants;

    TextView inviteFriends;

    public CustomizedRouteViewHolder(CustomizedRouteAdapter a, View root) {
        adapter = a;
        this.root = root;

        routeStartTime = (TextView) findViewById(R.id.route_start_time);
        startAddressTextView = (TextView) findViewById(R.id.route_start_address);
        endAddressTextView = (TextView) findViewById(R.id.route_end_address);
        rountApplicants = (TextView) findViewById(R.id.route_applicants);
        inviteFriends = (TextView) findViewById(R.id.invite_friends);
    }

    /**
     * Satisfies ReflectViewAble by searching only within this row's root view.
     */
    @Override
    public View findViewById(int id) {
        return root.findViewById(id);
    }
}
