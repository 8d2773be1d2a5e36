/*
 * Holds eleven view references for a card layout: one CardView, five ImageViews and five
 * TextViews. The constructor passes 0, the root view and obj up to G1.i_2 and then stores each
 * view as given. The fields are final, so the set of views is fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardDetailBindingBase extends G1.i_2 {

    public static final int NO_FLAGS;

    public final CardView cardView;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    static {
        NO_FLAGS = 0;
    }

    public CardDetailBindingBase(final Object obj, final View view,
                                 final CardView cardView, final ImageView imageView1, final ImageView imageView2,
                                 final ImageView imageView3, final ImageView imageView4, final ImageView imageView5,
                                 final TextView textView1, final TextView textView2, final TextView textView3,
                                 TextView textView4, final TextView textView5) {
        // No argument is checked here, so a null view passed in leaves the matching field null for
        // every later reader.
        super(0, view, obj);

        this.cardView = cardView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

}
