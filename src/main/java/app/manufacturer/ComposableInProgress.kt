package app.manufacturer

/** The shrunk name of a card's lean impression object (MnuImpressionsElementV2): the item it shows, its quantity and label. */
typealias ComposableInProgress = ItemSelection
