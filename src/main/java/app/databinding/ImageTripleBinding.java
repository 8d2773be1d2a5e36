/*
 * Wraps an already inflated ConstraintLayout and three of its images. bind checks five child IDs
 * in order and builds the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.timepicker.a_2;

import viewbinding.LayoutBinding;

public final class ImageTripleBinding implements LayoutBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;

    public ImageTripleBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.rootLayout = constraintLayout;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The view passed in becomes the root, so it must be a ConstraintLayout or the cast throws a
     * ClassCastException. The first and third lookups are only checked, not stored; the second,
     * fourth and fifth become imageOne, imageTwo and imageThree. i is set before each lookup, so
     * if only the fifth is missing, the message names that ID.
     */
    public static ImageTripleBinding bind(View view) {
        int i = 2131362889;
        if ((ImageView) a_2.r(view, 2131362889) != null) {
            i = 2131362890;
            ImageView imageView2 = (ImageView) a_2.r(view, 2131362890);
            if (imageView2 != null) {
                i = 2131362891;
                if ((ImageView) a_2.r(view, 2131362891) != null) {
                    i = 2131362892;
                    ImageView imageView4 = (ImageView) a_2.r(view, 2131362892);
                    if (imageView4 != null) {
                        i = 2131362893;
                        ImageView imageView5 = (ImageView) a_2.r(view, 2131362893);
                        if (imageView5 != null) {
                            return new ImageTripleBinding((ConstraintLayout) view, imageView2, imageView4, imageView5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
