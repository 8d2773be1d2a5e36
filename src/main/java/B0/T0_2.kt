// Stands for androidx.compose.ui.platform.SoftwareKeyboardController.
package B0

typealias T0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
