/*
 * Lists the user's coupons in two modes: look mode, which shows all coupons and lets a shared
 * coupon be claimed, and select mode, which loads coupons that fit a payment's amount, time type
 * and checked count. getLayoutId reads the mode and select parameters from the intent, so it has
 * to run before initView and initData, which both depend on launchModel. Lists and claim results
 * arrive as EventBus events handled on the main thread, and loading, error and status streams are
 * subscribed in initData. After a share counter event followed by resume, or an OK result for
 * REQUEST_COMPALIN_CODE, the list is cleared and receiveCoupon asks the view model to claim the
 * coupon; the claim result then triggers a full reload.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.ReflectUtil;
import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.event.CounterHolder;
import com.lordatec.flybus.customer.manager.CouponManager;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.WXShareContent;
import com.lordatec.flybus.customer.net.request.ReceiveCouponResult;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;
import com.lordatec.flybus.customer.view.adapter.CouponListAdapter;
import com.lordatec.flybus.customer.view.dialog.ShareDialog2;
import com.lordatec.flybus.customer.view.widget.EmptyLayout;
import com.lordatec.flybus.customer.viewmodel.CouponViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 代金券列表界面，查看或选择代金券
 */
public class MyCouponActivity extends BaseMVVMActivity<CouponViewModel> implements ReflectUtil.ReflectViewAble {

    private static final String KEY_LAUNCH_MODEL = "launchModel";
    /**
     * Launch modes stored under KEY_LAUNCH_MODEL; any other value gets neither a title nor a load.
     */
    public static final int LAUNCH_MODEL_LOOK = 1;
    public static final int LAUNCH_MODEL_SELECT = 2;
    
    private static final String PAY_MONEY = "pay_money";
    private static final String TIME_TYPE = "time_type";
    private static final String CHECKED_NUM = "checked_num";
    /**
     * Request code matched in onActivityResult to start a reset and claim.
     */
    private static final int REQUEST_COMPALIN_CODE = 0x1;
    
    int launchModel = LAUNCH_MODEL_LOOK;
    /**
     * Select-mode inputs read from the intent; they stay 0 in look mode.
     */
    double payAmount;
    int timeType;
    int checked;
    
    private TextView couponUseTipText;
    private ListView myCouponListView;
    private EmptyLayout emptyLayout;
    private View bottomBarView;

    InsideViewDisplayDelegate insideViewDisplayDelegate;
    CouponListAdapter myCouponListAdapter;

