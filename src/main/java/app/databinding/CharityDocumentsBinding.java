/*
 * Binds charity_documents. inflate creates the view tree with no parent, and bind requires the
 * back button and the document image, throwing with the ID of the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

public final class CharityDocumentsBinding implements ViewBinding {
    /**
     * The fields are not final, so callers can replace them after binding.
     */
    public LinearLayout rootView;
    public ImageButton btnBack;
    public ImageView documentImage;

    public CharityDocumentsBinding(LinearLayout rootView, ImageButton btnBack, ImageView documentImage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.documentImage = documentImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CharityDocumentsBinding inflate(LayoutInflater inflater) {
        // With no parent, inflate returns the layout's own root, so bind can cast it to
        // LinearLayout.
        return bind(inflater.inflate(R.layout.charity_documents, null, false));
    }

    public static CharityDocumentsBinding bind(View rootView) {
        int id;
        // A break leaves id at the lookup that failed. btn_back is checked first, then
        // document_image.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.document_image;
            ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
            if (documentImage == null) {
                break missingId;
            }
            return new CharityDocumentsBinding((LinearLayout) rootView, btnBack, documentImage);
        }
        // Builds the message from the full resource name of the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
