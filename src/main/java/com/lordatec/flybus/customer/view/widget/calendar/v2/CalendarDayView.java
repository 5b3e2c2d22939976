/*
 * Shows one calendar day cell by inflating a layout with a label, an info text and a fair icon,
 * and fills them from a bound CalendarDayItem. The checked flag lives in the item, not in the
 * view. A tap runs performClick, then toggle, then setChecked, which writes the item and reports
 * the change to the DayCheckListener. onCreateDrawableState then adds the checkable and checked
 * states, so drawables that react to those states follow the item.
 */
package com.lordatec.flybus.customer.view.widget.calendar.v2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordatec.common.util.StringUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.view.widget.calendar.CheckableBackgroundDrawable;
import com.lordatec.flybus.customer.view.widget.calendar.DayStateBinder;

/**
 * 自定义日历的一列
 *
 */
public class CalendarDayView extends RelativeLayout implements Checkable {

    /**
     * The model this cell renders; its checked, enabled and checkable flags drive the cell, and a
     * null item means an empty cell.
     */
    private CalendarDayItem item;

    private TextView labelView;

    private TextView infoView;

    private ImageView fairIcon;

    /**
     * Stays -1 for cells that never get a date, such as the padding cells of CalendarMonthView;
     * lookups there match it by exact equality.
     */
    private long timeStamp = -1;

    private CheckableBackgroundDrawable stateHelper;

    private DayCheckListener listener;

    public CalendarDayView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CalendarDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null, 0, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyRes) {
        LayoutInflater.from(context).inflate(R.layout.view_calendar_day_item, this, true);
        labelView = (TextView) findViewById(R.id.label);
        infoView = (TextView) findViewById(R.id.info);
        fairIcon = (ImageView) findViewById(R.id.fair_icon);

        // 设置Checkable背景
        stateHelper = new CheckableBackgroundDrawable();
        stateHelper.setEditMode(isInEditMode());
        stateHelper.setAnimationEnabled(false);
        stateHelper.setColorStateList(getContext().getResources().getColorStateList(R.color.calendar_day_bg_color));
        DayStateBinder.bind(this, stateHelper);
        stateHelper.setAnimationEnabled(true);
        // Makes taps reach performClick, which is where the toggle happens.
        setClickable(true);
    }

    /**
     * A null item leaves the view disabled; refreshDrawableState rebuilds the state set through
     * onCreateDrawableState so drawables match the item.
     */
    private void updateState() {
        setEnabled(item != null && item.isEnable());
        setChecked(item != null && item.isChecked());
        this.refreshDrawableState();
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setListener(DayCheckListener listener) {
        this.listener = listener;
    }

    public CalendarDayItem getItem() {
        return item;
    }

    public void setItem(CalendarDayItem item) {
        this.item = item;
        this.updateViews();
    }

    public boolean isCheckable() {
        return (item != null && item.isCheckAble());
    }

    /**
     * With no item, or a hidden item, both texts are cleared and the extra views hidden, which is
     * the case isLabelEmpty detects later.
     */
    public void updateViews() {
        updateState();
        if (item == null) {
            labelView.setText(null);
            infoView.setText(null);
            infoView.setVisibility(GONE);
            fairIcon.setVisibility(GONE);
        }else {
            if (item.isDisplay()) {
                labelView.setText(item.getLabel());
                if (StringUtils.isNotBlank(item.getInfo())) {
                    infoView.setText(item.getInfo());
                    if (item.getInfoTextBkgResource() > 0) {
                        infoView.setBackgroundResource(item.getInfoTextBkgResource());
                    } else {
                        infoView.setBackgroundResource(R.drawable.info_text_asset_unavaliable);
                    }
                    // The value is used as a color resource id for getColorStateList, not as a
                    // color value; zero or negative falls back to the default list.
                    if (item.getInfoTextColor() > 0) {
                        infoView.setTextColor(getResources().getColorStateList(item.getInfoTextColor()));
                    } else {
                        infoView.setTextColor(getResources().getColorStateList(R.color.calendar_text_color));
                    }

                    infoView.setVisibility(VISIBLE);
                } else {
                    infoView.setVisibility(GONE);
                }
                fairIcon.setVisibility(item.isFair() ? VISIBLE : GONE);
            } else {
                labelView.setText(null);
                infoView.setText(null);
                infoView.setVisibility(GONE);
                fairIcon.setVisibility(GONE);
            }
        }
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }

    /**
     * A displayed item never yields a blank label, because getLabel falls back to the day number,
     * so this is true only for cells with no item or a hidden one.
     */
    public boolean isLabelEmpty() {
        return TextUtils.isEmpty(labelView.getText()) && TextUtils.isEmpty(infoView.getText());
    }

    private static final int[] CHECKABLE_STATE_SET = {
            android.R.attr.state_checked, android.R.attr.state_checkable
    };

    private static final int[] CHECKABLE_STATE = {
            android.R.attr.state_checkable
    };

    @Override
    public boolean isChecked() {
        return (item != null && item.isChecked());
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] states;

        if (isCheckable()) {
            if (isChecked()) {
                // The extra space must equal the number of merged states, two here and one below,
                // or mergeDrawableStates has no room for them.
                states = super.onCreateDrawableState(extraSpace + 2);
                mergeDrawableStates(states, CHECKABLE_STATE_SET);
            } else {
                states = super.onCreateDrawableState(extraSpace + 1);
                mergeDrawableStates(states, CHECKABLE_STATE);
            }
        } else {
            states = super.onCreateDrawableState(extraSpace);
        }
        return states;
    }

    @Override
    public boolean performClick() {
        // Toggling before super means the DayCheckListener hears the change before any
        // OnClickListener runs.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Nothing happens for a null item or an unchanged value, so the listener fires only on a
        // real change.
        if (item != null && item.isChecked() != checked) {
            item.setChecked(checked);
            if (listener != null) {
                listener.onDayChecked(this, item, item.isChecked());
            }
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        // Uses the item's enable flag, not the view's; a date without a matching item gets a
        // default that is neither enabled nor checkable, so tapping it does nothing.
        if (item != null && item.isEnable() && item.isCheckAble()) {
            setChecked(!isChecked());
        }
    }
}
