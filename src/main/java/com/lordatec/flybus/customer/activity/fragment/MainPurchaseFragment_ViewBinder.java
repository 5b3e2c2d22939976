/*
 * Butter Knife entry point for MainPurchaseFragment: bind passes target, finder and source to a
 * new MainPurchaseFragmentBinder and returns it as the Unbinder.
 */
package com.lordatec.flybus.customer.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainPurchaseFragment_ViewBinder
        implements ViewBinder<MainPurchaseFragment> {
  @Override public Unbinder bind(final Finder finder, MainPurchaseFragment target, Object source) {
    return new MainPurchaseFragmentBinder<MainPurchaseFragment>(
        target, finder, source);
  }
}
