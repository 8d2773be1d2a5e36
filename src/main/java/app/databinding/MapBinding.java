package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.DataBoundLayout;
import com.app.tgtg.customview.DiscoverLocationView;

/**
 * Base for a data-bound layout that exposes only its map container.
 */
public abstract class MapBinding extends DataBoundLayout {
    public static final int sDefaultId = 0;
    public final ConstraintLayout mapContainer;

    public MapBinding(Object o, View root, ConstraintLayout mapContainer, DiscoverLocationView locationView) {
        super(0, root, o);
        this.mapContainer = mapContainer;
    }

    /**
     * The discover list's location row (layout map_row), bound as a DiscoverLocationBinding: the
     * container holds the chosen location and radius (view id location).
     */
    public static MapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.tgtg.R.layout.map_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DiscoverLocationBinding(null, root, (ConstraintLayout) root, (DiscoverLocationView) root.findViewById(com.app.tgtg.R.id.location));
    }
}
