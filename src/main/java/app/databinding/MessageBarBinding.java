/*
 * Holds a ConstraintLayout root with an image and a text for the connection message. There is no
 * inflate or bind, so the caller looks up the views and passes them to the constructor, which
 * stores them as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MessageBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView connectionOKImage;
    public final TextView connectionOKText;

    public MessageBarBinding(ConstraintLayout rootView, ImageView connectionOKImage, TextView connectionOKText) {
        this.rootView = rootView;
        this.connectionOKImage = connectionOKImage;
        this.connectionOKText = connectionOKText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
