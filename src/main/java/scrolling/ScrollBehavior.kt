// Stands for androidx.compose.foundation.ScrollState (the scroll state passed on to verticalScroll).
package scrolling

typealias ScrollBehavior = androidx.compose.foundation.ScrollState
