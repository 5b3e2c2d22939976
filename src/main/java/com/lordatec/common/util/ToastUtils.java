/*
 * Shows toasts through one static Toast that is reused. The first call creates it, and later calls
 * only change its text and show it again, so rapid calls update one toast instead of queuing
 * several. The public overloads pass the application context, so the static field does not hold an
 * Activity. Both private overloads are synchronized on the class because they share the field. The
 * duration, and for String messages the text size, are set only when the toast is first created.
 */
package com.lordatec.common.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lordatec.common.R;

/**
 * 减少Toast的调用次数
 *
 */
public class ToastUtils {

    private static Toast toast = null;

    public static void showToast(Context context, int resourceId) {
        showToast(context.getApplicationContext(), resourceId, Toast.LENGTH_SHORT);
    }

    private static synchronized void showToast(Context context, int resourceId, int duration) {
        if (toast != null) {
            toast.setText(resourceId);
        } else {
            toast = Toast.makeText(context, resourceId, duration);
        }
        toast.show();
    }

    public static void showToast(Context context, String resString) {
        showToast(context.getApplicationContext(), resString, Toast.LENGTH_SHORT);
    }

    private static synchronized void showToast(Context context, String resString, int duration) {
        if (toast != null) {
            toast.setText(resString);
        } else {
            toast = Toast.makeText(context, resString, duration);
            View view = toast.getView();
            // The text size is set in pixels from the dimension resource only when the default
            // view is a LinearLayout whose first child is a TextView; any other layout is left as
            // it is.
            if(view != null && (view instanceof LinearLayout)){
                LinearLayout layout = ((LinearLayout)view);
                View textView = layout.getChildAt(0);
                if(textView != null && (textView instanceof TextView)){
                    ((TextView)textView).setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.global_toast_text_size));
                }
            }
        }
        toast.show();
    }
}
