/*
 * A concrete card binding that adds a static table of twenty entries and a dirtyFlags word to the
 * views kept by CardDetailBindingBase. It takes its views ready-made from the caller rather than
 * reading them from a T0 array, and its constructor calls neither Y0 nor R0. M0 clears the flags,
 * P0 tests them, and R0 sets them to 1 before calling W0, each inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardGridBinding extends CardDetailBindingBase {

    /**
     * The values run 1 to 20 in the order they are put here. SparseIntArray keeps its entries
     * sorted by key, so index order inside the table differs from this listing.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363889, 1);

        sViewsWithIds.put(2131362829, 2);
        sViewsWithIds.put(2131362830, 3);

        sViewsWithIds.put(2131363107, 4);
        sViewsWithIds.put(2131362972, 5);

        sViewsWithIds.put(2131362860, 6);

        sViewsWithIds.put(2131363873, 7);
        sViewsWithIds.put(2131363874, 8);

        sViewsWithIds.put(2131362975, 9);

        sViewsWithIds.put(2131362865, 10);

        sViewsWithIds.put(2131363899, 11);
        sViewsWithIds.put(2131363900, 12);

        sViewsWithIds.put(2131362976, 13);

        sViewsWithIds.put(2131362866, 14);

        sViewsWithIds.put(2131363902, 15);
        sViewsWithIds.put(2131363903, 16);

        sViewsWithIds.put(2131363104, 17);

        sViewsWithIds.put(2131362973, 18);

        sViewsWithIds.put(2131363887, 19);
        sViewsWithIds.put(2131363888, 20);
    }

    /**
     * There is no initializer, so the word starts at 0, and P0 returns false until R0 is called.
     */
    public long dirtyFlags;

    public CardGridBinding(final Object bindingComponent, final View root, final CardView cardView,
                           final ImageView imageView1, final ImageView imageView2, final ImageView imageView3,
                           final ImageView imageView4, final ImageView imageView5, final TextView textView1,
                           final TextView textView2, final TextView textView3, final TextView textView4,
                           final TextView textView5) {
        super(bindingComponent, root, cardView, imageView1, imageView2, imageView3, imageView4,
                imageView5, textView1, textView2, textView3, textView4, textView5);
    }

    @Override
    public final void M0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        W0();
    }

    /**
     * Ignores all three arguments and returns false in every case.
     */
    @Override
    public final boolean U0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
