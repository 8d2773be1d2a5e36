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
}
