// Stands for androidx.compose.runtime.Recomposer (runtime), the window's recomposer whose tag a
// view holds until it shuts down.
package runtime

typealias ComposeTranslationState = androidx.compose.runtime.Recomposer
