// Stands for androidx.lifecycle.ViewModelStore.
package androidx.lifecycle

typealias E0_2 = ViewModelStore
