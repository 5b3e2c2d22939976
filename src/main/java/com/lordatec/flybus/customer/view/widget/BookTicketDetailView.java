/*
 * Bottom panel for reviewing a ticket order: a summary line, unit price, count, discount, optional
 * service fee and total, plus a coupon row. setFeeInfo fills the price rows from a FeeInfo and
 * decides whether the coupon row shows. setUseCoupon and setCouponInfo then decide the coupon
 * row's text. Clicks on the close control and on the coupon row both go to the listener passed to
 * setOnClickListener. show and hide run paired 300 ms animations that fade the backdrop and slide
 * the panel up from, or down by, its own height.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.ReflectUtil;
import com.lordatec.common.util.ReflectUtil.ReflectViewAble;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.FeeInfo;

/**
 * 订票详情页
 * 
 */
public class BookTicketDetailView extends FrameLayout implements ReflectViewAble {

    /**
     * Widget list
     */
    private View bookTicketDetailLayout;
    /**
     * Backdrop that show and hide fade in and out.
     */
    private View bookTicketDetailBkg;

    private TextView bookTicketInfo;
    private TextView bookTicketSwitchOff;

    private TextView bookTicketFareValue;
    /**
     * Row holding the service fee; it is hidden when FeeInfo has no total poundage.
     */
    private View bookTicketFareLayout;
    private TextView bookTicketFeeValue;
    private TextView bookTicketNumValue;
    private TextView bookTicketCouponValue;
    private TextView bookTicketFeeAmountValue;

    /**
     * Coupon row, visible only for a positive ticket amount; it is one of the two click targets.
     */
    private View chooseCouponView;
    private TextView chooseCouponFee;

    /**
     * Bound list
     */
    private FeeInfo feeInfo;

    /**
     * 是否使用优惠券(默认使用)
     */
    private boolean isUseCoupon = true;

    public BookTicketDetailView(Context context) {
        this(context, null);
    }

    public BookTicketDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookTicketDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.widget_rt_book_ticket_detail_view, this);
        // The widget fields are not assigned anywhere else in this class, so every text and
        // visibility update depends on this call running after the inflate above.
        ReflectUtil.reflectDeclaredViews(this, getContext());
    }

    /**
     * Fills the summary from a string resource with the count and an unsigned money value, then
     * parses it as HTML so markup in the resource takes effect. setFeeInfo passes the pay amount
     * as the price.
     */
    private void rendTicketInfo(int ticketCount, double ticketPrice) {
        String document = getContext().getString(R.string.widget_book_ticket_tip, ticketCount,
            MathsUtils.formatMoneyWithoutUnit(ticketPrice));
        bookTicketInfo.setText(Html.fromHtml(document));
    }

    public void hide() {
        // Fades the backdrop out over 300 ms, in step with the slide below.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        bookTicketDetailBkg.startAnimation(alphaAnimation);

        // Y moves from 0 to 1 times the panel's own height, so the panel slides straight down by
        // its full height while x stays fixed.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
            0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(300);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setAnimationListener(new BookTicketDetailAnimationListener(this));
        bookTicketDetailLayout.startAnimation(translateAnimation);
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        // Opting out of coupons overrides any coupon passed in.
        if (!isUseCoupon) {
            chooseCouponFee.setText("不使用");

        } else {
            // A null or unmatched coupon leaves the row asking the user to choose.
            if (null == couponInfo || !couponInfo.isMatched()) {
                chooseCouponFee.setText("请选择");

            } else {
                String html = null;
                // Types 1 and 2 show a fixed amount; any other type shows a discount scaled by 10,
                // so a discount of 0.8 becomes 8 before the HTML string is built.
                if (couponInfo.getCouponType() == 1 || couponInfo.getCouponType() == 2) {
                    html =
                    // 满减券
                    getContext().getString(R.string.widget_coupon_detail_des1,
                        MathsUtils.doubleToInt(couponInfo.getAmount()));
                } else {
                    // 折扣券
                    html =
                        getContext().getString(R.string.widget_coupon_detail_des2,
                            MathsUtils.doubleToInt(couponInfo.getDiscount() * 10));
                }
                chooseCouponFee.setText(Html.fromHtml(html));
            }
        }
    }

    /**
     * 设置费用
     * 
     * @param feeInfo feeInfo
     */
    public void setFeeInfo(FeeInfo feeInfo) {
        this.feeInfo = feeInfo;
        // Each call rewrites every row, so it can be repeated whenever the fee changes; feeInfo
        // must not be null because its getters are called at once.
        rendTicketInfo(feeInfo.getTicketCount(), feeInfo.getPayAmount());

        bookTicketFeeValue.setText(MathsUtils.formatMoney(feeInfo.getTicketPrice()));
        bookTicketNumValue.setText(feeInfo.getTicketCount() + "张");
        bookTicketCouponValue.setText(MathsUtils.formatMoney(feeInfo.getDiscountAmount()));
        // With no service fee the whole fee row is hidden rather than showing zero; otherwise the
        // boxed value is shown as a double.
        if (null == feeInfo.getTotalPoundage()) {
            bookTicketFareLayout.setVisibility(View.GONE);
        } else {
            bookTicketFareLayout.setVisibility(View.VISIBLE);
            bookTicketFareValue.setText(MathsUtils.formatMoney(feeInfo.getTotalPoundage()
                .doubleValue()));
        }
        bookTicketFeeAmountValue.setText(MathsUtils.formatMoney(feeInfo.getPayAmount()));

        // 票价大于0的话,需要优惠券
        if (feeInfo.getTicketAmount() > 0) {
            chooseCouponView.setVisibility(View.VISIBLE);
        } else {
            // A zero or negative ticket amount hides the coupon row, so it cannot be clicked.
            chooseCouponView.setVisibility(View.GONE);
        }
    }

    /**
     * Overridden so the listener never attaches to this frame itself. It goes to the close control
     * and the coupon row instead, and the view passed to onClick tells them apart.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        bookTicketSwitchOff.setOnClickListener(listener);
        chooseCouponView.setOnClickListener(listener);
    }

    /**
     * 设置是否使用优惠券
     * 
     * @param isUseCoupon isUseCoupon
     */
    public void setUseCoupon(boolean isUseCoupon) {
        // Turning coupons back on does not restore the row text; that waits for the next
        // setCouponInfo call.
        this.isUseCoupon = isUseCoupon;
        if (!this.isUseCoupon) {
            chooseCouponFee.setText("不使用");
        }
    }

    public void show() {
        // Mirror of hide: the backdrop fades in while the panel slides up from one own height
        // below into place.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        bookTicketDetailBkg.startAnimation(alphaAnimation);

        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
            0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
            Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        bookTicketDetailLayout.startAnimation(translateAnimation);
    }
}
