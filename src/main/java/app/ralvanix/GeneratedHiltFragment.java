/*
 * Base fragment that lazily builds a ComponentManager and gives the fragment a
 * ComponentContextWrapper around its host context, which both getContext and the layout inflater
 * expose. Both onAttach overloads make sure the wrapper exists and fetch the component once,
 * guarded by the injected flag. The Activity overload also checks that a repeat attach targets the
 * same activity.
 */
package app.ralvanix;

import components.ComponentContextWrapper;
import components.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.tgtg.activities.postpurchase.ralvanix.RalvaNixFragment;

import app.util.CoroutineLauncher;

public abstract class GeneratedHiltFragment extends Fragment implements components.GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextInjectionDisabled;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the disabled flag is set. When the flag is
        // set, the wrapper is returned instead and is built on first need.
        if (super.getContext() == null && !this.contextInjectionDisabled) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, with the field volatile, so concurrent callers
        // create at most one ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // The wrapper and the flag are set only once, so later calls keep the first wrapper even
        // if the host context changes.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjectionDisabled = com.google.android.material.timepicker.a_2.Q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag is shared with the other onAttach, so only the first attach, through either
        // overload, fetches the component.
        if (!this.injected) {
            this.injected = true;
            RalvaNixFragmentInjector injector = (RalvaNixFragmentInjector) generatedComponent();
            // This cast throws unless the concrete fragment is a RalvaNixFragment.
            RalvaNixFragment ralvaNixFragment = (RalvaNixFragment) this;
            // getClass() serves as a null check on the injector.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper so that views inflated by this fragment see the
        // component context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach, when no wrapper exists yet, and fails when the
        // stored wrapper resolves to a different activity.
        checks.CoroutineScopeFactory.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            RalvaNixFragmentInjector injector = (RalvaNixFragmentInjector) generatedComponent();
            RalvaNixFragment ralvaNixFragment = (RalvaNixFragment) this;
            // getClass() serves as a null check on the injector.
            injector.getClass();
        }
    }
}
