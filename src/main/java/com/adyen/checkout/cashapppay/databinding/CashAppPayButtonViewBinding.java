/*
 * Binds the Cash App Pay button layout. inflate adds that layout into a given parent and then
 * binds against the parent, so the parent becomes the root. bind requires the payButton child and
 * throws a NullPointerException naming its resource when the lookup returns null.
 */
package com.adyen.checkout.cashapppay.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.cash.paykit.core.ui.CashAppPayButton;

import com.adyen.checkout.cashapppay.CashAppPayResources;
import com.google.android.material.timepicker.a_2;

public final class CashAppPayButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CashAppPayButton payButton;

  private CashAppPayButtonViewBinding(@NonNull View rootView, @NonNull CashAppPayButton payButton) {
    this.rootView = rootView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAppPayButtonViewBinding bind(@NonNull View view) {
    final int id;
    id = CashAppPayResources.ViewIds.payButton;
    // The result is cast to CashAppPayButton, so a view of another type under this id throws
    // ClassCastException.
    final CashAppPayButton payButton = (CashAppPayButton) a_2.r(view, id);
    if (payButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      view.getResources().getResourceName(id)));
    }

    return new CashAppPayButtonViewBinding(view, payButton);
  }

  @NonNull
  public static CashAppPayButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why bind receives parent
    // instead of a newly inflated view.
    inflater.inflate(CashAppPayResources.layout.cash_app_pay_button_view, parent);
    return bind(parent);
  }
}
