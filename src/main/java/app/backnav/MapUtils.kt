// Stands for androidx.activity.OnBackPressedDispatcherOwner: the owner a view tree keeps under a
// view tag, found by walking up the parents (ViewLookupFunction.PARENT_VIEW, VIEW_TAG).
package app.backnav

typealias MapUtils = androidx.activity.OnBackPressedDispatcherOwner
