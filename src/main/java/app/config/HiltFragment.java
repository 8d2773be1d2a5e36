/*
 * Wraps the fragment's context in a component-aware wrapper and runs a one-time injection step
 * when the fragment attaches. get() lazily builds a ComponentManager using double-checked locking
 * on lock. Both onAttach overloads first ensure the context wrapper exists, then, only on the
 * first attach, cast the component to ConfigFragmentInjector. getContext returns that wrapper, and
 * onGetLayoutInflater rebinds the inflater to a fresh wrapper so inflated views see the component.
 * The default ViewModel factory is routed through CoroutineLauncher.wrapFactory.
 */
package app.config;

import components.ComponentContextWrapper;
import components.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import app.value.Supplier;

import checks.CoroutineScopeFactory;

import com.google.android.material.timepicker.a_2;

import app.util.CoroutineLauncher;

public abstract class HiltFragment extends BaseFragment implements Supplier {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public boolean contextAttached;
    /**
     * Volatile so the unsynchronized null check in get() sees a fully constructed manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager in get().
     */
    public final Object lock;

    public HiltFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and contextAttached is false;
        // otherwise the wrapper is built lazily.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                // The second check inside the lock stops two threads from each building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ComponentContextWrapper(context, this);
            // Stores a_2.Q's result for the base context; getContext reads it once the base
            // context is gone.
            this.contextAttached = a_2.Q(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag keeps injection to a single run even when both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            ((ConfigFragmentInjector) get()).getClass();
            // Every subclass (the profile and account-details tabs) is the fragment injected here.
            HiltFragment injectedFragment = this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater onto a new ComponentContextWrapper rather than reusing
        // contextWrapper.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or the existing wrapper unwraps to this
        // same activity.
        CoroutineScopeFactory.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ConfigFragmentInjector) get()).getClass();
            HiltFragment injectedFragment = this;
        }
    }
}
