// Stands for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
// (dagger.hilt.android.internal.managers), which generated components implement. Here only the
// marker the hand-wired components name; they build their child components themselves.
package ac

interface c_2
