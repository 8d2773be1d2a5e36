/*
 * Binds the issuer list layout built around an AppCompatSpinner. inflate attaches the layout to
 * the given parent and binds against it, so getRoot returns that parent. bind looks up the
 * spinnerIssuers child and throws a NullPointerException naming its resource if the result is
 * null.
 */
package com.adyen.checkout.issuerlist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.adyen.checkout.issuerlist.IssuerListResources;
import com.google.android.material.timepicker.a_2;

public final class IssuerListSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatSpinner spinnerIssuers;

  private IssuerListSpinnerViewBinding(@NonNull View rootView,
      @NonNull AppCompatSpinner spinnerIssuers) {
    this.rootView = rootView;
    this.spinnerIssuers = spinnerIssuers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuerListSpinnerViewBinding bind(@NonNull View view) {
    final int id;
    id = IssuerListResources.IssuerListViewIds.spinner_issuers;
    // The cast assumes the view under spinner_issuers is an AppCompatSpinner, so any other type
    // throws ClassCastException.
    final AppCompatSpinner spinnerIssuers = (AppCompatSpinner) a_2.r(view, id);
    if (spinnerIssuers == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      view.getResources().getResourceName(id)));
    }

    return new IssuerListSpinnerViewBinding(view, spinnerIssuers);
  }

  @NonNull
  public static IssuerListSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call adds the layout's content directly into parent, which is why parent, not a
    // returned view, is passed to bind.
    inflater.inflate(IssuerListResources.layout.issuer_list_spinner_view, parent);
    return bind(parent);
  }
}
