/*
 * Wraps the FrameLayout root of checkout_address_container as a view binding with no child views.
 * The one-argument inflate delegates with no parent, and both inflate overloads end in bind, which
 * null-checks and casts the root.
 */
package com.app.tgtg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import androidx.viewbinding.ViewBinding;

public final class CheckoutAddressContainerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public CheckoutAddressContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CheckoutAddressContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckoutAddressContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent set the root's layout params;
        // when attachToParent is true the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.checkout_address_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckoutAddressContainerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CheckoutAddressContainerBinding((FrameLayout) rootView);
    }
}
