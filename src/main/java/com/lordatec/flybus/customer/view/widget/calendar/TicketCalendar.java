/*
 * Custom ViewGroup that lays out a fixed seven-column grid. The first seven children are weekday
 * header cells created in init, and each later child fills a day cell, seven per row. onMeasure
 * fixes the column width from the available width and the height from the row count. onLayout
 * places the children between grid lines as thick as the intrinsic size of shape_calendar_stock.
 * draw paints those lines over the children, then a stroked outline around each enabled, checked
 * view in dateViews. Measuring must come before layout and draw, since columnWidth starts at -1.
 */
package com.lordatec.flybus.customer.view.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.flybus.customer.R;

import java.util.ArrayList;
import java.util.List;

public class TicketCalendar extends ViewGroup {

    /**
     * Rows of day cells below the header; the height and the horizontal lines depend on it.
     */
    private int rowCount = 1;
    private int headerHeight = -1;
    private int columnWidth = -1;
    private int rowHeight = -1;
    private float strokeWidth = -1;

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private ServiceDateProvider dateProvider;
    private int lineWidth;
    private Drawable lineDrawable;
    private List<TicketDateView> dateViews = new ArrayList<>();
    private int lineHeight;

    private void init() {
        // A ViewGroup skips its own drawing by default; clearing that lets the overridden draw
        // paint the grid.
        setWillNotDraw(false);

        String[] weekText = new String[]{"日", "一", "二", "三", "四", "五", "六"};

        dateProvider = ServiceDateProvider.getInstance(getContext());

        lineDrawable = getResources().getDrawable(R.drawable.shape_calendar_stock);
        lineWidth = lineDrawable.getIntrinsicWidth();
        lineHeight = lineDrawable.getIntrinsicHeight();

        strokeWidth = lineWidth / 2;


        paint.setColor(getResources().getColor(R.color.color_black_cccccc));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        // Day rows are 60dp and the header 40dp, converted to pixels for the current density.
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext().getResources().getDisplayMetrics());

        // week day header cells
        for (int position = 0; position < 7; position++) {
            TextView textView = new TextView(getContext());
            textView.setBackgroundColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setHintTextColor(Color.BLACK);
            textView.setText(weekText[position]);
            addView(textView);
        }


    }

    public TicketCalendar(Context context) {
        super(context);
        init();
    }

    public TicketCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TicketCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    public void draw(Canvas canvas) {

        // Children are drawn first, so the lines and outlines land on top of them.
        super.draw(canvas);

        lineDrawable.setBounds(0, 0, getWidth(), lineHeight);
        lineDrawable.draw(canvas);

        for (int rowIndex = 0; rowIndex < rowCount + 1; rowIndex++) {
            int left = 0;
            // This is the line under the header for rowIndex 0, and under each day row after it.
            // With a 40px header, 60px rows and 2px lines, rowIndex 1 starts at 40 + 60 + 4 = 104.
            int top = left + headerHeight + rowHeight * rowIndex + (rowIndex + 1) * lineHeight;
            int right = getWidth();
            int bottom = top + lineHeight;
            lineDrawable.setBounds(0, top, right, bottom);
            lineDrawable.draw(canvas);
        }

        for (int colIndex = 0; colIndex < 6; colIndex++) {
            int top = 0;
            int bottom = getHeight();
            // Fills the gap after column colIndex; with 101px columns and 2px lines, the first
            // line spans 101 to 103, where column 1 begins.
            int left = columnWidth * (colIndex + 1) + colIndex * lineWidth;
            int right = left + lineWidth;
            lineDrawable.setBounds(left, top, right, bottom);
            lineDrawable.draw(canvas);
        }

        int total = dateViews.size();
        for(int position = 0; position < total; position ++){
            TicketDateView ticketDateView = dateViews.get(position);
            if(ticketDateView.isEnabled() && ticketDateView.isChecked()){
                // The rect is grown by strokeWidth past the view's edges so the centered stroke
                // falls outside the cell.
                float left = ticketDateView.getLeft() - strokeWidth;
                float top = ticketDateView.getTop() - strokeWidth;
                float right = ticketDateView.getRight() + strokeWidth;
                float bottom = ticketDateView.getBottom() + strokeWidth;

                rect.set(left, top, right, bottom);

                canvas.drawRect(rect, paint);
            }
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int total = getChildCount();
        for (int position = 0; position < total; position++) {

            View child = getChildAt(position);

            // Positions 0 to 6 form row 0, the header; position 7 starts row 1.
            int row = position / 7;
            int col = position % 7;

            int left = col * columnWidth + col * lineWidth;
            int top = 0;
            int right = left + columnWidth;
            int bottom;

            if (position >= 7) {
                // Skips the top line, the header, the line under it, and one row plus its line per
                // earlier day row, so row 1 starts at headerHeight + 2 * lineHeight.
                top = (row - 1) * rowHeight
                        + (row + 1) * lineHeight
                        + headerHeight;

                bottom = top + rowHeight;
            } else {
                top += lineHeight;
                bottom = top + headerHeight;
            }

            child.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // One header, rowCount rows and rowCount + 2 lines: one above the header, one under it and
        // one under each row.
        int height = headerHeight + rowHeight * rowCount + lineHeight * (rowCount + 2);
        int width = getMeasuredWidth();
        // Six lines separate seven columns. A 720px width with 2px lines gives (720 - 12) / 7 =
        // 101 after integer division, and the remainder stays unused at the right.
        columnWidth = (width - 6 * lineWidth) / 7;
        int total = getChildCount();
        for (int position = 0; position < total; position++) {
            View child = getChildAt(position);
            int row = position / 7;
            int widthMeasure = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
            // Header children get the header height and all others the row height, both as exact
            // specs.
            int hegithMeasure = row == 0 ? headerHeight
                    : rowHeight;
            hegithMeasure = MeasureSpec.makeMeasureSpec(hegithMeasure, MeasureSpec.EXACTLY);
            child.measure(widthMeasure, hegithMeasure);
        }

        setMeasuredDimension(width, height);
    }
}
