/*
 * Binds the row holding two disabled icons: bind finds both below the given view, names the first
 * missing one in its exception, and stores them with the root as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.tgtg.R;

import viewbinding.LayoutBinding;

/**
 * The disabled flash-sale icons of a favourite flash-sale card (the flash_icons row of favorite_card).
 */
public final class FlashIconsBinding implements LayoutBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivFlashDisabled;
    public final ImageView ivSeltaRiaRimDisabled;

    public FlashIconsBinding(LinearLayout rootLayout, ImageView ivFlashDisabled, ImageView ivSeltaRiaRimDisabled) {
        this.rootLayout = rootLayout;
        this.ivFlashDisabled = ivFlashDisabled;
        this.ivSeltaRiaRimDisabled = ivSeltaRiaRimDisabled;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FlashIconsBinding bind(View view) {
        // View.findViewById searches the view itself and all its descendants at any depth.
        ImageView flash = view.findViewById(R.id.iv_flash_disabled);
        ImageView rim = view.findViewById(R.id.iv_selta_ria_rim_disabled);
        if (flash == null || rim == null) {
            // When both are absent the flash icon's id is reported, since it is tested first.
            int missing = flash == null ? R.id.iv_flash_disabled : R.id.iv_selta_ria_rim_disabled;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
        }
        // The cast throws ClassCastException unless the view is a LinearLayout.
        return new FlashIconsBinding((LinearLayout) view, flash, rim);
    }
}
