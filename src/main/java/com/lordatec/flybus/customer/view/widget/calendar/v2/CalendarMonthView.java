/*
 * Draws one month as a seven-column grid. Children 0 to 6 are the weekday header cells made in
 * init, and every later child is a CalendarDayView created by populateDays. setMonth stores the
 * month time and item list and rebuilds the cells. onMeasure sizes the columns from the width and
 * the height from weekCount, onLayout places children by index, and draw paints dividers around
 * them. The selection helpers walk dayViews and match cells by timestamp, while a
 * MonthViewDayListener forwards each cell's check change to the listener field.
 */
package com.lordatec.flybus.customer.view.widget.calendar.v2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 自定义日历月视图
 *
 */
public class CalendarMonthView extends ViewGroup {
    private Drawable dividerDrawable;
    private int dividerHeight;
    private int dividerWidth;
    /**
     * Number of day rows, 4 to 6 once populateDays has run; it sets the height in onMeasure and
     * the divider count in draw.
     */
    private int weekCount = 1;
    private int headerHeight = -1;
    private int columnWidth = -1;
    private int rowHeight = -1;

    //画笔宽度，为分割线宽度的一半
    private float strokeWidth = -1;

    //日列内容view
    private List<CalendarDayView> dayViews = new ArrayList<>();
    //画笔
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    /**
     * Package-private so MonthViewDayListener can read it when a cell changes; it may be null.
     */
    DayCheckListener listener;
    private long monthTime = System.currentTimeMillis();
    /**
     * Stays null until setMonth receives a non-null list; its items are then matched to cells by
     * date.
     */
    private List<CalendarDayItem> dayItems = null;

    public CalendarMonthView(Context context) {
        super(context);
        init();
    }

