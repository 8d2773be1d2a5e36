package co2

import kotlin.jvm.functions.Function0

/**
 * One CO2e equivalent of the saved-CO2 animation: the animation layer it names (ELECTRICITY,
 * CHARGES, COFFEE, SHOWER), what a tap on it does, and an optional label.
 */
data class Co2EquivalentItem(val layerName: String, val onClick: Function0<*>, val label: String? = null)
