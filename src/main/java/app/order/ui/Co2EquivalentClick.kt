package app.order.ui

/** The CO2e card's equivalent tap (ProfileCo2SavedCard): the same lambda as Co2SavedLambda. */
typealias Co2EquivalentClick = Co2SavedLambda
