/*
 * Binds the issuer list layout that shows issuers in a RecyclerView. inflate adds the layout into
 * a non-null parent and binds against that parent. bind requires the recyclerIssuers child and
 * throws a NullPointerException with its resource name otherwise.
 */
package com.adyen.checkout.issuerlist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.issuerlist.IssuerListResources;
import com.google.android.material.timepicker.a_2;

public final class IssuerListRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerIssuers;

  private IssuerListRecyclerViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerIssuers) {
    this.rootView = rootView;
    this.recyclerIssuers = recyclerIssuers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuerListRecyclerViewBinding bind(@NonNull View view) {
    final int id;
    id = IssuerListResources.IssuerListViewIds.recycler_issuers;
    final RecyclerView recyclerIssuers = (RecyclerView) a_2.r(view, id);
    // Failing here keeps a binding with a null recyclerIssuers from being built, which would break
    // the @NonNull field.
    if (recyclerIssuers == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      view.getResources().getResourceName(id)));
    }

    return new IssuerListRecyclerViewBinding(view, recyclerIssuers);
  }

  @NonNull
  public static IssuerListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout is attached to the parent and
    // the parent then serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(IssuerListResources.layout.issuer_list_recycler_view, parent);
    return bind(parent);
  }
}
