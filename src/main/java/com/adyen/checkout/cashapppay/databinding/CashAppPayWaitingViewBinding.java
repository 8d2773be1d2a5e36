/*
 * Binds the Cash App Pay waiting layout, which needs a progress bar and a description text view.
 * inflate adds the layout into the parent and binds against that parent, so the parent becomes the
 * root. bind checks the two children in order and throws a NullPointerException naming the
 * resource of the first one not returned.
 */
package com.adyen.checkout.cashapppay.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adyen.checkout.cashapppay.CashAppPayResources;
import com.google.android.material.timepicker.a_2;

public final class CashAppPayWaitingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBarPaymentInProgress;

  @NonNull
  public final TextView textViewPaymentInProgressDescription;

  private CashAppPayWaitingViewBinding(@NonNull View rootView,
      @NonNull ProgressBar progressBarPaymentInProgress,
      @NonNull TextView textViewPaymentInProgressDescription) {
    this.rootView = rootView;
    this.progressBarPaymentInProgress = progressBarPaymentInProgress;
    this.textViewPaymentInProgressDescription = textViewPaymentInProgressDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAppPayWaitingViewBinding bind(@NonNull View view) {
    // id holds the first view id that could not be found
    int id;
    id = CashAppPayResources.ViewIds.progressBar_paymentInProgress;
    final ProgressBar progressBarPaymentInProgress = (ProgressBar) a_2.r(view, id);
    // The text view is looked up only after the progress bar is found, so id still holds the
    // progress bar's id if this first check fails.
    if (progressBarPaymentInProgress != null) {
      id = CashAppPayResources.ViewIds.textView_paymentInProgress_description;
      final TextView textViewPaymentInProgressDescription = (TextView) a_2.r(view, id);
      if (textViewPaymentInProgressDescription != null) {
        return new CashAppPayWaitingViewBinding(view, progressBarPaymentInProgress,
            textViewPaymentInProgressDescription);
      }
    }

    // This line is reached only when a lookup returned null, because the success path returns
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(
    view.getResources().getResourceName(id)));
  }

  @NonNull
  public static CashAppPayWaitingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here means the parent itself is bound and later returned by getRoot.
    inflater.inflate(CashAppPayResources.layout.cash_app_pay_waiting_view, parent);
    return bind(parent);
  }
}
