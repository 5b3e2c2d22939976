/*
 * Ties a ResponseTask to a ViewDisplay: onPreExecute shows loading, then handleResponse either
 * hides the display and calls onSuccess, or shows the error code and calls onFailure. The
 * delegate's context must be an Activity. It is held weakly because ErrorHandler.handleErrorCode
 * receives it and gets first claim on each error code, and onFailure runs only when that call
 * returns false. Subclasses can turn this check off through shouldCheckContext.
 */
package com.lordatec.flybus.customer.task;

import android.app.Activity;
import android.content.Context;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.account.ErrorHandler;

import java.lang.ref.WeakReference;

/**
 *  开启前loading
 *  后台处理
 *  成功 关闭 loading
 *  失败
 * 		界面提示框
 * */
public abstract class DelegatedResponseTask<Params, Data>
    extends
    ResponseTask<Params, Data> {

  protected ViewDisplay displayDelegate;
  /**
   * Null when the delegate is null or its context is not an Activity; onPreExecute then throws,
   * after any showLoading call.
   */
  private WeakReference<Activity> activityRef;

  protected DelegatedResponseTask(ViewDisplay delegate) {
    this.displayDelegate = delegate;
    
    if(displayDelegate!=null){
    	Context c=displayDelegate.getContext();
    	if(c!=null&&c instanceof Activity) activityRef = new WeakReference<Activity>((Activity) c);
    }
  }

  @Override protected void handleResponse(RTResponse<Data> response) {
    if (response != null) {
      if (response.isSuccess()) {
        if (displayDelegate != null) {
          displayDelegate.hideAll();
        }
        onSuccess(response.getData());
      } else {
        if (displayDelegate != null) {
          displayDelegate.showError(response.getErrorCode());
        }
        // With the check on, a collected activity also suppresses onFailure.
        if (shouldCheckContext()) {
          // 错误码未被统一处理时才回调失败
          if (activityRef != null && activityRef.get() != null
              && !ErrorHandler.handleErrorCode(activityRef.get(), response.getErrorCode())) {
            onFailure(response.getErrorCode(), response.getData());
          }
        } else {
          onFailure(response.getErrorCode(), response.getData());
        }
      }
    } else {
      if (displayDelegate != null) {
        // A null response becomes code -1, which the layout delegates here show as a service
        // error, not a network one.
        displayDelegate.showError(-1);
      }
      onFailure(-1, null);
    }
  }

  protected boolean shouldCheckContext() {
    return true;
  }

  @Override protected void onPostExecute(RTResponse<Data> taskResponse) {
    handleResponse(taskResponse);
  }

  @Override protected void onPreExecute() {
    super.onPreExecute();
    if (displayDelegate != null) {
      displayDelegate.showLoading();
    }
    if (activityRef == null)
      throw new IllegalArgumentException("Contex 不能为空！（因为如果是用户被踢掉活着之类的需要有上下文去启动新的activity）详见 line 56");
  }
}
