/*
 * A ViewDisplay for paged lists, with the same loading and error overlay as
 * InsideViewDisplayDelegate. setPullToRefresh switches it between a first-page mode that shows
 * both layouts and a load-more mode that leaves the loading layout alone and reports errors as a
 * toast. Every ViewDisplay call still notifies the optional DisplayListener in either mode.
 */
package com.lordatec.flybus.customer.task;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.view.widget.DisplayListener;
import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;
import com.lordatec.flybus.customer.view.widget.RTErrorLayout;
import com.lordatec.flybus.customer.view.widget.RTLoadingLayout;

public class ListInsideViewDisplayDelegate extends FrameLayout implements ViewDisplay {
  private RTLoadingLayout loadingLayout;
  private RTErrorLayout errorLayout;

  /**
   * Defaults match setPullToRefresh(true); the two flags are only changed together, and always to
   * opposite values.
   */
  private boolean toastOnError = false;
  private boolean showLoadingView = true;
  private DisplayListener displayListener;

  public ListInsideViewDisplayDelegate(Context context) {
    this(context, null);
  }

  public ListInsideViewDisplayDelegate(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ListInsideViewDisplayDelegate(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    setVisibility(VISIBLE);

    loadingLayout = new RTLoadingLayout(context);
    loadingLayout.setVisibility(GONE);
    addView(loadingLayout);

    errorLayout = new RTErrorLayout(context);
    errorLayout.setVisibility(GONE);
    addView(errorLayout);
  }

  @Override public void showLoading() {
    // In load-more mode the loading layout is not touched, so it keeps whatever visibility it had;
    // the error layout is still hidden.
    if (showLoadingView) {
      loadingLayout.setVisibility(VISIBLE);
    }

    errorLayout.setVisibility(GONE);
    if (displayListener != null) {
      displayListener.onShowLoading();
    }
  }

  @Override public void showError(int code) {
    loadingLayout.setVisibility(GONE);

    // Toast mode hides the error layout and shows a check-your-network message for code -2, or a
    // try-again-later message for anything else.
    if (toastOnError) {
      errorLayout.setVisibility(GONE);
      if (code == -2) {
        ToastUtils.showToast(getContext(), "网络故障，请检查您的网络");
      } else {
        ToastUtils.showToast(getContext(), "获取失败，请稍后再试");
      }
    } else {
      // Otherwise the same -2 test picks the error layout's look, as in InsideViewDisplayDelegate.
      if (code == -2) {
        errorLayout.setErrorType(ErrorType.NETWORK_ERROR);
      } else {
        errorLayout.setErrorType(ErrorType.SERVICE_ERROR);
      }

      errorLayout.setVisibility(VISIBLE);
    }
    if (displayListener != null) {
      displayListener.onShowError(code);
    }
  }

  public void setRetryListener(ErrorClickListener l) {
    errorLayout.setRetryListener(l);
  }

  @Override public void hideAll() {
    loadingLayout.setVisibility(GONE);
    errorLayout.setVisibility(GONE);
    if (displayListener != null) {
      displayListener.onHideAll();
    }
  }

  public void setDisplayListener(DisplayListener listener) {
    this.displayListener = listener;
  }

  /**
   * A first page (pull to refresh) shows the loading view and the error layout; a later page
   * (load more) keeps the list in view and toasts its error.
   */
  public void setPullToRefresh(boolean pullToRefresh) {
    // Example: setPullToRefresh(false) sets showLoadingView false and toastOnError true, so a
    // failed load-more shows a toast and no overlay.
    showLoadingView = pullToRefresh;
    toastOnError = !pullToRefresh;
  }
}
