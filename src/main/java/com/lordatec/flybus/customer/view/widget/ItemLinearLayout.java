/*
 * Vertical layout that draws a timeline to the left of its children: one vertical line with a
 * short tick pointing at the centre of each child. The path is rebuilt in onLayout, once child
 * positions are known. onDraw strokes it with a paint set up from styled attributes in the
 * constructor. Because ViewGroup draws children after onDraw, children paint over the line.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.R;

/**
 * 时间轴自定义布局
 */
public class ItemLinearLayout extends LinearLayout {
    /** 时间轴竖线与第一个子view左边的距离 */
    private int marginLeft = 0;
    /** 画线的宽度 */
    private int strokeWidth = 0;
    /** 刻度的长度 */
    private int tickLength = 0;

    private Path path;
    private Paint paint;

    public ItemLinearLayout(Context context) {
        this(context, null, 0);
    }

    public ItemLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.setOrientation(LinearLayout.VERTICAL);
        // A ViewGroup skips onDraw by default; without this the line never appears.
        this.setWillNotDraw(false);

        TypedArray array =
            context.obtainStyledAttributes(attrs, R.styleable.ItemLinearLayout, 0, 0);
        // Attribute indexes 0 to 3 give the line offset, stroke width, tick length and colour,
        // defaulting to 7 dp, 2 dp, 6 dp and the divider colour.
        marginLeft =
            array.getDimensionPixelSize(0,
                SystemUtils.dipToPixels(this.getContext(), 7));
        strokeWidth =
            array.getDimensionPixelSize(1,
                SystemUtils.dipToPixels(this.getContext(), 2));
        tickLength =
            array.getDimensionPixelSize(2,
                SystemUtils.dipToPixels(this.getContext(), 6));
        int color =
            array.getColor(3, getResources().getColor(
                R.color.rt_divider));

        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        array.recycle();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, this.paint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Reset so that positions from an earlier layout are not drawn again; with no children the
        // path stays empty.
        this.path.reset();
        int childCount = this.getChildCount();
        if (childCount > 0) {
            View view = getChildAt(0);
            // The line's x comes from the first child only; for example, a left of 20 and a
            // marginLeft of 7 put the line at 13 for every row.
            int left = view.getLeft() - marginLeft;
            this.path.moveTo(left, 0);
            for (int i = 0; i < childCount; i++) {
                view = getChildAt(i);
                // Extends the line down to this child's vertical centre, draws a tick to the
                // right, then jumps back so the next segment continues along the line. For
                // example, top 0 and height 40 give a tick at y 20 from x 13 to 19.
                path.lineTo(left, view.getTop() + view.getHeight() / 2);
                path.lineTo(left + tickLength, view.getTop() + view.getHeight() / 2);
                path.moveTo(left, view.getTop() + view.getHeight() / 2);
            }
        }
    }

}
