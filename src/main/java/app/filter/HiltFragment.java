/*
 * Base for FilterDialogFragment that wraps the fragment's host context with Dagger Hilt's
 * FragmentComponentManager. initializeComponentContext builds that wrapper once from the raw
 * context and then keeps it, and getContext, both onAttach overloads and the inflater path all use
 * it. i() creates one ac.g_2 for this fragment on first use and returns its i(). Each onAttach
 * casts that result to FilterFragmentInjector, but only on the first attach, because the injected
 * flag is set first.
 */
package app.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.TermsBottomSheet;

public abstract class HiltFragment extends TermsBottomSheet implements cc.b_2 {
	public ContextWrapper componentContext;
	public boolean disableGetContext;
	public volatile ac.g_2 componentManager;
	/**
	 * Guards the one-time creation in i(). Because componentManager is volatile, a thread that
	 * sees it non-null outside the lock also sees the finished instance.
	 */
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override
	public final Context getContext() {
		// Returns null only when there is no raw context and disableGetContext is false. In every
		// other case it returns the kept wrapper, building it first if needed.
		if (super.getContext() == null && !this.disableGetContext) {
			return null;
		}
		initializeComponentContext();
		return this.componentContext;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return oa.i_2.p(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object i() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ac.g_2(this);
				}
			}
		}
		return this.componentManager.i();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			// Casts check the generated component and the fragment type
			FilterFragmentInjector injector = (FilterFragmentInjector) i();
			FilterDialogFragment fragment = (FilterDialogFragment) this;
			injector.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Views inflated through the clone get the wrapped context instead of the raw one.
		return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	public final void initializeComponentContext() {
		if (this.componentContext == null) {
			Context context = super.getContext();
			this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
			this.disableGetContext = com.google.android.material.timepicker.a_2.Q(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean sameActivity = true;
		ContextWrapper contextWrapper = this.componentContext;
		// sameActivity becomes false only when a wrapper already exists and ac.g_2.b of it differs
		// from the activity passed in. The flag and the message are then handed to b8.g_2.g.
		if (contextWrapper != null && ac.g_2.b(contextWrapper) != activity) {
			sameActivity = false;
		}
		b8.g_2.g(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			FilterFragmentInjector injector = (FilterFragmentInjector) i();
			FilterDialogFragment fragment = (FilterDialogFragment) this;
			injector.getClass();
		}
	}
}
