/*
 * Holds a packaging info module's views as given by the caller: the root RelativeLayout, an info
 * text, a second RelativeLayout field and the packaging text. rootView and packagingInfoModule are
 * separate parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class PackagingInfoModuleBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView infoText;
    public final RelativeLayout packagingInfoModule;
    public final TextView packagingText;

    public PackagingInfoModuleBinding(RelativeLayout rootView, TextView infoText, RelativeLayout packagingInfoModule, TextView packagingText) {
        this.rootView = rootView;
        this.infoText = infoText;
        this.packagingInfoModule = packagingInfoModule;
        this.packagingText = packagingText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
