// Stands for androidx.lifecycle.ViewModel.
package androidx.lifecycle

typealias x0_2 = ViewModel
