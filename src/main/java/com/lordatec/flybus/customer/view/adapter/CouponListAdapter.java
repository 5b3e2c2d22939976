/*
 * Turns a list of coupon records into rows of one coupon layout for a list view. getView inflates
 * or reuses a row and keeps a CouponViewHolder on its tag. It writes the name, date range, face
 * value and description according to coupon type. It then hands the row to one of two styling
 * methods, chosen by displayMode. displayMode is the only shared state: setDisplayMode stores it
 * and every later bind reads it. The styling methods run last, so they may overwrite text that
 * getView has just written.
 */
package com.lordatec.flybus.customer.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.ReflectUtil;
import com.lordatec.common.view.adapter.BaseListAdapter;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.CouponInfo;

public class CouponListAdapter extends BaseListAdapter<CouponInfo> {
    // 2 selects the matched style, any other value the received style
    private int displayMode = 1;

    public CouponListAdapter(Context mContext) {
        super(mContext);
    }
    /**
     * Styles a row for the received mode. Status 1 shows the remark, the received image and a
     * coupon_used button, and the button is hidden unless isCanGet is true. Any other status shows
     * only the plain icon and hides the button. Coupon types 1 and 2 then get the red theme, and
     * type 3 gets the yellow one.
     */
    private void bindReceivedStyle(CouponViewHolder holder, CouponInfo item) {

        // Colors and visibility are reset first because rows are recycled and may still carry the
        // gray or yellow settings of an earlier binding.
        holder.couponName.setTextColor(mContext.getResources().getColor(R.color.text_dark));
        holder.validDate.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        holder.receiveNow.setTextColor(mContext.getResources().getColor(R.color.text_red));
        holder.receiveNow.setVisibility(View.VISIBLE);
        // Replaces the date range that getView wrote into validDate, since this method runs after
        // it.
        if (item.getStatus() == 1) {
            holder.validDate.setText(item.getRemark());
            holder.validDate.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            holder.noReceiveImage.setVisibility(View.VISIBLE);
            holder.notReceiveIcon.setVisibility(View.INVISIBLE);
            holder.receiveNow.setText(R.string.coupon_used);

            if (!item.isCanGet()) {
                //已领取 禁用
                holder.receiveNow.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.notReceiveIcon.setVisibility(View.VISIBLE);
            holder.noReceiveImage.setVisibility(View.INVISIBLE);
            holder.receiveNow.setVisibility(View.INVISIBLE);
        }

        // The yellow theme uses a literal ARGB color and does not touch couponDenoUnit.
        if (item.getCouponType() == 1 || item.getCouponType() == 2) {
            holder.root.setBackgroundResource(R.drawable.red_bg_middle);
            holder.couponDeno.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.couponDenoUnit.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.dotsImage.setBackgroundResource(R.drawable.yellow_red_dashline);
            holder.notReceiveIcon.setImageResource(R.drawable.icon_quan);
        } else if (item.getCouponType() == 3) {
            holder.root.setBackgroundResource(R.drawable.yellow_bg_middle);
            holder.couponDeno.setTextColor(0xffe1ca07);
            holder.dotsImage.setBackgroundResource(R.drawable.yellow_yellow_dashline);
            holder.notReceiveIcon.setImageResource(R.drawable.icon_zhe_hui);
        }

    }
    /**
     * Styles a row for the matched mode. A matched coupon gets a use-now button, themed red for
     * types 1 and 2 or yellow for type 3. An unmatched coupon is grayed out, and only its icon
     * still depends on the type. The received image is hidden in both cases.
     */
    private void bindMatchedStyle(CouponViewHolder holder, CouponInfo item) {

        holder.noReceiveImage.setVisibility(View.INVISIBLE);
        holder.couponName.setTextColor(mContext.getResources().getColor(R.color.text_dark));
        if (item.isMatched()) {
            // Set before the type check so a matched coupon of another type still gets the red
            // button; type 3 replaces it with the yellow one.
            holder.receiveNow.setBackgroundResource(R.drawable.select_border_red_bg_btn);
            holder.receiveNow.setText(mContext.getString(R.string.coupon_use_now));
            holder.validDate.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            if (item.getCouponType() == 1 || item.getCouponType() == 2) {
                holder.root.setBackgroundResource(R.drawable.red_bg_middle);
                holder.receiveNow.setBackgroundResource(R.drawable.select_border_red_bg_btn);
                holder.couponDeno.setTextColor(mContext.getResources().getColor(R.color.text_red));
                holder.couponDenoUnit.setTextColor(mContext.getResources().getColor(R.color.text_red));
                holder.receiveNow.setTextColor(mContext.getResources().getColor(R.color.text_red));
                holder.dotsImage.setBackgroundResource(R.drawable.yellow_red_dashline);
                holder.notReceiveIcon.setImageResource(R.drawable.icon_quan);
            } else if (item.getCouponType() == 3) {
                holder.root.setBackgroundResource(R.drawable.yellow_bg_middle);
                holder.receiveNow.setBackgroundResource(R.drawable.select_border_yellow_bg_btn);
                holder.couponDeno.setTextColor(0xffe1ca07);
                holder.receiveNow.setTextColor(0xffd3bd07);
                holder.dotsImage.setBackgroundResource(R.drawable.yellow_yellow_dashline);
                holder.notReceiveIcon.setImageResource(R.drawable.icon_zhe_hui);
            }
        } else {
            //不在使用范围内

            holder.root.setBackgroundResource(R.drawable.gray_bg_middle);
            holder.receiveNow.setText(mContext.getString(R.string.coupon_not_use_now));
            holder.receiveNow.setBackgroundResource(R.drawable.select_border_gray_bg_btn);
            holder.receiveNow.setTextColor(mContext.getResources().getColor(R.color.text_light));
            holder.couponDeno.setTextColor(mContext.getResources().getColor(R.color.text_light));
            holder.couponDenoUnit.setTextColor(mContext.getResources().getColor(R.color.text_light));
            holder.validDate.setTextColor(mContext.getResources().getColor(R.color.text_light));
            holder.dotsImage.setBackgroundResource(R.drawable.gray_dashline);
            if (item.getCouponType() == 1 || item.getCouponType() == 2) {
                holder.notReceiveIcon.setImageResource(R.drawable.icon_tu_quan);
            } else if (item.getCouponType() == 3) {
                holder.notReceiveIcon.setImageResource(R.drawable.icon_tu_zhe_hui);
            }

        }
    }

    /**
     * Only stores the value; rows already on screen keep their style until they are bound again.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CouponViewHolder holder;
        // First use of a row: the holder is tagged onto the view and then handed to ReflectUtil.
        // ReflectUtil is relied on to fill the holder's view fields, since nothing else here
        // assigns them.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_coupons, null);
            holder = new CouponViewHolder(this, view);
            view.setTag(holder);
            ReflectUtil.reflectDeclaredViews(holder, mContext);
        } else {
            holder = (CouponViewHolder) view.getTag();
        }

        CouponInfo item = getItem(position);

        String useRangeName = item.getUseRangeName();

        holder.couponName.setText(useRangeName);

        // Built here but written after the switch; bindReceivedStyle may still replace it with the
        // remark.
        String validDateText = mContext.getString(R.string.date_range_pattern, item.formatStartTime(), item.formatEndTime());
        switch (item.getCouponType()) {
            case CouponInfo.TYPE_CASH_CONDITION:
            case CouponInfo.TYPE_CASH:
                int discountLimit = item.getDiscountLimit();
                holder.couponDeno.setText("" + MathsUtils.formatMoneyWithoutUnit(item.getAmount()));
                holder.couponDenoUnit.setVisibility(View.VISIBLE);
                // Zero hides the description. A positive limit fills the tip with the limit and
                // the amount truncated to an int, so a limit of 20 and an amount of 5.8 give 20
                // and 5.
                if (discountLimit == 0) {
                    holder.descript.setVisibility(View.GONE);
                } else if (discountLimit > 0) {
                    String descriptText = mContext.getString(R.string.coupons_tip_discount_limit, discountLimit + "", ((int) item.getAmount()) + "");
                    holder.descript.setText(descriptText);
                    holder.descript.setVisibility(View.VISIBLE);
                }
                break;
            case CouponInfo.TYPE_DISCOUNT:
                // The discount is scaled by ten and truncated before a fixed suffix character, so
                // 0.85 becomes 8.
                holder.couponDeno.setText((int) (item.getDiscount() * 10.0) + "\u6298");
                holder.couponDenoUnit.setVisibility(View.GONE);
                String descriptText = mContext.getString(R.string.coupon_coupons_tip_discount_number, item.getNumLimit() + "");
                holder.descript.setText(descriptText);
                holder.descript.setVisibility(View.VISIBLE);
                break;
            default:
                // Other types are only logged; couponDeno, couponDenoUnit and descript are not
                // written for them.
                Log.v("jawe", "other couponType is "+item.getCouponType());
        }
        holder.validDate.setText(validDateText);

        if (displayMode == 2) {
            bindMatchedStyle(holder, item);
        } else {
            bindReceivedStyle(holder, item);
        }



        return view;
    }
}
