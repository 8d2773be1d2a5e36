/*
 * Holds a RelativeLayout root and four views of a sold-out state, set only through the public
 * constructor because there is no bind or inflate. The caller looks up every view itself and must
 * pass views from the same tree.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.tgtg.customview.FavoriteIconView;
import androidx.viewbinding.ViewBinding;

public final class SoldOutStateBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ConstraintLayout layout;
    public final FavoriteIconView favoriteIcon;
    public final TextView title;
    public final RelativeLayout soldOutState;

    public SoldOutStateBinding(RelativeLayout rootView, ConstraintLayout layout, FavoriteIconView favoriteIcon, TextView title, RelativeLayout soldOutState) {
        this.rootView = rootView;
        this.layout = layout;
        this.favoriteIcon = favoriteIcon;
        this.title = title;
        this.soldOutState = soldOutState;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
