package app.helpdesk

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

/** A screen of the help center; every screen reads the activity's shared HelpdeskViewModel. */
abstract class BaseHelpdeskFragment : Fragment() {
    val viewModel: HelpdeskViewModel by activityViewModels()
}
