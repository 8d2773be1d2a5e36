package app.analytics

import androidx.fragment.app.Fragment
import app.di.MainApplication
import app.tracking.EventTrackingManager

/** A fragment's analytics as its click handlers reach them: the app's event tracking manager. */
class FragmentAnalytics(val tracker: EventTrackingManager)

/** The graph's tracking manager for this fragment's host application. */
val Fragment.analytics: FragmentAnalytics
    get() = FragmentAnalytics(
        (requireContext().applicationContext as MainApplication).appModule.eventTrackingManagerProvider.get() as EventTrackingManager
    )
