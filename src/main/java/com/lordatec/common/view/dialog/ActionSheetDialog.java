/*
 * Shows a bottom menu dialog described by a Builder. The Builder only collects a title, a title
 * colour, menu actions and an optional cancel action; the dialog keeps the Builder by reference
 * and reads it in onCreate. onCreate sets the layout, fills or removes the title, appends one
 * TextView per action via createAction, and fills or hides the cancel row. Tapping an action or
 * the cancel row calls its listener and dismisses unless the listener returns false; a tap that
 * reaches the root view dismisses directly.
 */
package com.lordatec.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.common.R;
import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.common.view.widget.AutofitTextView;

import java.util.ArrayList;

/**
 * Android ActionSheetDialog对话框
 * <p>
 * 可以在屏幕底部展示一个列表菜单 创建步骤
 * <ul>
 * <li>1. 创建一个Builder对象
 * <li>2. 调用ActionSheetDialog.Builder().title() 方法设置列表菜单的标题
 * <li>3. 调用ActionSheetDialog.Builder().addAction方法添加菜单
 * <li>4. 调用ActionSheetDialog.Builder().cancelAction取消菜单
 * <li>5. 通过new ActionSheetDialog(builder)创建对话框。调用该对象的show()方法之后，列表菜单才会显示
 * </ul>
 * See {@link ActionSheetAction}
 */
public class ActionSheetDialog extends BaseDialog {

    /**
     * <p>
     * ActionSheetDialog的构造器
     * <p>
     * 用于帮助创建ActionSheetDialog对象
     */
    public static class Builder {

        /**
         * ActionSheetDialog构造器，作为创建存放上下文信息
         *
         * @param context 对话框所在上下文
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 添加用于显示菜单的Action对象
         *
         * @param action Action对象
         * @return Builder
         */
        public Builder addAction(ActionSheetAction action) {
            // The list is made lazily, so a Builder with no actions leaves it null, which onCreate
            // treats the same as an empty list.
            if (actionList == null) {
                actionList = new ArrayList<ActionSheetAction>();
            }
            actionList.add(action);

            return this;
        }

        /**
         * 添加取消菜单的Action对象
         *
         * @param action Action对象
         * @return Builder
         */
        public Builder cancelAction(ActionSheetAction action) {
            // Only one cancel action is kept; a later call replaces the earlier one.
            this.cancelAction = action;

            return this;
        }

        /**
         * 设置列表菜单对话框的标题
         *
         * @param titleResId 列表菜单对话框的标题资源ID
         * @return Builder
         */
        public Builder title(int titleResId) {
            // The resource is resolved now, with the Builder's context, not when the dialog is
            // shown.
            this.title = context.getString(titleResId);

            return this;
        }

        /**
         * 设置列表菜单对话框的标题
         *
         * @param title 列表菜单对话框的标题
         * @return Builder
         */
        public Builder title(String title) {
            this.title = title;

            return this;
        }

        /**
         * 设置标题颜色
         *
         * @param titleColor 标题颜色
         * @return Builder
         */
        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;

            return this;
        }

        /**
         * These fields are package-private so the dialog reads them directly in onCreate; Builder
         * changes made before onCreate runs still show up.
         */
        ArrayList<ActionSheetAction> actionList;
        ActionSheetAction cancelAction;
        Context context;
        String title;
        /**
         * Stays 0 unless titleColor() is called; while it is 0, the title keeps the layout's
         * colour.
         */
        int titleColor;

    }

    private Builder builder;

    /**
     * 根据Builder创建对话框
     */
    public ActionSheetDialog(Builder builder) {
        // The Builder's context becomes the dialog's context, so builder must not be null.
        super(builder.context);

        // Only the reference is stored; nothing is read from the Builder until onCreate.
        this.builder = builder;
    }

    /**
     * 创建列表按钮，铺放到列表菜单中
     */
    private TextView createAction(ActionSheetAction action) {
        TextView view = new TextView(getContext());

        // 8dp of horizontal padding is converted to pixels for the screen density. There is no
        // vertical padding, so row height comes from the minimum height set in onCreate.
        int paddingLeftRight = SystemUtils.dipToPixels(getContext(), 8);
        view.setPadding(paddingLeftRight, 0, paddingLeftRight, 0);
        view.setDuplicateParentStateEnabled(false);
        view.setEllipsize(TruncateAt.END);
        view.setGravity(action.getTextGravity());
        view.setText(action.getTitle());
        view.setSingleLine();
        view.setTextColor(action.getTitleColor());
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(
                R.dimen.global_font_size_xlarge));
        view.setClickable(true);
        view.setBackgroundResource(R.drawable.dialog_action_sheet_bottom_selector);

        // A right icon id of 0, the action's default, means no drawable, so plain actions show
        // only text.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, action.getIconRightResId(), 0);

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_action_sheet);

        rootView = findViewById(R.id.rootView);
        actionLayout = (LinearLayout) findViewById(R.id.actionLayout);
        titleView = (AutofitTextView) findViewById(R.id.titleView);
        cancelLayout = findViewById(R.id.cancelLayout);
        cancelView = (TextView) findViewById(R.id.cancelView);

        // A tap that lands on the root view itself, rather than on a clickable child, closes the
        // dialog.
        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The int cast truncates the dimension to whole pixels.
        int actionHeight = (int) getContext().getResources().getDimension(
                R.dimen.dialog_action_sheet_action_height);

        // 显示标题
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
            if (builder.titleColor != 0) {
                titleView.setTextColor(builder.titleColor);
            }
        } else {
            // With no title, child 0 of actionLayout is removed. This relies on the layout keeping
            // the title as that first child, ahead of the action rows appended below.
            actionLayout.removeViewAt(0);
        }

        if (!CollectionUtils.isEmpty(builder.actionList)) {

            for (final ActionSheetAction action : builder.actionList) {
                TextView view = createAction(action);
                actionLayout.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // view由代码创建，无法使用layout文件中的高度属性，这里设置最小高度
                view.setMinHeight(actionHeight);

                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // With no listener the row just dismisses; with a listener, true dismisses
                        // and false keeps the dialog open.
                        if (action.getListener() != null) {
                            if (action.getListener().onAction()) {
                                dismiss();
                            }
                        } else {
                            dismiss();
                        }
                    }
                });
            }
        }

        if (builder.cancelAction != null) {
            final ActionSheetAction action = builder.cancelAction;
            cancelView.setText(action.getTitle());
            cancelView.setTextColor(action.getTitleColor());
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (action.getListener() != null) {
                        if (action.getListener().onAction()) {
                            dismiss();
                        }
                    } else {
                        dismiss();
                    }
                }
            });
        } else {
            // Without a cancel action the whole cancel row is set to GONE, so it takes no space.
            cancelLayout.setVisibility(View.GONE);
        }
    }

    private View rootView;
    private AutofitTextView titleView;
    private LinearLayout actionLayout;
    private View cancelLayout;
    private TextView cancelView;

}
