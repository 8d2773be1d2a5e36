// Stands for Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint
// (dagger.hilt.android.internal.managers), which generated components implement. Here only the
// marker the hand-wired components name; they build their child components themselves.
package ac

interface h_2
