/*
 * Overlays a loading layout and an error layout inside a FrameLayout and switches them for a
 * DelegatedResponseTask through the ViewDisplay calls; getContext comes from View. Each state
 * change also notifies an optional DisplayListener, so the owner's views can follow. The error
 * layout's retry button calls back into the owner through setRetryListener or attach.
 */
package com.lordatec.flybus.customer.task;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lordatec.flybus.customer.view.widget.DisplayListener;
import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;
import com.lordatec.flybus.customer.view.widget.RTErrorLayout;
import com.lordatec.flybus.customer.view.widget.RTLoadingLayout;

/**
 * 将对view的操作抽离到这个类中，而不是总是直接拼加loading和error在你的activity中
 * */
public class InsideViewDisplayDelegate extends FrameLayout implements ViewDisplay {
  private RTLoadingLayout loadingLayout;
  private RTErrorLayout errorLayout;
  private DisplayListener displayListener;

  public InsideViewDisplayDelegate(Context context) {
    this(context, null);
  }

  public InsideViewDisplayDelegate(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both children start GONE; the error layout is added last, so it draws above the loading
   * layout.
   */
  public InsideViewDisplayDelegate(Context context, AttributeSet attrs, int defStyle) {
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
    loadingLayout.setVisibility(VISIBLE);
    errorLayout.setVisibility(GONE);
    if (displayListener != null) {
      displayListener.onShowLoading();
    }
  }

  @Override public void showError(int code) {
    loadingLayout.setVisibility(GONE);
    
    // Code -2 selects the network error look; anything else, including the -1 a
    // DelegatedResponseTask reports for a null response, selects the service error look.
    if (code == -2) {
      errorLayout.setErrorType(ErrorType.NETWORK_ERROR);
    } else {
      errorLayout.setErrorType(ErrorType.SERVICE_ERROR);
    }

    errorLayout.setVisibility(VISIBLE);
    if (displayListener != null) {
      displayListener.onShowError(code);
    }
  }

  public void setRetryListener(ErrorClickListener l) {
    errorLayout.setRetryListener(l);
  }

  /**
   * The owner's retry handler answers the error layout's button.
   */
  public void attach(ErrorClickListener owner) {
    setRetryListener(owner);
  }

  /**
   * Loading over the owner's content, while the owner's own views are hidden.
   */
  public void showContent() {
    // Same as showLoading, including the onShowLoading callback.
    showLoading();
  }

  public void hideContent() {
    // Same as hideAll: both layouts go GONE and onHideAll fires.
    hideAll();
  }

  @Override public void hideAll() {
    loadingLayout.setVisibility(GONE);
    errorLayout.setVisibility(GONE);
    if (displayListener != null) {
      displayListener.onHideAll();
    }
  }

  /**
   * The owner's views follow the delegate's state through this listener.
   */
  public void setDisplayListener(DisplayListener listener) {
    this.displayListener = listener;
  }
  
  public void setState(int color){
	  // setState changes only the message text color, on both the loading and the error layout.
	  loadingLayout.setMessageColor(color);
	  errorLayout.setMessageColor(color);
  }
}
