/*
 * An AsyncTask whose result is an RTResponse: onPostExecute hands it to handleResponse, which
 * calls onSuccess with the data on success and onFailure with the error code otherwise. A null
 * result becomes onFailure(-1, null); subclasses override handleResponse to add display handling.
 */
package com.lordatec.flybus.customer.task;

import android.os.AsyncTask;

import com.lordatec.common.net.response.RTResponse;

public abstract class ResponseTask<Params, Data>
    extends
    AsyncTask<Params, Void, RTResponse<Data>> {

  @Override protected void onCancelled() {
    super.onCancelled();
  }

  public abstract void onSuccess(Data data);

  public abstract void onFailure(int code, Data data);

  protected void handleResponse(RTResponse<Data> response) {
    super.onPostExecute(response);
    if (response != null) {
      if (response.isSuccess()) {
        onSuccess(response.getData());
      } else {
        onFailure(response.getErrorCode(), response.getData());
      }
    } else {
      onFailure(-1, null);
    }
  }

  @Override protected void onPostExecute(RTResponse<Data> taskResponse) {
    handleResponse(taskResponse);
  }
}
