/*
 * Shows a dialog whose title, body and up to two buttons come from a Builder that only stores
 * values. The dialog reads them in onCreate, lays them into the dialog_alert layout and hides
 * whatever was left empty. Clicks on either button land in onClick, which picks the action from
 * the view id and calls the matching listener, then dismisses unless the listener returned false.
 * Subclasses change the body by overriding getContentView.
 */
package com.lordatec.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordatec.common.R;

/**
 * Android AlertDialog对话框
 * <p>
 * 显示标题、内容以及取消、确定两个按钮 创建步骤
 * <ul>
 * <li>1. 创建一个Builder对象
 * <li>2. 调用Builder的title、content、negativeText、positiveText方法设置文字
 * <li>3. 调用Builder的onNegative、onPositive方法设置按钮监听器
 * <li>4. 通过new AlertDialog(builder)创建对话框，调用show()方法显示
 * </ul>
 * 子类可以覆盖 {@link #getContentView()} 用自己的视图代替内容文字。
 */
public class AlertDialog extends BaseDialog implements View.OnClickListener {

    /**
     * <p>
     * AlertDialog的构造器
     * <p>
     * 资源ID在调用时就通过context转换成文字
     */
    public static class Builder {

        public Builder(Context context) {
            // This context resolves the int overloads at once and later becomes the dialog's
            // context.
            this.context = context;
        }

        public Builder content(int contentResId) {
            // The resource is turned into text at call time, not when the dialog shows.
            return content(context.getString(contentResId));
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder negativeText(int negativeResId) {
            return negativeText(context.getString(negativeResId));
        }

        /**
         * 设置取消按钮文字，不设置时不显示取消按钮
         */
        public Builder negativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onNegative(OnDialogClickLisener onNegative) {
            // Null is allowed; the button then only closes the dialog.
            this.onNegative = onNegative;
            return this;
        }

        public Builder onPositive(OnDialogClickLisener onPositive) {
            this.onPositive = onPositive;
            return this;
        }

        public Builder positiveText(int positiveResId) {
            return positiveText(context.getString(positiveResId));
        }

        /**
         * 设置确定按钮文字，不设置时不显示确定按钮
         */
        public Builder positiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder title(int titleResId) {
            return title(context.getString(titleResId));
        }

        /**
         * 设置标题，不设置时不显示标题
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        Context context;
        String title;
        String content;
        String negativeText;
        String positiveText;
        OnDialogClickLisener onNegative;
        OnDialogClickLisener onPositive;
    }

    /**
     * 按钮点击监听器
     */
    public interface OnDialogClickLisener {
        /**
         * @param dialog 被点击的对话框
         * @param action 被点击的按钮
         * @return true 关闭对话框，false 对话框保持打开，由监听器自己处理
         */
        public boolean onClick(AlertDialog dialog, DialogAction action);
    }

    /**
     * Read only in onCreate, so subclasses may still fill it in before calling super.onCreate.
     */
    protected Builder builder;

    public AlertDialog(Builder builder) {
        // The Builder's context becomes the dialog's context.
        super(builder.context);

        // Only a reference is kept, so Builder changes made before onCreate still show up.
        this.builder = builder;
    }

    /**
     * 返回对话框的内容视图，默认返回null，显示Builder中设置的内容文字
     *
     * @return 内容视图
     */
    public View getContentView() {
        return null;
    }

    private View createContentTextView() {
        // The fallback body shows the Builder's content text, styled from dialog resources and
        // centred; null content shows nothing.
        TextView view = new TextView(getContext());
        view.setText(builder.content);
        view.setTextColor(getContext().getResources().getColor(R.color.dialog_content_color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(
                R.dimen.dialog_content_text_size));
        // The minimum height keeps a short message from collapsing the body.
        view.setMinHeight((int) getContext().getResources().getDimension(
                R.dimen.dilog_middle_text_min_height));
        view.setGravity(android.view.Gravity.CENTER);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Any view other than positiveButton counts as negative; only the two buttons get this
        // listener, in onCreate.
        DialogAction action = v.getId() == R.id.positiveButton
                ? DialogAction.POSITIVE : DialogAction.NEGATIVE;
        OnDialogClickLisener listener = action == DialogAction.POSITIVE
                ? builder.onPositive : builder.onNegative;

        // Without a listener a button only closes the dialog. A listener that returns false keeps
        // it open and closes it itself if it wants to.
        if (listener == null || listener.onClick(this, action)) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come after super.onCreate and before every findViewById below, which search this
        // layout.
        setContentView(R.layout.dialog_alert);

        TextView titleView = (TextView) findViewById(R.id.titleTextView);
        ViewGroup bodyLayout = (ViewGroup) findViewById(R.id.bodyLayout);
        TextView negativeButton = (TextView) findViewById(R.id.negativeButton);
        TextView positiveButton = (TextView) findViewById(R.id.positiveButton);

        // Null and empty titles both hide the title row.
        if (TextUtils.isEmpty(builder.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(builder.title);
        }

        View contentView = getContentView();
        if (contentView == null) {
            contentView = createContentTextView();
        }
        // Whatever view the body is, it is added at full width and content height.
        bodyLayout.addView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Text and this listener are set on both buttons even when the code below hides one of
        // them.
        negativeButton.setText(builder.negativeText);
        negativeButton.setOnClickListener(this);
        positiveButton.setText(builder.positiveText);
        positiveButton.setOnClickListener(this);

        // The divider stands between the two buttons, so it shows only when both do.
        boolean hasNegative = !TextUtils.isEmpty(builder.negativeText);
        boolean hasPositive = !TextUtils.isEmpty(builder.positiveText);
        negativeButton.setVisibility(hasNegative ? View.VISIBLE : View.GONE);
        positiveButton.setVisibility(hasPositive ? View.VISIBLE : View.GONE);
        findViewById(R.id.actionDividerView).setVisibility(
                hasNegative && hasPositive ? View.VISIBLE : View.GONE);
    }
}
