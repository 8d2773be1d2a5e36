/*
 * Abstract base for the loading_web screen binding. It holds the loading view, toolbar binding and
 * web view as fields, each set once in the constructor. Its static inflate creates the root and
 * returns a LoadingWebBinding for it, typed as this base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.app.tgtg.customview.WebView;

import com.app.tgtg.R;
import com.app.tgtg.customview.TGTGLoadingView;

/**
 * Base for the web screen: a loading view, the toolbar (an included layout, may be null) and the
 * web view.
 */
public abstract class LoadingBindingBase extends G1.i_2 {
    public final TGTGLoadingView loadingView;
    public final ItemViewBinding toolbar;
    public final WebView webView;

    public LoadingBindingBase(Object bindingComponent, View root, TGTGLoadingView loadingView, ItemViewBinding toolbar, WebView webView) {
        super(0, root, bindingComponent);
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Inflation never attaches by itself; the root is added to parent only when attachToParent is
     * true.
     */
    public static LoadingBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LoadingWebBinding(root);
    }
}
