/*
 * Lays out a header hint, the refreshable view and a footer hint vertically; both hints start at
 * zero height, and the refreshable view takes the remaining space by weight. onInterceptTouchEvent
 * follows a gesture from ACTION_DOWN and takes it over once startDragIfReady sees movement past
 * the touch slop toward an end the subclass reports as reachable. onTouchEvent then sizes the
 * matching hint from the travel and, on release, either starts refreshing or collapses the hint.
 * initialY, beingDragged and pullingDown carry one gesture across these calls, and refreshing
 * blocks all touch handling until onRefreshComplete.
 */
package com.lordatec.flybus.customer.view.widget.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

/**
 * 可拉动刷新的视图基类
 * <p>
 * 纵向排列：顶部提示、可刷新视图、底部提示。可刷新视图停在顶部时向下拉、停在底部时向上拉，拉出的提示高度
 * 为手指移动距离的一半；超过提示视图的高度后松开，进入刷新状态并通知 {@link OnRefreshListener}，
 * 否则收回。刷新状态一直保持到调用 {@link #onRefreshComplete()}。
 *
 * @param <T> 可刷新视图的类型
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Pulling moves the hint by half of the finger's travel.
     */
    private static final float FRICTION = 2.0f;

    private RefreshMode mode = RefreshMode.PULL_DOWN_TO_REFRESH;
    private T refreshableView;
    private View headerLayout;
    private View footerLayout;
    private OnRefreshListener<T> onRefreshListener;

    private final int touchSlop;
    /**
     * The refresh threshold, 60 dp converted to pixels; it is also the hint height held while
     * refreshing.
     */
    private final int refreshHeight;
    private float initialY;
    private boolean beingDragged = false;
    /**
     * Set only when a drag starts, so it names the end of the current drag and picks which hint
     * and which labels are used.
     */
    private boolean pullingDown;
    private boolean refreshing = false;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        int modeValue = a.getInt(R.styleable.PullToRefresh_ptrMode, mode.ordinal());
        a.recycle();
        // The attribute is read as a RefreshMode ordinal; a value outside the enum's range keeps
        // the default.
        if (modeValue >= 0 && modeValue < RefreshMode.values().length) {
            mode = RefreshMode.values()[modeValue];
        }

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());

        headerLayout = LayoutInflater.from(context).inflate(R.layout.view_pull_to_refresh_header, this, false);
        addView(headerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // This runs inside the superclass constructor, so subclass field initialisers have not run
        // yet when createRefreshableView is called.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        footerLayout = LayoutInflater.from(context).inflate(R.layout.view_pull_to_refresh_header, this, false);
        addView(footerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    /**
     * 创建可刷新视图
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 可刷新视图是否停在顶部，可以下拉
     */
    protected abstract boolean isReadyForPullDown();

    /**
     * 可刷新视图是否停在底部，可以上拉
     */
    protected abstract boolean isReadyForPullUp();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void setMode(RefreshMode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * 刷新完成，收起刷新提示
     */
    public final void onRefreshComplete() {
        refreshing = false;
        setHintHeight(headerLayout, 0);
        setHintHeight(footerLayout, 0);
    }

    /**
     * Starts a drag when the finger has moved past the touch slop towards an end the view rests at
     * and the mode allows pulling from.
     */
    private boolean startDragIfReady(float y) {
        float dy = y - initialY;
        if (Math.abs(dy) > touchSlop) {
            // The sign of dy gives the direction. Example: with a slop of 16, a 20 px downward
            // move at the top starts a pull-down drag, and a 10 px move starts nothing.
            if (dy > 0 && mode.canPullDown() && isReadyForPullDown()) {
                pullingDown = true;
                beingDragged = true;
            } else if (dy < 0 && mode.canPullUp() && isReadyForPullUp()) {
                pullingDown = false;
                beingDragged = true;
            }
        }
        // Stays false when the move passes the slop in a direction that is not allowed or not
        // ready; later moves are tested again against the same initialY.
        return beingDragged;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, touches go to the children and no new pull can start.
        if (mode == RefreshMode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the rest of the gesture from the child, which receives
                // ACTION_CANCEL, and the following events come to onTouchEvent.
                return beingDragged || startDragIfReady(event.getY());
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == RefreshMode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch, e.g. over an empty list.
                initialY = event.getY();
                beingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (beingDragged || startDragIfReady(event.getY())) {
                    // Travel is measured toward the pulled end, so moving back past the start
                    // gives a negative value, which is clamped to 0.
                    float travel = pullingDown ? event.getY() - initialY : initialY - event.getY();
                    // Example: 150 px of travel gives a 75 px hint; with a refreshHeight of 120
                    // px, reaching it takes 240 px of travel.
                    int height = (int) (Math.max(0, travel) / FRICTION);
                    setHintHeight(pullingDown ? headerLayout : footerLayout, height);
                    setHintText(height >= refreshHeight ? 1 : 0);
                }
                // Consumes the move even before a drag starts, so this view keeps receiving the
                // gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    View hint = pullingDown ? headerLayout : footerLayout;
                    // Decides from the hint's current height, which is the last size a move set.
                    if (hint.getLayoutParams().height >= refreshHeight) {
                        startRefresh(hint);
                    } else {
                        setHintHeight(hint, 0);
                    }
                }
                return true;
        }
        return false;
    }

    private void startRefresh(View hint) {
        // Set before the listener is told, so the listener may call onRefreshComplete at once and
        // leave the state cleared.
        refreshing = true;
        setHintHeight(hint, refreshHeight);
        setHintText(2);
        if (onRefreshListener != null) {
            if (pullingDown) {
                onRefreshListener.onPullDownToRefresh(this);
            } else {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    private void setHintHeight(View hint, int height) {
        ViewGroup.LayoutParams params = hint.getLayoutParams();
        // Skips the layout request when the height has not changed, as happens on repeated move
        // events.
        if (params.height != height) {
            params.height = height;
            hint.setLayoutParams(params);
        }
    }

    /**
     * @param state 0 继续拉动，1 松开刷新，2 正在刷新
     */
    private void setHintText(int state) {
        // The arrays are indexed by state, so state must be 0, 1 or 2.
        int[] labels = pullingDown
                ? new int[]{R.string.pull_to_refresh_pull_label, R.string.pull_to_refresh_release_label,
                R.string.pull_to_refresh_refreshing_label}
                : new int[]{R.string.pull_to_refresh_from_bottom_pull_label,
                R.string.pull_to_refresh_from_bottom_release_label,
                R.string.pull_to_refresh_from_bottom_refreshing_label};
        View hint = pullingDown ? headerLayout : footerLayout;
        ((TextView) hint.findViewById(R.id.pull_to_refresh_text)).setText(labels[state]);
        // The arrow points the way to pull, turns round once releasing would refresh, and is
        // hidden while refreshing.
        View image = hint.findViewById(R.id.pull_to_refresh_image);
        // Example: pulling down at state 1 gives 180 degrees, while pulling up at state 1 gives
        // 360, which looks the same as 0.
        image.setRotation((pullingDown ? 0 : 180) + (state == 1 ? 180 : 0));
        image.setVisibility(state == 2 ? INVISIBLE : VISIBLE);
    }
}
