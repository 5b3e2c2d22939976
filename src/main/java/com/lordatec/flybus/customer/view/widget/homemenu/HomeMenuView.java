/*
 * Builds a vertical menu in code from three parallel arrays of action codes, titles and icons,
 * which must keep the same length and order. Each item's view ID is set to its action code, so one
 * click handler serves every item by reading the ID back and passing it to the listener. A
 * one-pixel divider follows each item, including the last.
 */
package com.lordatec.flybus.customer.view.widget.homemenu;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

/**
 * 首页侧滑菜单
 * <p>
 * 每一项对应一个菜单代码，点击时把代码交给 {@link OnMenuActionListener}：
 * 256 今日车票，257 我的车票，258 我的定制，259 我的优惠券，260 投诉建议，261 设置，262 关于我们。
 */
public class HomeMenuView extends LinearLayout implements View.OnClickListener {

    /**
     * 菜单点击监听器
     */
    public interface OnMenuActionListener {
        /**
         * @param action 菜单代码，256至262
         */
        void onMenuAction(int action);
    }

    /**
     * These codes also serve as view IDs, so they must be unique within this view.
     */
    private static final int[] ACTIONS = {256, 257, 258, 259, 260, 261, 262};

    private static final String[] TITLES = {"今日车票", "我的车票", "我的定制", "我的优惠券", "投诉建议", "设置", "关于我们"};

    private static final int[] ICONS = {
            R.drawable.icon_home_menu_all_route,
            R.drawable.icon_home_menu_my_ticket,
            R.drawable.icon_home_menu_my_route,
            R.drawable.icon_home_menu_my_coupon,
            R.drawable.icon_home_menu_advice,
            R.drawable.icon_home_menu_setting,
            R.drawable.icon_home_menu_about_us
    };

    private OnMenuActionListener onMenuActionListener;

    public HomeMenuView(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.home_menu_bg);
        // Taps on the empty part of the menu must not reach the screen behind the drawer.
        setClickable(true);

        // 16 dp is used for both the side padding and the gap between icon and text.
        int padding = dpToPx(16);
        setPadding(0, dpToPx(48), 0, 0);
        for (int i = 0; i < ACTIONS.length; i++) {
            TextView item = new TextView(activity);
            item.setId(ACTIONS[i]);
            item.setText(TITLES[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(getResources().getColorStateList(R.color.home_menu_item));
            item.setBackgroundResource(R.drawable.home_menu_item_selector);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, 0, padding, 0);
            item.setCompoundDrawablePadding(padding);
            item.setCompoundDrawablesWithIntrinsicBounds(ICONS[i], 0, 0, 0);
            item.setOnClickListener(this);
            addView(item, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(52)));

            View divider = new View(activity);
            divider.setBackgroundResource(R.color.home_menu_divider);
            // A height of 1 is a raw pixel, not dp, so the divider stays one pixel thick on every
            // screen density.
            addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    private int dpToPx(int dp) {
        // The int cast rounds down: 48 dp at density 1.33 gives 63.84, which becomes 63 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * 每一项的视图ID就是它的菜单代码
     */
    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set.
        if (onMenuActionListener != null) {
            onMenuActionListener.onMenuAction(v.getId());
        }
    }

    public void setOnMenuActionListener(OnMenuActionListener onMenuActionListener) {
        this.onMenuActionListener = onMenuActionListener;
    }
}
