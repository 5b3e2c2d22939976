/*
 * Shows one StationLineItemView per station in a horizontal row and draws a track behind them,
 * highlighting the route up to a chosen start station. setStations rebuilds the children.
 * highlightRange styles each item and sets selectedIndex. dispatchDraw reads selectedIndex to
 * paint the base line, the highlight and a marker before the children draw on top.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.Station;

import java.util.List;

public class StationLineLayout extends LinearLayout {

    /**
     * Used by dispatchDraw for both lines and the marker bitmap; init sets its stroke width to the
     * marker bitmap's scaled height.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BitmapDrawable stationDrawable = null;
    /**
     * Index of the last item styled as up to the start, or -1 when there is none; it decides how
     * far the highlight reaches.
     */
    private int selectedIndex = -1;
    /**
     * Track height: top padding plus half the line_back bitmap's scaled height, computed once in
     * init, so padding set later does not move it.
     */
    private int lineY = 0;
    /**
     * Top edge of the marker bitmap, two marker heights above the track line.
     */
    private int iconY = 0;
    private List<Station> stations = null;


    public StationLineLayout(Context context) {
        super(context);
        init();
    }

    public StationLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        stationDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.current);
        stationDrawable.setBounds(0, 0, stationDrawable.getIntrinsicWidth(), stationDrawable.getIntrinsicHeight());
        paint.setStrokeWidth(stationDrawable.getBitmap().getScaledHeight(getResources().getDisplayMetrics()));
        paint.setStyle(Paint.Style.FILL);

        setOrientation(HORIZONTAL);

        int top = getPaddingTop();
        BitmapDrawable lineBackDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.line_back);
        lineY = top + lineBackDrawable.getBitmap().getScaledHeight(Resources.getSystem().getDisplayMetrics()) / 2;
        iconY = lineY - stationDrawable.getBitmap().getScaledHeight(Resources.getSystem().getDisplayMetrics()) * 2;
    }

    /**
     * Gives style 1 to each item up to and including start's index and style 2 to end's item,
     * overriding 1, and style 0 to the rest. Returns the item at start's index, or null. Example:
     * start 2 and end 4 of six stations give styles 1,1,1,0,2,0 and selectedIndex 2.
     */
    public View highlightRange(Station start, Station end) {
        View selectedView = null;
        selectedIndex = -1;
        if (CollectionUtils.isNotEmpty(stations)) {
            int startIndex = stations.indexOf(start);
            int endIndex = stations.indexOf(end);
            int size = stations.size();
            for (int i = 0; i < size; i++) {
                StationLineItemView itemView = (StationLineItemView) getChildAt(i);
                if (itemView != null) {
                    int styleIndex = 0;
                    // indexOf relies on Station.equals; a start not in the list gives -1, so no
                    // item is marked and selectedIndex stays -1.
                    if (startIndex >= 0 && i <= startIndex) {
                        selectedIndex = i;
                        styleIndex = 1;
                        selectedView = itemView;
                    }

                    if (endIndex == i) {
                        styleIndex = 2;
                    }

                    itemView.applyStyle(styleIndex);
                }
            }
        }
        // Redraws so dispatchDraw uses the new selectedIndex; this also runs when there are no
        // stations.
        invalidate();
        return selectedView;
    }

    /**
     * Replaces all children with one item per station, numbered from 1 and tagged with its
     * Station. Each item has a 30dp left margin, and the last also has a 30dp right margin. The
     * minimum width becomes the screen width, or 0 for a null or empty list.
     */
    public void setStations(List<Station> stations) {
        this.stations = stations;
        removeAllViews();
        if (CollectionUtils.isNotEmpty(stations)) {
            int width = SystemUtils.getScreenSize(getContext())[0];
            setMinimumWidth(width);
            for (int i = 0; i < stations.size(); i++) {
                View child = StationLineItemView.create(getContext(), i + 1, stations.get(i));
                LinearLayout.LayoutParams layoutParams = generateDefaultLayoutParams();
                layoutParams.leftMargin = SystemUtils.dipToPixels(30);
                if (i == stations.size() - 1) {
                    layoutParams.rightMargin = SystemUtils.dipToPixels(30);
                }
                child.setTag(stations.get(i));
                addView(child, layoutParams);
            }
        } else {
            setMinimumWidth(0);
        }
    }

    /**
     * Paints the full-width base line. With at least two children it also paints the highlight:
     * across the whole width when selectedIndex is the last child, otherwise from the left edge to
     * the centre of the next child, with the marker halfway between the two children's left edges.
     * Example: selected left 100, next left 300 and next width 120 give a highlight to x 360 and
     * the marker at x 200.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        paint.setColor(0xFF868C98);
        canvas.drawLine(0, lineY, getWidth(), lineY, paint);

        int childCount = getChildCount();
        if (childCount >= 2) {
            int lastIndex = childCount - 1;
            if (selectedIndex >= lastIndex) {
                paint.setColor(0xFF28C56A);
                canvas.drawLine(0, lineY, getWidth(), lineY, paint);
            } else if (selectedIndex >= 0) {
                View selectedView = getChildAt(selectedIndex);
                View nextView = getChildAt(selectedIndex + 1);
                if (nextView != null && selectedView != null) {
                    paint.setColor(0xFF28C56A);
                    canvas.drawLine(0, lineY, nextView.getLeft() + nextView.getWidth() / 2, lineY, paint);
                    int x = (selectedView.getLeft() + nextView.getLeft()) / 2;
                    canvas.drawBitmap(stationDrawable.getBitmap(), x, iconY, paint);
                }
            }
        }
        // Children draw after the lines, so the items sit on top of the track.
        super.dispatchDraw(canvas);
    }

}
