/*
 * Callback fired by ShareDialog after a share call reports success.
 */
package com.lordatec.flybus.customer.view.dialog;

public interface ShareListener {
  void onShared();
}
