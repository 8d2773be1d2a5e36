package app.navigation

import androidx.fragment.app.Fragment

/**
 * A fragment that runs a flow of screens in a navigation graph. Back steps back through the flow,
 * and back on its first screen closes the activity (BackActionCallback kind 10).
 */
abstract class NavFlowFragment : Fragment()
