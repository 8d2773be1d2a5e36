/*
 * Abstract binding for a card layout. It stores the card, an icon, a badge, title and subtitle
 * texts and a ComposeView as final fields, after passing the root and component to the superclass
 * with 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

public abstract class CardBaseBinding extends G1.i_2 {
    public CardBaseBinding(Object component, View root, CardView card, ImageView icon, TextView title, ComposeView composeContent, ImageView badge, TextView subtitle) {
        super(0, root, component);
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.composeContent = composeContent;
        this.badge = badge;
        this.subtitle = subtitle;
    }

    public final CardView card;

    public final ImageView badge;

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView title;

    public final ComposeView composeContent;

    public static final int defaultEventState = 0;
}
