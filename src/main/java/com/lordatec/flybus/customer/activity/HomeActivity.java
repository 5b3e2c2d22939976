/*
 * Home screen that shows the route list and a slide-out menu, driven by a HomeViewModel.
 * initialize creates the view model, builds the drawer and connects the list views to eight
 * view-model event streams, and each stream is handled by its own observer class that is given
 * this activity. loadData and window focus changes push signals back into the view model. Menu
 * screens are opened from a pending action code, which handleMenuAction reads and then clears.
 */
package com.lordatec.flybus.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.lordatec.flybus.customer.R;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.view.adapter.RouteAdapter;
import com.lordatec.flybus.customer.view.widget.DataLoadingLayout;
import com.lordatec.flybus.customer.view.widget.homemenu.DrawerLayoutBuilder;
import com.lordatec.flybus.customer.view.widget.homemenu.HomeMenuView;
import com.lordatec.common.view.widget.recyclerview.RecyclerListView;
import com.lordatec.flybus.customer.viewmodel.HomeViewModel;

public class HomeActivity extends BaseMVVMActivity<HomeViewModel> {

    private ImageView menuImageView;
    private DrawerLayout drawerLayout;

    HomeMenuView homeMenu;
    DataLoadingLayout dataLoadingLayout;
    private View bottomView;
    RecyclerListView routeRecycleView; //班车列表
    RouteAdapter routeAdapter; //班车适配器

    /**
     * Pending menu action code. The value -1 means none and matches no case in handleMenuAction,
     * so calling it in that state opens nothing.
     */
    int pendingMenuAction = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    /**
     * 工具方法，清理活动栈顶部页面，启动主页面
     */
    public static void startClearTop(Context activity) {
        // With CLEAR_TOP, if a HomeActivity is already in the task, the activities above it are
        // closed, so the user comes back to the home screen with those pages removed.
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * 初始化列表控件，绑定并观察ViewModel的状态
     */
    private void observeViewModel() {
        bottomView = findViewById(R.id.bottomView);
        dataLoadingLayout = (DataLoadingLayout) findViewById(R.id.dataLoadingLayout);
        // Image the loading layout shows when there is nothing to list.
        dataLoadingLayout.setEmptyIcon(R.drawable.home_empty_bg);
        routeRecycleView = (RecyclerListView) findViewById(R.id.routeRecycleView);
        routeAdapter = new RouteAdapter(this);
        routeRecycleView.setAdapter(routeAdapter);
        // Each stream is passed to observe with this activity and subscribed to its own observer
        // class. These subscriptions are made only after the views and adapter above are assigned.
        observe(this, viewModel.loadStartEvents()).subscribe(new HomeLoadStartObserver(this));
        observe(this, viewModel.refreshCompleteEvents()).subscribe(new HomeRefreshCompleteObserver(this));
        observe(this, viewModel.errorMessageEvents()).subscribe(new HomeErrorMessageObserver(this));
        observe(this, viewModel.routeStateEvents()).subscribe(new HomeRouteStateObserver(this));
        observe(this, viewModel.pullLoadEvents()).subscribe(new HomePullLoadObserver(this));
        observe(this, viewModel.routeListEvents()).subscribe(new HomeRouteListObserver(this));
        observe(this, viewModel.specialRouteEvents()).subscribe(new HomeSpecialRouteObserver(this));
        observe(this, viewModel.loadingEvents()).subscribe(new HomeLoadingObserver(this));
    }

    private void initDrawer() {
        menuImageView = (ImageView) findViewById(R.id.menuImageView);
        homeMenu = new HomeMenuView(this);
        // The drawer is built around view_home_drawer_root with homeMenu as its content. The 300
        // dp width is converted to pixels for the current screen density.
        drawerLayout = DrawerLayoutBuilder.with(this)
                .setLayout(R.layout.view_home_drawer_root)
                .setMenuView(homeMenu)
                .setDrawerWidth(SystemUtils.dipToPixels(300))
                .build();
    }

    final void handleMenuAction() {
        // Codes 256 to 262 each open one screen. Any other value, including -1, goes through the
        // switch with no effect.
        switch (pendingMenuAction) {
            case 256:
                TodayTicketActivity.start(this);
                break;
            case 257:
                CommonFragmentActivity.launchMyOrders(this, false);
                break;
            case 258:
                MyCustonizedRouteActivity.start(this);
                break;
            case 259:
                MyCouponActivity.launch(this);
                break;
            case 260:
                ComplaitActivity.start(this);
                break;
            case 261:
                SettingActivity.start(this);
                break;
            case 262:
                AboutActivity.start(this);
                break;
        }
        //每次处理完后,都需要重置状态
        pendingMenuAction = -1;
    }

    final void toggleDrawer() {
        // Opens or closes the start-edge drawer depending on its current state, so one control can
        // do both.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The order matters. observeViewModel needs viewModel, and bindListeners uses the views set
        // by initDrawer and observeViewModel, so it would fail if it ran before them.
        setViewModel(new HomeViewModel(this));
        initDrawer();
        observeViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void loadData() {
        // The pushed value is null because only the emission matters: it asks the view model to
        // start a load.
        viewModel.loadRequests.onNext(null);
    }

    @Override
    protected void bindListeners() {
        // Each listener is a separate class built with this activity. They need menuImageView,
        // homeMenu, routeRecycleView, dataLoadingLayout and bottomView to be assigned already.
        menuImageView.setOnClickListener(new HomeMenuIconClickListener(this));
        homeMenu.setOnMenuActionListener(new HomeMenuActionListener(this));
        routeRecycleView.setOnPullLoadListener(new HomeRoutePullLoadListener(this));
        dataLoadingLayout.getErrorLayout().setRetryListener(new HomeRefreshListener(this));
        bottomView.setOnClickListener(new HomeBottomViewClickListener(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus is reported. Losing focus is ignored.
        if (hasFocus) {
            //界面获得焦点时通知ViewModel
            viewModel.windowFocusEvents.onNext(null);
        }
    }
}
