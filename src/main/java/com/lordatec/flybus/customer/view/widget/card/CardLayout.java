/*
 * Stacks card ViewGroups vertically and, once initCards has run, makes their headers work as an
 * accordion. A header click calls selectCard with the index captured when initCards ran; that
 * shows the content children of this card, hides those of every other card, and then reports the
 * index. The expanded state is kept only in the visibility of the content children.
 */
package com.lordatec.flybus.customer.view.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 纵向排列的一组卡片，同一时间最多展开一张
 * <p>
 * 每张卡片是一个ViewGroup：第0个子视图是头部（通常是CardHeaderLayout），其余是内容。添加完卡片后调用
 * {@link #initCards()}：所有卡片先收起，点击头部展开这张卡片、收起其他卡片，并通知
 * {@link OnCardSelectListener}。
 */
public class CardLayout extends LinearLayout {

    /**
     * 卡片选中监听器
     */
    public interface OnCardSelectListener {
        /**
         * @param index 被选中卡片的位置
         */
        void onCardSelected(int index);
    }

    private OnCardSelectListener onCardSelectListener;

    public CardLayout(Context context) {
        this(context, null);
    }

    public CardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    public void initCards() {
        for (int i = 0; i < getChildCount(); i++) {
            // A copy of i for the anonymous listener; the index is fixed at this call, so cards
            // added or reordered later need initCards again.
            final int index = i;
            // Every child must be a ViewGroup with at least one child, or the cast or
            // getChildAt(0) fails.
            ViewGroup card = (ViewGroup) getChildAt(i);
            card.getChildAt(0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCard(index);
                }
            });
            setExpanded(card, false);
        }
    }

    /**
     * 展开指定卡片，收起其他卡片
     *
     * @param index 卡片位置
     */
    void selectCard(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // Clicking a card that is already open keeps it open and still notifies the listener.
            setExpanded((ViewGroup) getChildAt(i), i == index);
        }
        if (onCardSelectListener != null) {
            onCardSelectListener.onCardSelected(index);
        }
    }

    private void setExpanded(ViewGroup card, boolean expanded) {
        // Starts at 1, so the header always stays visible.
        for (int i = 1; i < card.getChildCount(); i++) {
            card.getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
        View header = card.getChildAt(0);
        if (header instanceof CardHeaderLayout) {
            ((CardHeaderLayout) header).setExpanded(expanded);
        }
    }

    public void setOnCardSelectListener(OnCardSelectListener onCardSelectListener) {
        this.onCardSelectListener = onCardSelectListener;
    }
}
