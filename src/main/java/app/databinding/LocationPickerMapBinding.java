/*
 * Inflates the location picker layout into a parent and gathers its views into two bindings: a
 * ScreenBinding2 for the bottom sheet, and this outer binding for the map, overlay, pin, hint,
 * shadow image and toolbar button. The sheet binding is built first because the outer constructor
 * takes it as its last argument, so callers reach sheet views through searchBar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.app.tgtg.R;
import com.app.tgtg.activities.locationpicker.LocationPickerOverlay;
import com.google.android.material.slider.Slider;

/**
 * The location picker: the map with its radius overlay and centre pin, the back button, and the
 * bottom sheet (searchBar: search field, suggestions, radius slider, location buttons).
 */
public final class LocationPickerMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FragmentContainerView map;
    /**
     * Holds the view with ID lp_overlay, typed as LocationPickerOverlay.
     */
    public final LocationPickerOverlay footerView;
    public final ImageView markerPin;
    public final TextView markerHint;
    /**
     * Holds the view with ID lp_shadow.
     */
    public final ImageView secondaryImage;
    public final ImageButton toolbarButton;
    public final ScreenBinding2 searchBar;

    public LocationPickerMapBinding(ConstraintLayout rootView, FragmentContainerView map, LocationPickerOverlay footerView, ImageView markerPin, TextView markerHint, ImageView secondaryImage, ImageButton toolbarButton, ScreenBinding2 searchBar) {
        this.rootView = rootView;
        this.map = map;
        this.footerView = footerView;
        this.markerPin = markerPin;
        this.markerHint = markerHint;
        this.secondaryImage = secondaryImage;
        this.toolbarButton = toolbarButton;
        this.searchBar = searchBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent is required because the root is always added to it, so a null parent fails at
     * addView. There is no bind path for a root that is already inflated.
     */
    public static LocationPickerMapBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.location_picker_map, parent, false);
        // The root is added to parent before any lookup, so it stays attached even if a cast below
        // throws ClassCastException for a view of the wrong type.
        parent.addView(root);
        // The sheet is the search bar binding's variant 1: its views in that constructor's order.
        ScreenBinding2 sheet = new ScreenBinding2(
                (LinearLayout) root.findViewById(R.id.lp_sheet),
                (LinearLayout) root.findViewById(R.id.lp_search_row),
                (LinearLayout) root.findViewById(R.id.lp_radius_row),
                (ImageView) root.findViewById(R.id.lp_search_icon),
                (Button) root.findViewById(R.id.lp_use_location),
                (TextView) root.findViewById(R.id.lp_radius_label),
                (Slider) root.findViewById(R.id.lp_radius_slider),
                null,
                (ImageView) root.findViewById(R.id.lp_sheet_handle),
                (ListView) root.findViewById(R.id.lp_suggestions),
                null,
                (ProgressBar) root.findViewById(R.id.lp_progress),
                (EditText) root.findViewById(R.id.lp_search_input),
                (TextView) root.findViewById(R.id.lp_search_hint),
                (TextView) root.findViewById(R.id.lp_search_cancel),
                (Button) root.findViewById(R.id.lp_use_marked_location));
        // None of these lookups is checked. An ID absent from the layout reaches the binding as
        // null, since a null passes any cast, and fails only when the view is used; the same holds
        // for the sheet's views.
        return new LocationPickerMapBinding((ConstraintLayout) root,
                (FragmentContainerView) root.findViewById(R.id.lp_map),
                (LocationPickerOverlay) root.findViewById(R.id.lp_overlay),
                (ImageView) root.findViewById(R.id.lp_marker_pin),
                (TextView) root.findViewById(R.id.lp_marker_hint),
                (ImageView) root.findViewById(R.id.lp_shadow),
                (ImageButton) root.findViewById(R.id.lp_toolbar_button),
                sheet);
    }
}
