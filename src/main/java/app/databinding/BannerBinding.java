package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerBinding implements ViewBinding {
    public ConstraintLayout rootView;
    public ConstraintLayout banner;
    public ImageView startImage;
    public ImageView endImage;
    public TextView text;

    public BannerBinding(ConstraintLayout rootView, ConstraintLayout banner, ImageView startImage, ImageView endImage, TextView text) {
        this.rootView = rootView;
        this.banner = banner;
        this.startImage = startImage;
        this.endImage = endImage;
        this.text = text;
    }

    public BannerBinding(ConstraintLayout rootView, ImageView startImage, ImageView endImage, TextView text, ConstraintLayout banner) {
        this.rootView = rootView;
        this.startImage = startImage;
        this.endImage = endImage;
        this.text = text;
        this.banner = banner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The end image is the banner's close button. */
    public ImageView getCloseBtn() {
        return endImage;
    }
}
