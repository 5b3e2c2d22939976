/*
 * Checkable day cell that toggles on click, reports changes to a DateCheckListener and shows its
 * checked and enabled state through a CheckableBackgroundDrawable. setChecked updates the flag,
 * notifies the listener and refreshes the drawable state. onCreateDrawableState adds
 * state_checked, and drawableStateChanged passes the merged state to the background, which picks
 * the color or animates.
 */
package com.lordatec.flybus.customer.view.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

public class TicketDateView extends RelativeLayout implements Checkable {

    private TextView dayLabel;
    private TextView subLabel;

    private int selectedColor;
    private int disabledColor;
    private int normalColor;
    private CheckableBackgroundDrawable background;
    private boolean checked = false;
    private DateCheckListener checkListener;

    private long dateMillis = -1;
    private int ticketCount = -1;
    private int ticketPrice = -1;

    private int state = -1;

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.date_view, this, true);

        dayLabel = (TextView) findViewById(R.id.dateView_dayLabel);
        subLabel = (TextView) findViewById(R.id.dateView_subLabel);

        selectedColor = getResources().getColor(R.color.color_black_ff66c41a);
        disabledColor = getResources().getColor(2131230725);
        normalColor = getResources().getColor(R.color.color_black_666666);

        background = new CheckableBackgroundDrawable();
        background.setColor(normalColor);
        background.setEditMode(isInEditMode());
        // Animation is off while the background is attached, so a state change during that step is
        // drawn directly rather than animated.
        background.setAnimationEnabled(false);
        background.setColorStateList(getContext().getResources()
                .getColorStateList(R.color.text_color_day_selector));
        DayStateBinder.setBackground(this, background);
        background.setAnimationEnabled(true);

        setClickable(true);
    }

    public TicketDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null, 0, 0);
    }


    @Override protected void drawableStateChanged(){
        super.drawableStateChanged();

        // This check skips calls that arrive before init has created the background.
        if(background != null){
            int[] state =  getDrawableState();
            background.setState(state);
            invalidate();
        }
    }

    private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };


    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override protected int[] onCreateDrawableState(int extraSpace){
        // One extra slot is requested to hold state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()){
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override public boolean performClick(){
        // Toggling before super.performClick means click listeners already see the new state.
        toggle();
        return super.performClick();
    }

    /**
     * Sets the paint color of the checkable drawable instead of replacing the background with a
     * plain color.
     */
    @Override
    public void setBackgroundColor(int color){
        background.setColor(color);
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change notifies the listener, so repeated calls with the same value stay
        // silent.
        if(this.checked != checked){
            this.checked = checked;
            if(this.checkListener != null){
                this.checkListener.onCheckedChanged(this, this.checked);
            }
            refreshDrawableState();
        }

    }

    @Override
    public void setEnabled(boolean enabled){
        super.setEnabled(enabled);

        // A disabled day cannot stay checked; unchecking it here also notifies the listener.
        if(!enabled){
            setChecked(false);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

}
