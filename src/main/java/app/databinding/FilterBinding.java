/*
 * Binds the views of two different filter layouts under one set of field names, and variant
 * records which constructor was used. The first constructor, variant 1, takes a CoordinatorLayout
 * root with FilterSelectorButtonView rows, a RangeSlider and a FlowLayout. The second, variant 0,
 * is rooted at a ConstraintLayout and takes image, edit and text views plus a nested
 * PickerRowBinding. Each field is typed as a type that both layouts' views fit, so callers must
 * cast according to variant. getRoot picks the root view by variant.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.tgtg.activities.filter.FilterSelectorButtonView;
import com.app.tgtg.util.FlowLayout;
import com.google.android.material.slider.RangeSlider;

public final class FilterBinding implements C2.a_2 {
    /**
     * Typed as View because variant 1 stores a FilterSelectorButtonView here and variant 0 stores
     * a TextView.
     */
    public final View filterModel;

    public final TextView resetText;

    public final TextView countText;

    public final LinearLayout filterSort;

    public final TextView hintText;

    /**
     * View because it holds a FilterSelectorButtonView in variant 1 and an ImageView in variant 0;
     * filterTwo is typed the same way for the same reason.
     */
    public final View filterOne;

    public final View filterSizeLarge;

    public final LinearLayout filterSizeMedium;

    /**
     * Holds a FilterSelectorButtonView in variant 1 but an EditText in variant 0.
     */
    public final View filterSizeSmall;

    public final View filterTwo;

    public final View filterOption;

    public final TextView rangeText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    public final Button applyButton;

    public final ConstraintLayout priceLayout;

    public final LinearLayout chipsContainer;

    /**
     * ViewGroup covers both the FlowLayout of variant 1 and the ScrollView of variant 0.
     */
    public final ViewGroup flowLayout;

    public final ImageView closeIcon;

    /**
     * Holds a RangeSlider in variant 1 and an ImageView in variant 0, so a slider cast is valid
     * only when variant is 1.
     */
    public final View priceSlider;

    public final LinearLayout tagsContainer;

    /**
     * In variant 1 this is the CoordinatorLayout root. In variant 0 it is an ImageView and not the
     * root.
     */
    public final View rootContainer;

    /**
     * Object because variant 0 stores a nested PickerRowBinding here, while variant 1 stores a
     * plain View.
     */
    public final Object priceFilter;

    public final ConstraintLayout toolbar;
    /**
     * Set to 1 or 0 by the constructor used, and read by getRoot to choose the root.
     */
    public final int variant;

    public FilterBinding(CoordinatorLayout rootContainer, ConstraintLayout priceLayout, TextView titleText, LinearLayout chipsContainer, FilterSelectorButtonView filterOne, FilterSelectorButtonView filterTwo, TextView subtitleText, TextView hintText, RangeSlider priceSlider, TextView countText, LinearLayout tagsContainer, FilterSelectorButtonView filterSizeSmall, FilterSelectorButtonView filterSort, TextView valueText, ConstraintLayout toolbar, FilterSelectorButtonView filterSizeMedium, FilterSelectorButtonView filterSizeLarge, FilterSelectorButtonView filterModel, FilterSelectorButtonView filterOption, FlowLayout flowLayout, TextView rangeText, ImageView closeIcon, TextView resetText, Button applyButton, View priceFilter) {
        // Variant 1 keeps its root in rootContainer, which getRoot casts back to
        // CoordinatorLayout.
        variant = 1;
        this.rootContainer = rootContainer;
        this.priceLayout = priceLayout;
        this.titleText = titleText;
        this.chipsContainer = chipsContainer;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.priceSlider = priceSlider;
        this.countText = countText;
        this.tagsContainer = tagsContainer;
        this.filterSizeSmall = filterSizeSmall;
        this.filterSort = filterSort;
        this.valueText = valueText;
        this.toolbar = toolbar;
        this.filterSizeMedium = filterSizeMedium;
        this.filterSizeLarge = filterSizeLarge;
        this.filterModel = filterModel;
        this.filterOption = filterOption;
        this.flowLayout = flowLayout;
        this.rangeText = rangeText;
        this.closeIcon = closeIcon;
        this.resetText = resetText;
        this.applyButton = applyButton;
        this.priceFilter = priceFilter;
    }

    public FilterBinding(ConstraintLayout priceLayout, Button applyButton, ImageView closeIcon, EditText filterSizeSmall, LinearLayout chipsContainer, TextView titleText, TextView subtitleText, ImageView rootContainer, ImageView filterOne, ImageView filterTwo, ImageView priceSlider, LinearLayout tagsContainer, LinearLayout filterSort, ConstraintLayout toolbar, ScrollView flowLayout, LinearLayout filterSizeMedium, PickerRowBinding priceFilter, TextView hintText, TextView countText, TextView valueText, TextView rangeText, TextView resetText, TextView filterSizeLarge, TextView filterModel, TextView filterOption) {
        // Variant 0 is rooted at priceLayout, and rootContainer receives an ImageView here.
        variant = 0;
        this.priceLayout = priceLayout;
        this.applyButton = applyButton;
        this.closeIcon = closeIcon;
        this.filterSizeSmall = filterSizeSmall;
        this.chipsContainer = chipsContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootContainer = rootContainer;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.priceSlider = priceSlider;
        this.tagsContainer = tagsContainer;
        this.filterSort = filterSort;
        this.toolbar = toolbar;
        this.flowLayout = flowLayout;
        this.filterSizeMedium = filterSizeMedium;
        this.priceFilter = priceFilter;
        this.hintText = hintText;
        this.countText = countText;
        this.valueText = valueText;
        this.rangeText = rangeText;
        this.resetText = resetText;
        this.filterSizeLarge = filterSizeLarge;
        this.filterModel = filterModel;
        this.filterOption = filterOption;
    }

    @Override // C2.a_2
    public View getRoot() {
        // Only variant 0 returns priceLayout. Any other value casts rootContainer, which only the
        // first constructor fills with a CoordinatorLayout.
        switch (variant) {
            case 0:
                return priceLayout;
            default:
                return (CoordinatorLayout) rootContainer;
        }
    }
}
