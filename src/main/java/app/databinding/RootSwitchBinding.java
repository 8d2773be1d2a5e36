/*
 * Returns a container as one of two root types, chosen by switchIndex. switchIndex, the container
 * and payload are all fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.LayoutBinding;

public final class RootSwitchBinding implements LayoutBinding {
    public final int switchIndex;
    public final ViewGroup container;
    public final Object payload;

    public RootSwitchBinding(int i, ViewGroup viewGroup, Object obj) {
        this.switchIndex = i;
        this.container = viewGroup;
        this.payload = obj;
    }

    @Override
    public final View getRoot() {
        ConstraintLayout constraintLayout;
        ViewGroup viewGroup = this.container;
        int i = this.switchIndex;
        // Index 0 returns the container as a LinearLayout. Any other value ends at the
        // ConstraintLayout cast: case 1 has no break after its inner switch and falls through into
        // default, and every inner branch assigns the same cast. For example, index 1 and index 7
        // both return the container cast to ConstraintLayout, which throws a ClassCastException if
        // it is not one.
        switch (i) {
            case 0:
                return (LinearLayout) viewGroup;
            case 1:
                switch (i) {
                    case 0:
                        constraintLayout = (ConstraintLayout) viewGroup;
                        break;
                    case 1:
                        constraintLayout = (ConstraintLayout) viewGroup;
                        break;
                    default:
                        constraintLayout = (ConstraintLayout) viewGroup;
                        break;
                }
            default:
                switch (i) {
                    case 0:
                        constraintLayout = (ConstraintLayout) viewGroup;
                        break;
                    case 1:
                        constraintLayout = (ConstraintLayout) viewGroup;
                        break;
                    default:
                        constraintLayout = (ConstraintLayout) viewGroup;
                        break;
                }
        }
        return constraintLayout;
    }
}
