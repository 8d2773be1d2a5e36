// Stands for Hilt's DefaultViewModelFactories.FragmentEntryPoint
// (dagger.hilt.android.internal.lifecycle), which generated components
// implement. Here only the marker the hand-wired components name; the app's view models come from
// app.di.GraphViewModelFactory.
package Zb

interface b_2
