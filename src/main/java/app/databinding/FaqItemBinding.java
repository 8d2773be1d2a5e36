/*
 * Binds one FAQ entry: inflate creates the faq_item layout and passes its root to bind, which
 * finds nine required children in a fixed order and hands them to the constructor. The constructor
 * then looks up two optional loader views itself. Each field is set once and read by callers, and
 * questionTextView and expandIcon are second names for questionText and toggleIcon.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import androidx.viewbinding.ViewBinding;

public final class FaqItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout answerLayout;
    public final TextView answerTextView;
    public final LinearLayout contentLayout;
    public final View divider;
    public final LinearLayout linkLayout;
    public final TextView linkTextView;
    public final LinearLayout questionLayout;
    public final TextView questionText;
    /** The same view as questionText. */
    public final TextView questionTextView;
    public final ImageView toggleIcon;
    /** The same view as toggleIcon. */
    public final ImageView expandIcon;
    /** Placeholders shown while an answer loads. */
    public final View loaderSectionLayout;
    public final View shimmer;

    public FaqItemBinding(LinearLayout rootView, LinearLayout answerLayout, TextView answerTextView, LinearLayout contentLayout, View divider, LinearLayout linkLayout, TextView linkTextView, LinearLayout questionLayout, TextView questionText, ImageView toggleIcon) {
        this.rootView = rootView;
        this.answerLayout = answerLayout;
        this.answerTextView = answerTextView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.linkLayout = linkLayout;
        this.linkTextView = linkTextView;
        this.questionLayout = questionLayout;
        this.questionText = questionText;
        this.questionTextView = questionText;
        this.toggleIcon = toggleIcon;
        this.expandIcon = toggleIcon;
        // These two lookups happen outside bind's checks, so findViewById returns null for any of
        // these ids the layout lacks and the field stays null; findViewById also searches at any
        // depth and includes the root itself.
        this.loaderSectionLayout = rootView.findViewById(R.id.faq_loader_section);
        this.shimmer = rootView.findViewById(R.id.faq_shimmer);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FaqItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to take layout params from, so the root
        // keeps none until it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static FaqItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own root, which bind needs,
        // because attaching here would make inflate return the parent. The parent still supplies
        // layout params, and addView attaches the root afterwards when asked.
        View root = inflater.inflate(R.layout.faq_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FaqItemBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so breaking out of the labelled block
        // leaves it on the first missing view; e.g. if answer_layout is found but answer_text_view
        // is not, the message names answer_text_view.
        int id;
        missingId: {
            id = R.id.answer_layout;
            LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerLayout == null) {
                break missingId;
            }
            id = R.id.answer_text_view;
            TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
            if (answerTextView == null) {
                break missingId;
            }
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.link_layout;
            LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
            if (linkLayout == null) {
                break missingId;
            }
            id = R.id.link_text_view;
            TextView linkTextView = ViewBindings.findChildViewById(rootView, id);
            if (linkTextView == null) {
                break missingId;
            }
            id = R.id.question_layout;
            LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionLayout == null) {
                break missingId;
            }
            id = R.id.question_text;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }
            id = R.id.toggle_icon;
            ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
            if (toggleIcon == null) {
                break missingId;
            }
            return new FaqItemBinding((LinearLayout) rootView, answerLayout, answerTextView, contentLayout, divider, linkLayout, linkTextView, questionLayout, questionText, toggleIcon);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
