// Stands for Hilt's ViewComponentManager.ViewComponentBuilderEntryPoint
// (dagger.hilt.android.internal.managers), which generated components implement. Here only the
// marker the hand-wired components name; they build their child components themselves.
package ac

interface m_2
