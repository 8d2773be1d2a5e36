// Stands for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint
// (dagger.hilt.android.internal.managers), which generated components implement. Here only the
// marker the hand-wired components name; they build their child components themselves.
package ac

interface a_2
