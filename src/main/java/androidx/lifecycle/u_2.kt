// Stands for androidx.lifecycle.HasDefaultViewModelProviderFactory.
package androidx.lifecycle

typealias u_2 = HasDefaultViewModelProviderFactory
