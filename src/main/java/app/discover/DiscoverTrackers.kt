package app.discover

import androidx.fragment.app.Fragment
import app.common.DiscoverTracker

/** A list fragment's tracker: its host activity when that is a discover host, else one that ignores the calls. */
fun buildDiscoverTracker(fragment: Fragment): DiscoverTracker =
    fragment.activity as? DiscoverTracker ?: object : DiscoverTracker {}
