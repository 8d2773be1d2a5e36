package app.model

/** The address step's name for the address type of a saved address. */
typealias AddressType = com.app.tgtg.model.remote.user.requests.AddressType
