/*
 * Stores a ProgressBar and two TextViews in final fields, after passing 0, the root view and obj
 * to G1.i_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ProgressTextBindingBase extends G1.i_2 {
    public static final int NO_FLAGS;

    public final ProgressBar progressBar;

    public final TextView firstText;

    public final TextView secondText;

    static {
        NO_FLAGS = 0;
    }

    public ProgressTextBindingBase(Object obj, View view, ProgressBar progressBar, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.progressBar = progressBar;
        // The parameter textView goes to firstText and textView2 goes to secondText.
        this.firstText = textView;
        this.secondText = textView2;
    }
}
