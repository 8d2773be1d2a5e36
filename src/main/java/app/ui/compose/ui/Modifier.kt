// Stands for androidx.compose.ui.Modifier under the readable name its compiled-form callers import.
package app.ui.compose.ui

typealias Modifier = androidx.compose.ui.Modifier
