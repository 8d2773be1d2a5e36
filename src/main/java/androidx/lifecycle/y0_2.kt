// Stands for androidx.lifecycle.ViewModelLazy (view model class, store, factory and extras producers).
package androidx.lifecycle

typealias y0_2<VM> = ViewModelLazy<VM>
