/*
 * Pairs two fragment containers and exposes the main one as the root view.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainersBinding implements C2.a_2 {
    
    public final FragmentContainerView mainFragmentContainer;
    
    public final FragmentContainerView secondaryFragmentContainer;

    public FragmentContainersBinding(FragmentContainerView mainFragmentContainer, FragmentContainerView secondaryFragmentContainer) {
        this.mainFragmentContainer = mainFragmentContainer;
        this.secondaryFragmentContainer = secondaryFragmentContainer;
    }
    /**
     * Returns only mainFragmentContainer; secondaryFragmentContainer is reachable only through its
     * field.
     */
    @Override
    public final View getRoot() {
        return mainFragmentContainer;
    }
}
