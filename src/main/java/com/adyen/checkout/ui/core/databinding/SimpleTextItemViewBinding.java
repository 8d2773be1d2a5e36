/*
 * Binds a simple item layout whose root is a LinearLayout holding a title text view. Both inflate
 * overloads inflate a fresh root and attach it to a parent only when asked. They then pass that
 * root to bind, which requires textView_title and casts the root to LinearLayout so that getRoot
 * returns it with that type.
 */
package com.adyen.checkout.ui.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.adyen.checkout.ui.core.CoreUiResources;
import com.google.android.material.timepicker.a_2;

public final class SimpleTextItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SimpleTextItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextItemViewBinding bind(@NonNull View view) {
    final int id;
    id = CoreUiResources.CoreUiViewIds.textView_title;
    final AppCompatTextView textViewTitle = (AppCompatTextView) a_2.r(view, id);
    if (textViewTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      view.getResources().getResourceName(id)));
    }

    // The cast requires the bound view to be the LinearLayout root, so any other view type throws
    // ClassCastException.
    return new SimpleTextItemViewBinding((LinearLayout) view, textViewTitle);
  }

  @NonNull
  public static SimpleTextItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextItemViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the inflater take layout params from parent while
    // the add is done separately. Because of this, attachToParent set to true needs a non-null
    // parent for addView.
    View root = inflater.inflate(CoreUiResources.layout.simple_text_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