    String activityNo;
    int couponTypeId;
    private TextView noUseCouponText;
    /**
     * Share counter from CounterHolder, consumed and reset in onResume.
     */
    private int shareResult = 0;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        intent.putExtra(KEY_LAUNCH_MODEL, LAUNCH_MODEL_LOOK);
        context.startActivity(intent);
    }

    /**
     * Opens select mode with the payment inputs; the caller receives the outcome through
     * onActivityResult with requestCode.
     */
    public static void launchForResult(Activity activity, double payAmount, int timeType, int requestCode, int checked) {
        Intent intent = new Intent(activity, MyCouponActivity.class);
        Bundle data = new Bundle();
        data.putInt(KEY_LAUNCH_MODEL, LAUNCH_MODEL_SELECT);
        data.putDouble(PAY_MONEY, payAmount);
        data.putInt(TIME_TYPE, timeType);
        data.putInt(CHECKED_NUM, checked);
        intent.putExtras(data);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Does nothing while activityNo is null or empty.
     */
    final void receiveCoupon() {
        if (!TextUtils.isEmpty(activityNo)) {
            mViewModel.receiveCoupon(activityNo, couponTypeId);
        }
    }

    /**
     * Clears the list and hides the tip and bottom bar so stale rows are not shown while a claim
     * and reload are in progress.
     */
    private void resetCoupons() {
        couponUseTipText.setVisibility(View.INVISIBLE);
        bottomBarView.setVisibility(View.GONE);
        myCouponListAdapter.clearData();
    }

    /**
     * The session share carries a title and description, while the timeline share has only a
     * title; both use the same image and link, and CouponDialogListener receives the dialog.
     */
    final void showWXShareContent() {
        ShareDialog2 shareDialog = new ShareDialog2(this);
        shareDialog.setUseCustomContent(true);

        WXShareContent content = new WXShareContent(this);
        content.setTitle(getString(R.string.activity_share_coupon_title));
        content.setDescription(getString(R.string.activity_share_coupon_description));
        content.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_img));
        content.setUrl(getString(R.string.wx_pay_share_url));
        shareDialog.setSessionContent(content);

        WXShareContent content2 = new WXShareContent(this);
        content2.setTitle(getString(R.string.activity_share_coupon_title));
        content2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_img));
        content2.setUrl(getString(R.string.wx_pay_share_url));
        shareDialog.setTimelineContent(content2);
        
        shareDialog.setListener(new CouponDialogListener(this, shareDialog));
        shareDialog.show();
    }

    @Override
    protected CouponViewModel bindViewModel() {
        return new CouponViewModel(CouponManager.getInstance(this));
    }

    @Override
    protected int getLayoutId() {
        // Show the Up button in the action bar.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra defaults to look mode.
        launchModel = getIntent().getIntExtra(KEY_LAUNCH_MODEL, LAUNCH_MODEL_LOOK);
        if (launchModel == LAUNCH_MODEL_LOOK) {
            setTitle(getString(R.string.my_own_coupon_title));
        } else if (launchModel == LAUNCH_MODEL_SELECT) {
            setTitle(getString(R.string.coupon_select_title));
            payAmount = getIntent().getDoubleExtra(PAY_MONEY, 0);
            timeType = getIntent().getIntExtra(TIME_TYPE, 0);
            checked = getIntent().getIntExtra(CHECKED_NUM, 0);
        }
        return R.layout.activity_my_coupon;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getShareResult(CounterHolder holder) {
        // The counter is kept only in look mode, where onResume acts on it.
        if (launchModel == LAUNCH_MODEL_LOOK) {
            shareResult = holder.getCounter();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCouponListResult(List<CouponInfo> couponInfoList) {
        // With coupons, the bottom bar appears only in select mode. With none, the empty layout
        // shows a message, and the bar is made INVISIBLE instead of GONE, so it still takes up its
        // space.
        if (CollectionUtils.isNotEmpty(couponInfoList)) {
            myCouponListAdapter.setDataList(couponInfoList);
            couponUseTipText.setVisibility(View.VISIBLE);
            if (launchModel == LAUNCH_MODEL_SELECT) {
                bottomBarView.setVisibility(View.VISIBLE);
            } else {
                bottomBarView.setVisibility(View.GONE);
            }
        } else {
            couponUseTipText.setVisibility(View.INVISIBLE);
            emptyLayout.setMessageResource(R.string.msg_empty_coupon);
            myCouponListView.setEmptyView(emptyLayout);
            bottomBarView.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleReceiveCouponResult(ReceiveCouponResult receiveCouponResult) {
        // Codes 1, 3 and 4 get their own messages; -1 and any unlisted code show the same generic
        // error.
        switch (receiveCouponResult.getReceiveResult()) {
            case 1:
                ToastUtils.showToast(this, R.string.msg_receive_cash_finished);
                break;
            case 3:
                ToastUtils.showToast(this, R.string.msg_receive_cash_repeat);
                break;
            case 4:
                ToastUtils.showToast(this, R.string.toast_coupon_error);
                break;
            case -1:
                ToastUtils.showToast(this, R.string.msg_receive_cash_error);
                break;
            default:
                ToastUtils.showToast(this, R.string.msg_receive_cash_error);
                break;
        }

        // 申请结束后无论成功失败，都重新加载列表
        mViewModel.loadAllCoupons();
    }

    @Override
    protected void initData() {
        // Loads by mode, then subscribes; onBackpressureBuffer keeps loading and error emissions
        // that arrive faster than the subscriber handles them.
        if (launchModel == LAUNCH_MODEL_SELECT) {
            mViewModel.loadCoupons(payAmount, timeType, checked);
        } else if (launchModel == LAUNCH_MODEL_LOOK) {
            mViewModel.loadAllCoupons();
        }
        bindActivity(mViewModel.observeLoading().onBackpressureBuffer()).subscribe(new CouponTypeAction(this));
        bindActivity(mViewModel.observeErrors().onBackpressureBuffer()).subscribe(new CouponErrorAction(this));
        bindActivity(mViewModel.observeStatus()).subscribe(new CouponSuccessAction(this));
    }

    @Override
    protected void initListener() {
        myCouponListView.setOnItemClickListener(new CouponItemClickListener(this));
        insideViewDisplayDelegate.setRetryListener(new CouponActionClickListener(this));
        noUseCouponText.setOnClickListener(new NoCouponClickListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The view fields used here and in initListener are not assigned anywhere else in this
        // class, so they depend on this reflective call; the adapter's display mode needs
        // launchModel to be set already.
        ReflectUtil.reflectDeclaredViews(this, mContext);
        myCouponListAdapter = new CouponListAdapter(mContext);
        myCouponListAdapter.setDisplayMode(launchModel);
        myCouponListView.setAdapter(myCouponListAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or a canceled result leaves the list as it is.
        if (requestCode == REQUEST_COMPALIN_CODE && resultCode == Activity.RESULT_OK) {
            resetCoupons();
            receiveCoupon();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The back event name depends on the mode, so each screen's exits are counted
                // separately.
                if (launchModel == LAUNCH_MODEL_SELECT) {
                    EventTracker.trackEvent(MyCouponActivity.this, "Selectcoupons_back");
                } else if (launchModel == LAUNCH_MODEL_LOOK) {
                    EventTracker.trackEvent(MyCouponActivity.this, "Mcoupon_back");
                }
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counter is cleared before the claim so one share leads to only one claim, even over
        // repeated resumes.
        if (launchModel == LAUNCH_MODEL_LOOK && shareResult > 0) {
            shareResult = 0;
            resetCoupons();
            receiveCoupon();
        }
    }

}
