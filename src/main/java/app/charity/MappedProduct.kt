package app.charity

// The products a charity item's information lists, as the charity item screen shows them.
typealias MappedProduct = com.app.tgtg.model.remote.user.response.charity.Product
