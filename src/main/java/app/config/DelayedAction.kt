package app.config

/** The store (business) profile tab under the name its click handler and insets launcher use. */
typealias DelayedAction = businessprofile.BusinessProfileFragment
