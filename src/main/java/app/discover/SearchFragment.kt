package app.discover

/** The search results list of the discover tab: its callers name FragmentSearch so. */
typealias SearchFragment = FragmentSearch
