package notificationexplanation

import androidx.lifecycle.ViewModel

/** The notification explanation screen's own view model; the screen keeps its state in the post-purchase one. */
class FragmentComponentBuilder : ViewModel()
