/*
 * Binds the city_guide_row layout, a LinearLayout holding a title and a RecyclerView named
 * cityGuides. inflate inflates the layout detached, adds it to parent only when asked, and hands
 * the root to bind. bind finds the title first and the list second; the first id it cannot find
 * ends the lookup with a NullPointerException that names that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import androidx.viewbinding.ViewBinding;

public final class CityGuideRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final RecyclerView cityGuides;

    public CityGuideRowBinding(LinearLayout rootView, TextView title, RecyclerView cityGuides) {
        this.rootView = rootView;
        this.title = title;
        this.cityGuides = cityGuides;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent works only while attachToParent is false; otherwise addView throws.
     */
    public static CityGuideRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_guide_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups search under rootView, and the final cast requires it to be a LinearLayout.
     */
    public static CityGuideRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.city_guides;
            RecyclerView cityGuides = ViewBindings.findChildViewById(rootView, id);
            if (cityGuides == null) {
                break missingId;
            }
            // Reached only when both views were found, so neither field is null.
            return new CityGuideRowBinding((LinearLayout) rootView, title, cityGuides);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
