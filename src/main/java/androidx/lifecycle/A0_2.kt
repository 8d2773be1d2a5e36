// Stands for androidx.lifecycle.ViewModelProvider.Factory.
package androidx.lifecycle

typealias A0_2 = ViewModelProvider.Factory
