/*
 * Abstract base that keeps eight views supplied by a subclass, among them a Guideline and a
 * RecyclerView, in final fields, after passing the root view and obj to BaseBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import binding.BaseBinding;

public abstract class ContentBinding extends BaseBinding {
    public static final int layoutId = 0;
    public final Button actionButton;
    public final Guideline guideline;
    public final ImageView imageView;
    public final TextView labelView;
    public final TextView priceView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The fields are final and assigned only here, so a binding's views never change after
     * construction. The argument order differs from the field order; for example, the third
     * TextView argument becomes priceView.
     */
    public ContentBinding(Object obj, View view, TextView textView, TextView textView2, Button button, TextView textView3, Guideline guideline2, ImageView imageView2, RecyclerView recyclerView2, TextView textView4) {
        super(0, view, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.actionButton = button;
        this.priceView = textView3;
        this.guideline = guideline2;
        this.imageView = imageView2;
        this.recyclerView = recyclerView2;
        this.labelView = textView4;
    }
}
