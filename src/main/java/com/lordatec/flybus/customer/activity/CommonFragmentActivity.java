/*
 * Hosts one fragment chosen at launch. Each static launch method builds an argument bundle with
 * the fragment's own factory and hands it to startFragment, together with the fragment's class
 * name and a clearTop flag. onCreate instantiates that fragment by name with those arguments and
 * puts it into the contentView container. The clearTop flag also decides whether Back and the
 * action bar's home item go to HomeActivity through startClearTop or fall back to the base
 * handling.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.fragment.BusLineMapFragment;
import com.lordatec.flybus.customer.activity.fragment.MyOrderListFragment;
import com.lordatec.flybus.customer.activity.fragment.StationDetailFragment;
import com.lordatec.flybus.customer.activity.fragment.TicketDetailFragment;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Ticket;

/**
 * 支持显示Fragment的Activity
 */
public class CommonFragmentActivity extends AbsBaseActivity {

    /**
     * Every launch carries the name, the arguments and the clearTop flag, so onCreate and the back
     * handlers always find them.
     */
    private static void startFragment(
            Activity activity, Bundle args, String fragmentName, boolean clearTop) {
        Intent intent = new Intent(activity, CommonFragmentActivity.class);
        intent.putExtra("fragment_args", args);
        intent.putExtra("fragment_name", fragmentName);
        //当需要返回首页时，清空顶部的页面
        intent.putExtra("clearTop", clearTop);
        // The intent flag is added only on request, while the stored extra is read again by the
        // back handlers.
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        activity.startActivity(intent);
    }

    /**
     * 唤起路线地图展示界面
     *
     * @param activity   所属基Activity
     * @param lineRoute  线路信息
     */
    public static void launchBusLineMap(
            Activity activity, Route lineRoute) {
        // A map of the route alone passes null for the ticket, unlike launchBusLineMapForTicket.
        Bundle args = BusLineMapFragment.createArguments(lineRoute, null);
        startFragment(activity, args, BusLineMapFragment.class.getName(), false);
    }

    /**
     * 唤起站点详情界面
     *
     * @param activity 所属基Activity
     * @param ticket   车票信息（包括当前站点信息）
     */
    public static void launchStationDetail(Activity activity, Ticket ticket) {
        Bundle args = StationDetailFragment.createLaunchArgs(ticket);
        startFragment(activity, args, StationDetailFragment.class.getName(), false);
    }

    /**
     * 唤起车票跟踪地图展示界面
     *
     * @param activity   所属基Activity
     * @param ticket     车票信息
     * @param route      线路信息
     */
    public static void launchBusLineMapForTicket(
            Activity activity, Ticket ticket, Route route) {
        Bundle args = BusLineMapFragment.createArguments(route, ticket);
        startFragment(activity, args, BusLineMapFragment.class.getName(), false);
    }

    /**
     * 唤起票详情界面
     *
     * @param activity 所属基Activity
     * @param ticket   车票信息
     * @param clearTop 是否在返回主界面时，清除此界面到主界面中的Activity
     */
    public static void launchTicketDetail(
            Activity activity, Ticket ticket, boolean clearTop) {
        Bundle args = TicketDetailFragment.createArguments(ticket);
        startFragment(activity, args, TicketDetailFragment.class.getName(), clearTop);
    }

    /**
     * 唤起我的订单界面
     *
     * @param activity 所属基Activity
     * @param clearTop 是否在返回主界面时，清除此界面到主界面中的Activity
     */
    public static void launchMyOrders(Activity activity, boolean clearTop) {
        // My orders takes no argument bundle, so the fragment is instantiated with null arguments.
        startFragment(activity, null, MyOrderListFragment.class.getName(), clearTop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate; every startFragment launch supplies them.
        Bundle extras = getIntent().getExtras();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment);

        // Fragment.instantiate builds the class named in fragment_name with fragment_args, and
        // replace swaps it into contentView.
        Fragment fragment = Fragment.instantiate(this,
                extras.getString("fragment_name"), extras.getBundle("fragment_args"));
        getFragmentManager().beginTransaction().replace(R.id.contentView, fragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The defaults here (true) and in onOptionsItemSelected (false) differ, but
            // startFragment always stores the flag, so both read the same value. When the flag is
            // set, Back opens the home screen through startClearTop and the event is reported as
            // consumed.
            if (getIntent().getBooleanExtra("clearTop", true)) {
                HomeActivity.startClearTop(this);
            } else {
                consumed = super.onKeyDown(keyCode, event);
            }
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    protected boolean isBackToHomeEnabled() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        if (item.getItemId() == android.R.id.home) {
            // The action bar's home item follows the same rule: go home when clearTop is set,
            // otherwise use the base class handling.
            if (getIntent().getBooleanExtra("clearTop", false)) {
                HomeActivity.startClearTop(this);
                consumed = true;
            } else {
                consumed = super.onOptionsItemSelected(item);
            }
        } else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }
}
