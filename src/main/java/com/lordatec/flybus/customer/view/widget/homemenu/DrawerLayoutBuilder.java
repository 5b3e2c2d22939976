/*
 * Collects a DrawerLayout layout ID, a menu view and a drawer width through chained setters; build
 * then rearranges the activity's existing view tree in one pass. The first child of the content
 * frame is detached and re-added as the drawer layout's first child at full size. The menu is
 * added after it as a start-edge drawer, and the drawer layout then goes into the content frame.
 */
package com.lordatec.flybus.customer.view.widget.homemenu;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 给已经设置好内容的Activity加上侧滑抽屉
 * <p>
 * build()把Activity当前的内容视图移进setLayout给出的DrawerLayout中，再把菜单视图作为左侧抽屉放进去，
 * 最后让DrawerLayout成为Activity的内容视图。因此要在setContentView之后调用。
 */
public class DrawerLayoutBuilder {

    private final Activity activity;
    private int layoutId;
    private View menuView;
    /**
     * Stays WRAP_CONTENT unless setDrawerWidth is called.
     */
    private int drawerWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    private DrawerLayoutBuilder(Activity activity) {
        this.activity = activity;
    }

    public static DrawerLayoutBuilder with(Activity activity) {
        return new DrawerLayoutBuilder(activity);
    }

    /**
     * @param layoutId 根视图为DrawerLayout的布局
     */
    public DrawerLayoutBuilder setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * @param menuView 抽屉中的菜单视图
     */
    public DrawerLayoutBuilder setMenuView(View menuView) {
        this.menuView = menuView;
        return this;
    }

    /**
     * @param drawerWidth 抽屉宽度（像素）
     */
    public DrawerLayoutBuilder setDrawerWidth(int drawerWidth) {
        this.drawerWidth = drawerWidth;
        return this;
    }

    public DrawerLayout build() {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only the first child moves; any other children of the content frame stay where they are.
        View mainView = content.getChildAt(0);
        content.removeView(mainView);

        // The content frame is passed only so the layout params can be built; attachToRoot is
        // false because the view is added once, below.
        DrawerLayout drawerLayout = (DrawerLayout) LayoutInflater.from(activity)
                .inflate(layoutId, content, false);
        // The main content must come first: DrawerLayout draws its children in order, so the
        // drawer added after it slides over it.
        drawerLayout.addView(mainView, 0, new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        drawerLayout.addView(menuView, new DrawerLayout.LayoutParams(
                drawerWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        content.addView(drawerLayout);
        return drawerLayout;
    }
}
