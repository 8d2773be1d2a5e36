// Stands for kotlinx.coroutines.flow.StateFlow: a screen's current window insets (InsetsValues) as
// the flash-sale item content follows them.
package Fc

typealias s0_2 = kotlinx.coroutines.flow.StateFlow<*>