    public CalendarMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //初始化方法
    private void init() {
        // A ViewGroup is flagged by default to skip its own drawing; clearing the flag lets the
        // overridden draw paint the dividers.
        setWillNotDraw(false);//负责绘制属性
        String[] dayLabels = new String[] { "日", "一", "二", "三", "四", "五", "六" };//星期文字
        setBackgroundColor(0xffdfdfdf);  //背景色
        dividerDrawable = getResources().getDrawable(R.drawable.calendar_divider); //分割线绘制
        dividerWidth = dividerDrawable.getIntrinsicWidth();//获取绘制分割线的宽和高分别给dividerWidth ，dividerHeight
        dividerHeight = dividerDrawable.getIntrinsicHeight();
        strokeWidth = dividerWidth / 2; //设置画笔宽度
        paint.setColor(getResources().getColor(R.color.selector_day_checked_sub)); //设置画笔颜色
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);//设置绘制方式为：空心
        // 55dp and 50dp are converted to pixels; at density 3, for example, a row is 165 px and
        // the header is 150 px.
        rowHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, getContext().getResources()
                .getDisplayMetrics()); //设置日期块的高度

        headerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getContext().getResources()
                .getDisplayMetrics());

        // These seven views must stay the first children: onMeasure, onLayout and the removeViews
        // call in populateDays all treat indexes below 7 as header cells.
        for (int i = 0; i < 7; i++) { //设置星期块
            TextView tv = new TextView(getContext());
            tv.setBackgroundColor(0xffffffff);
            tv.setTextColor(0xff000000);  //文字颜色
            tv.setGravity(Gravity.CENTER);  //文字位置居中
            tv.setHintTextColor(0xff000000);
            tv.setText(dayLabels[i]);
            addView(tv);
        }
    }

    //填充日期表格
    private void populateDays() {
        //当前日期
        Calendar now = Calendar.getInstance();  //获取当前时间
        now.setFirstDayOfWeek(Calendar.SUNDAY);  //设置日历的第一天是从星期天开始，而不是星期一
        now.setTimeInMillis(monthTime);
        now.set(Calendar.DATE, 1); //设置日期：当前月份的第一天

        int monthDays = now.getActualMaximum(Calendar.DATE);//获取当前月份有多少天
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this is one more than the
        // number of blank cells before day 1. The week count is those blanks plus the days,
        // divided by seven and rounded up: 31 days from Friday give 5 blanks and 36 cells, so 6
        // weeks, while 28 days from Sunday fill exactly 4.
        int firstDayOfMonth = now.get(Calendar.DAY_OF_WEEK); // 获取当前月第一天在星期几

        //确定几周
        if (firstDayOfMonth == Calendar.SUNDAY && monthDays <= 28) { //如果月份1号为星期天，并且天数为28号以内，则为4周
            weekCount = 4;
        } else if ((firstDayOfMonth == Calendar.SATURDAY && monthDays >= 30) || (firstDayOfMonth == Calendar.FRIDAY && monthDays >= 31)) {//月份1号为星期六，并且天数为30天以上，或1号为星期五，且月份为31天，则为6周
            weekCount = 6;
        } else {
            weekCount = 5;
        }

        // One listener instance is shared by all cells of this fill.
        MonthViewDayListener dayViewCheckListener = new MonthViewDayListener(this);

        int itemCount = weekCount * 7;
        int dayItemCount = (dayItems == null) ? 0 : dayItems.size();   //判断列表数量
        int dayItemIndex = 0;
        // A month shown before leaves its day cells: they go, the seven headers stay.
        removeViews(7, dayViews.size());
        dayViews.clear();
        now.setTimeInMillis(monthTime);
        now.set(Calendar.DATE, 1);
        // Converts the 1-based weekday into the 0-based column of day 1; a 30-day month starting
        // on Wednesday (4) puts its dates in cells 3 to 32.
        firstDayOfMonth -= 1;
        int drawDayEnd = monthDays + firstDayOfMonth - 1;
        for (int j = 0; j < itemCount; j++) {   //加载view和初始化数据
            CalendarDayView dayView = new CalendarDayView(getContext()); //创建日期view
            dayView.setSelected(false);   //设置为未选中
            dayView.setEnabled(false);   //设置不可用
            dayView.setListener(dayViewCheckListener);
            // Cells outside this range are blank padding: they get no item, keep timestamp -1 and
            // a grey background.
            if (j >= firstDayOfMonth && j <= drawDayEnd) {
                CalendarDayItem dayItem = null;
                int day2 = now.get(Calendar.DATE);
                int month = now.get(Calendar.MONTH);
                int year = now.get(Calendar.YEAR);
                // Items are taken in order, and one fills a cell only when its year, month and day
                // equal the cell's date. An item dated before the cell is skipped and the same cell
                // is tried again with the next item; a later item is kept for later cells, so the
                // list must be in ascending date order within this month.
                if (dayItemCount > 0 && dayItemIndex < dayItemCount) {
                    dayItem = dayItems.get(dayItemIndex);
                    int day4 = dayItem.getDayOfMonth();
                    int month2 = dayItem.getMonth();
                    int year2 = dayItem.getYear();
                    if (day4 == day2 && month2 == month && year2 == year) {
                        dayItemIndex++;
                    } else if (year2 < year || year2 == year && (month2 < month || month2 == month && day4 < day2)) {
                        dayItemIndex++;
                        // The view created for this pass is discarded without being added; the
                        // retry builds a new one.
                        j--;
                        continue;
                    } else {
                        dayItem = null;
                    }
                }

                // A date with no matching item still shows its number, but it is disabled and not
                // checkable; its timestamp keeps the time of day of monthTime.
                if (dayItem == null) {
                    dayItem = new CalendarDayItem();
                    dayItem.setTimeSteamp(now.getTimeInMillis());
                    dayItem.setYear(now.get(Calendar.YEAR));
                    dayItem.setMonth(now.get(Calendar.MONTH));
                    dayItem.setDayOfMonth(now.get(Calendar.DATE));
                    dayItem.setDisplay(true);
                    dayItem.setEnable(false);
                    dayItem.setChecked(false);
                    dayItem.setCheckAble(false);
                }

                dayView.setItem(dayItem);
                // The cell's timestamp comes from the item, so selectDay, uncheckDays and
                // getCheckedTimeStamps match items by their own timeSteamp values.
                dayView.setTimeStamp(dayItem.getTimeSteamp());
                now.add(Calendar.DATE, 1);
            } else {
                dayView.setBackgroundColor(0xffdfdfdf);
            }
            dayViews.add(dayView);
            addView(dayView);
        }

        invalidate();
        requestLayout();
    }

    public void refreshItems() {
        for (CalendarDayView dayView : dayViews) {
            if(dayView.getItem() != null){
                dayView.updateViews();
            }
        }
    }

    public void selectDay(long time) {
        for (CalendarDayView dayView : dayViews) {
            // Only an already enabled, checkable cell with the exact timestamp is checked; if it
            // was unchecked, the listener is notified.
            if (dayView.getTimeStamp() == time && dayView.isCheckable() && dayView.isEnabled()) {
                dayView.setChecked(true);
                dayView.setEnabled(true);
                dayView.updateViews();
            }
        }
    }

    public void setListener(DayCheckListener dayCheckListener) {
        this.listener = dayCheckListener;
    }

    public void setMonth(Long l, List<? extends CalendarDayItem> list) {
        monthTime = l.longValue();
        // A null list keeps the items from the previous call; otherwise only references are
        // copied, so cells and caller share the same item objects and checked flags written by
        // cells are visible to the caller.
        if (list != null) {
            dayItems = new ArrayList<>(list);
        }
        populateDays();
    }

    public void setMonth(Calendar calendar, List<? extends CalendarDayItem> list) {
        setMonth(Long.valueOf(calendar.getTimeInMillis()), list);
    }

    /**
     * Each matching checked cell is unchecked through setChecked, so the listener is told once per
     * cell.
     */
    public void uncheckDays(List<Long> timeStamps) {
        for (CalendarDayView dayView : dayViews) {
            for (Long timeStamp : timeStamps) {
                if (dayView.getTimeStamp() == timeStamp.longValue() && dayView != null && dayView.isChecked()) {
                    dayView.setChecked(false);
                }
            }
        }
    }

    /**
     * Counts only cells that are both enabled and checked; a disabled cell is ignored even if its
     * item is checked.
     */
    public int getCheckedCount() {
        int count = 0;
        for (CalendarDayView dayView : dayViews) {
            if (dayView != null && dayView.isEnabled() && dayView.isChecked()) {
                count++;
            }
        }

        return count;
    }

    public List<Long> getCheckedTimeStamps() {
        List<Long> timeStamps = new ArrayList<>();
        for (CalendarDayView dayView : dayViews) {
            if (dayView != null && dayView.isEnabled() && dayView.isChecked()) {
                timeStamps.add(Long.valueOf(dayView.getTimeStamp()));
            }
        }
        return timeStamps;
    }

    public void clearChecked() {
        for (CalendarDayView dayView : dayViews) {
            if (dayView != null && dayView.isEnabled() && dayView.isChecked()) {
                dayView.setChecked(false);
            }
        }
        refreshItems();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        //画最上面的边框线
        dividerDrawable.setBounds(0, 0, getWidth(), dividerHeight);
        dividerDrawable.draw(canvas);

        // Divider j lies below the header when j is 0, and below week row j otherwise. With
        // headerHeight 150, rowHeight 165 and dividerHeight 1, divider 0 spans 151 to 152 and
        // divider 1 spans 317 to 318, which matches the rows placed by onLayout.
        for (int j = 0; j < weekCount + 1; j++) {  //绘制中间横线
            int top = 0 + headerHeight + rowHeight * j + (j + 1) * dividerHeight; //第一条分割线本来就在0-dividerHeight之间
            dividerDrawable.setBounds(0, top, getWidth(), top + dividerHeight);
            dividerDrawable.draw(canvas);
        }

        for (int j = 0; j < 6; ++j) { //绘制星期标题栏的竖分割线
            int left;

            left = columnWidth * (j + 1) + dividerWidth * j;
            dividerDrawable.setBounds(left, 0, left + dividerWidth, headerHeight + dividerHeight);
            dividerDrawable.draw(canvas);
        }

        for (int j = 0; j < 6; ++j) { //绘制日期区域的竖分割线

            int bottom;
            int top = headerHeight + dividerHeight;
            int left;

            bottom = getHeight();
            int wc = weekCount;
            // Cells are read by index, so draw relies on populateDays having filled dayViews. When
            // first-week cells j and j+1 are both blank, the line starts one row lower. When
            // last-week cell j is blank, the line stops after wc-1 rows; with wc 5 it ends at the
            // bottom of the fourth row.
            if (dayViews.get(j).isLabelEmpty() && dayViews.get(j + 1).isLabelEmpty()) {
                top = top + rowHeight + 2 * dividerHeight;
                wc--;
            }
            if (dayViews.get((weekCount - 1) * 7 + j).isLabelEmpty()) {
                bottom = top + (wc - 1) * (rowHeight + dividerHeight);
            }

            left = columnWidth * (j + 1) + dividerWidth * j;
            dividerDrawable.setBounds(left, top, left + dividerWidth, bottom);
            dividerDrawable.draw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { //设置子view的布局，x坐标决定各行7个view的大小，y坐标决定哪一行或哪一周
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            int left;
            int bottom;
            int right;
            int top;
            // Children 0 to 6 form the header under the top divider; child i from 7 on goes in day
            // row i/7 and column i%7, so child 15 is row 2, column 1, with top headerHeight +
            // rowHeight + 3 dividerHeight.
            int row = i / 7;
            int col = i % 7;
            if (i >= 7) {
                left = 0 + col * columnWidth + col * dividerWidth;
                top = 0 + headerHeight + (row - 1) * rowHeight + (row + 1) * dividerHeight;
                right = left + columnWidth;
                bottom = top + rowHeight;
            } else {
                left = 0 + col * columnWidth + col * dividerWidth;
                top = 0 + dividerHeight;
                right = left + columnWidth;
                bottom = top + headerHeight;
            }

            view.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  //设置view的宽高
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The weekCount+2 dividers are the top border, the one under the header and one under each
        // week, the same lines draw paints; the height ignores heightMeasureSpec.
        int height = weekCount * rowHeight + headerHeight + dividerHeight * (weekCount + 2);//获取ViewGroup的高度

        //根据宽度等分为7等分
        int w = getMeasuredWidth();
        // Integer division drops the remainder: width 1080 with dividerWidth 2 gives 152 per
        // column and leaves 4 px unused at the right.
        columnWidth = (w - 6 * dividerWidth) / 7;

        //统一为view设置宽高
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            int h;
            if (i < 7) {
                h = headerHeight;
            } else {
                h = rowHeight;
            }
            view.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }

        //设置ViewGroup的宽和高
        setMeasuredDimension(w, height);
    }
}
