/*
 * Inflates a header row into itself and keeps references to its title, subtitle and arrow views.
 * setTitle fills the texts and hides the subtitle when it is null or empty; setExpanded, callable
 * from the same package, turns the arrow half a turn to show the state.
 */
package com.lordatec.flybus.customer.view.widget.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

/**
 * 卡片的头部：标题、副标题和表示展开/收起的箭头。点击头部由CardLayout处理。
 */
public class CardHeaderLayout extends LinearLayout {

    private TextView titleView;
    private TextView subTitleView;
    private ImageView toggleImageView;

    public CardHeaderLayout(Context context) {
        this(context, null);
    }

    public CardHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardHeaderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // With attachToRoot true, the inflated children go straight into this LinearLayout, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.view_card_header, this, true);
        titleView = (TextView) findViewById(R.id.titleTextView);
        subTitleView = (TextView) findViewById(R.id.subTitleView);
        toggleImageView = (ImageView) findViewById(R.id.toggleImageView);
    }

    /**
     * @param title 标题
     * @param subTitle 副标题，为空时不显示
     */
    public void setTitle(String title, String subTitle) {
        titleView.setText(title);
        subTitleView.setText(subTitle);
        // GONE rather than INVISIBLE, so a missing subtitle takes no space in the row.
        subTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
    }

    /**
     * 展开时箭头朝上，收起时朝下
     */
    void setExpanded(boolean expanded) {
        // The rotation is absolute, so repeated calls with the same state change nothing.
        toggleImageView.setRotation(expanded ? 180 : 0);
    }
}
