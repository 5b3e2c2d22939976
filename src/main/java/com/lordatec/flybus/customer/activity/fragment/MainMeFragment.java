/*
 * Shows the account tab: login state with phone number, a banner, ticket and coupon entries, and a
 * menu list. onCreateView finds the views; onActivityCreated then registers the login broadcast
 * receiver and EventBus, fills the views and binds listeners, so findViews must run before
 * initViews. Actions that need an account are kept in pendingMenuAction. When the user is not
 * logged in, LoginActivity opens for a result and the action is replayed on return; otherwise it
 * runs at once. Logout passes through a confirmation dialog before performLogout.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.activity.fragment.BaseFragment;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.ComplaitActivity;
import com.lordatec.flybus.customer.activity.LoginActivity;
import com.lordatec.flybus.customer.activity.MainActivity;
import com.lordatec.flybus.customer.activity.MyCouponActivity;
import com.lordatec.flybus.customer.activity.MyCustonizedRouteActivity;
import com.lordatec.flybus.customer.activity.MyTicketsActivity;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.event.Placeholder;
import com.lordatec.flybus.customer.manager.BannerRepository;
import com.lordatec.flybus.customer.model.BannerInfo;
import com.lordatec.flybus.customer.model.MyInfo;
import com.lordatec.flybus.customer.view.adapter.MyInfoListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainMeFragment extends BaseFragment implements View.OnClickListener {

    FrameLayout bannerContainer;

    ImageView bannerImage;

    private TextView ticketEntry;

    private View couponEntry;

    TextView couponCountText;

    private TextView phoneNumText;

    private ListView menuList;

    private Button loginButton;

    private MyInfoListAdapter menuAdapter;

    BannerInfo bannerInfo;

    private boolean isLoggedIn;

    /**
     * Action codes: 1 tickets, 2 coupons, 3 and 4 menu targets, 7 the login/logout button, 0 none.
     * dispatchPendingAction resets it to 0.
     */
    int pendingMenuAction;

    private LoginStatusReceiver loginReceiver;

    private UnreadCountTask userInfoTask;

    public static MainMeFragment newInstance() {
        MainMeFragment fragment = new MainMeFragment();
        return fragment;
    }

    /**
     * Registered in onActivityCreated and released in onDestroy.
     */
    private void registerReceiverAndBus() {
        loginReceiver = new LoginStatusReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lordatec.flybus.customer.loginStatusChanged");
        getActivity().registerReceiver(loginReceiver, filter);
        EventBus.getDefault().register(this);
    }

    private void findViews() {
        bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
        bannerImage = (ImageView) findViewById(R.id.bannerImage);
        ticketEntry = (TextView) findViewById(R.id.txMyTickets);
        couponEntry = findViewById(R.id.lytMyCoupon);
        couponCountText = (TextView) findViewById(R.id.txMyCoupon);
        loginButton = (Button) findViewById(R.id.btnLogin);
        menuList = (ListView) findViewById(R.id.lvMyInfo);
        phoneNumText = ((TextView) findViewById(R.id.txPhoneNum));
    }

    /**
     * Login state is refreshed before the adapter is built, and adjustListHeight runs after
     * setAdapter because it needs the adapter.
     */
    private void initViews() {
        refreshLoginState();
        loadBanners();
        menuAdapter = new MyInfoListAdapter(getActivity(), MyInfo.getMyInfos());
        menuList.setAdapter(menuAdapter);
        adjustListHeight();
    }

    /**
     * Decodes in two passes: first only the bounds, then with a sample size from the rounded size
     * ratios. Example: 1080x400 into 540x200 gives ratios 2 and 2, so inSampleSize is 2. A ratio
     * that rounds to 0 is treated by BitmapFactory as 1. Returns null if decoding runs out of
     * memory.
     */
    final Bitmap decodeScaledBanner(int reqWidth, int reqHeight) {
        Bitmap bm = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.banner_placehodler, options);
        int inSampleSize = 1;
        final int height = options.outHeight;
        final int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(halfHeight, halfWidth);
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        try {
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.banner_placehodler, options);
        } catch (OutOfMemoryError ignore) {

        }
        return bm;
    }

    /**
     * The banner is fetched on the io scheduler and delivered to BannerSubscriber on the main
     * thread.
     */
    private void loadBanners() {
        BannerRepository.getInstance(getActivity())
                .getFirstBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BannerSubscriber(this));
    }

    private void bindListeners() {
        ticketEntry.setOnClickListener(this);
        couponEntry.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        bannerImage.setOnClickListener(new BannerClickListener(this));
        menuList.setOnItemClickListener(new MeMenuItemClickListener(this));
    }

    /**
     * Caches isLoggedIn for onMenuClicked. When logged in it also starts loadUserInfo; when logged
     * out it hides the coupon count.
     */
    final void refreshLoginState() {
        isLoggedIn = LocalAccountFactory.getPersonalAccount(getActivity()).isLogin();
        if (isLoggedIn) {
            phoneNumText.setText("登录手机号：" + LocalAccountFactory.getPersonalAccount(getActivity()).getUserName());
            loginButton.setText("退出登录");
            loginButton.setTextColor(getActivity().getResources().getColor(R.color.btn_login));
            loginButton.setBackgroundResource(R.drawable.btn_social_login_normal);
            loadUserInfo();
        } else {
            couponCountText.setVisibility(View.GONE);
            phoneNumText.setText("");
            loginButton.setText("登录");
            loginButton.setTextColor(getActivity().getResources().getColor(R.color.white));
            loginButton.setBackgroundResource(R.drawable.btn_register_normal);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerReceiverAndBus();
        initViews();
        bindListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only request 256 replays the remembered action; 257, used by the login button,
                // has no case here.
                case 256:
                    dispatchPendingAction();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txMyTickets:
                pendingMenuAction = 1;
                break;
            case R.id.lytMyCoupon:
                pendingMenuAction = 2;
                break;
            case R.id.btnLogin:
                pendingMenuAction = 7;
                break;
        }
        // Every click goes through the same login gate after its code is set.
        onMenuClicked();
    }

    final void onMenuClicked() {
        if (!isLoggedIn) {
            EventTracker.trackEvent(getActivity(), "My_login");
            // Any action except 7 returns with code 256 so it can be replayed; the login button
            // uses 257.
            if (pendingMenuAction != 7) {
                LoginActivity.startForFragmentResult(this,
                        256);
            } else {
                LoginActivity.startForFragmentResult(this,
                        257);
            }
        } else {
            dispatchPendingAction();
        }
    }

    private void dispatchPendingAction() {
        switch (pendingMenuAction) {
            case 1:
                EventTracker.trackEvent(getActivity(), "My_ticket");
                MyTicketsActivity.launch(getActivity());
                break;
            case 2:
                EventTracker.trackEvent(getActivity(), "My_coupon");
                MyCouponActivity.launch(getActivity());
                break;
            case 3:
                EventTracker.trackEvent(getActivity(), "My_custom");
                MyCustonizedRouteActivity.start(getActivity());
                break;
            case 4:
                EventTracker.trackEvent(getActivity(), "My_suggest");
                ComplaitActivity.start(getActivity());
                break;
            case 7:
                EventTracker.trackEvent(getActivity(), "My_logout");
                showLogoutDialog();
                break;
        }
        // Reset after any code, including unknown ones, so a later login result cannot replay a
        // stale action.
        pendingMenuAction = 0;
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .title(R.string.dialog_logout_title)
                .negativeText(R.string.dialog_logout_cancel)
                .positiveText(R.string.dialog_logout_confirm)
                .onPositive(new LogoutConfirmListener(this));

        new AlertDialog(builder).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_me, container, false);
        setRootView(view);
        findViews();
        return view;
    }

    /**
     * Releases the receiver only if it was registered, and cancels the user-info task if it is
     * still running.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (loginReceiver != null) {
            getActivity().unregisterReceiver(loginReceiver);
        }

        if (userInfoTask != null && !userInfoTask.isCancelled()) {
            userInfoTask.cancel(true);
        }
    }

    private void loadUserInfo() {
        // Each call replaces the task reference. THREAD_POOL_EXECUTOR lets the task run beside
        // other AsyncTasks rather than queueing serially.
        userInfoTask = new UnreadCountTask(this);
        userInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onResume() {
        super.onResume();
        menuAdapter.notifyDataSetChanged();
    }

    final void performLogout() {
        AccountProvider.getInstance(getActivity()).logoutPersonal();
        ToastUtils.showToast(getActivity(), R.string.dialog_logout_success);
        // MainActivity is restarted after logout so screens rebuild for the logged-out state.
        MainActivity.start(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCouponNum(Placeholder placeholder) {
        loadUserInfo();
    }

    /**
     * Measures every row with an unspecified spec (0, 0), sums the heights and adds dividers, so
     * the list can show all rows without scrolling. Example: 5 rows of 120 px with 2 px dividers
     * give 600 + 4*2 = 608.
     */
    public void adjustListHeight() {
        if (menuList == null || menuAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < menuAdapter.getCount(); i++) {
            View view = menuAdapter.getView(i, null, menuList);
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = menuList.getLayoutParams();
        params.height = totalHeight + menuList.getDividerHeight() * (menuList.getCount() - 1);
        menuList.setLayoutParams(params);
    }

}
