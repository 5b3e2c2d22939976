/*
 * Adds a clear icon at the right end of an EditText, shown only while the field has focus and
 * holds text. Releasing a tap over the icon empties the field. The constructor takes the icon from
 * the layout's right drawable or a default, and fixes its bounds. Focus changes and text changes
 * both go through updateClearIcon, which swaps the right drawable in or out and keeps the other
 * three.
 */
package com.lordatec.common.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.lordatec.common.R;

/**
 * 带清除按钮的输入框
 * <p>
 * 获得焦点且有内容时，在右侧显示清除图标，点击图标清空内容。图标取布局中设置的drawableRight，
 * 没有设置时使用R.drawable.delete。
 */
public class ClearEditText extends EditText {

    /**
     * Kept even while the icon is hidden, because hiding removes it from the compound drawables;
     * its bounds also give the width of the touch area.
     */
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Index 2 is the right drawable, in left, top, right, bottom order.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.drawable.delete);
        }
        // A drawable without an intrinsic size (a plain shape) is drawn as a square of the text
        // height.
        int size = (int) getTextSize();
        // With a 42px text size, a shape drawable gets the bounds 0,0,42,42.
        clearDrawable.setBounds(0, 0,
                clearDrawable.getIntrinsicWidth() > 0 ? clearDrawable.getIntrinsicWidth() : size,
                clearDrawable.getIntrinsicHeight() > 0 ? clearDrawable.getIntrinsicHeight() : size);
        // Removes the icon from the layout's drawables until the field has focus and text.
        updateClearIcon();
    }

    /**
     * 有焦点且有内容时显示清除图标，否则隐藏
     */
    private void updateClearIcon() {
        // onTextChanged runs while the super constructor sets the text, before clearDrawable is set.
        if (clearDrawable == null) {
            return;
        }
        Drawable right = isFocused() && length() > 0 ? clearDrawable : null;
        Drawable[] drawables = getCompoundDrawables();
        // The identity check means an unchanged state causes no extra setCompoundDrawables call.
        if (drawables[2] != right) {
            // setCompoundDrawables uses the bounds set in the constructor, not the drawable's
            // intrinsic size.
            setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap released on the icon clears the text instead of moving the cursor.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            // The touch area is a column one icon wide ending at the right padding, and the
            // vertical position is not checked. With width 300, right padding 10 and a 40px icon,
            // a release at x 250 to 290 clears the text.
            int left = right - clearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                setText("");
                // Consumes the release so the base class does not also handle it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
