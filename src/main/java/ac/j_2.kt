// Stands for Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint
// (dagger.hilt.android.internal.managers), which generated components implement. Here only the
// marker the hand-wired components name; they build their child components themselves.
package ac

interface j_2
