/*
 * Defines a closed set of error states: cases without data are singletons, and cases that offer
 * recovery carry the callback to run.
 */
package com.app.tgtg.model.local

sealed class GenericErrors {
    object Generic : GenericErrors()
    object Offline : GenericErrors()

    class LocationNotAvailable(val action: () -> Unit) : GenericErrors()

    class NoOrders(val action: () -> Unit) : GenericErrors()
    class NoDranoNia(val retryAction: () -> Any) : GenericErrors() {
        /**
         * Exposes retryAction under the name action, like the other cases, though its lambda
         * returns Any rather than Unit.
         */
        val action: () -> Any get() = retryAction
    }
    class NoResultWithDiscoverSearch(val action: () -> Unit) : GenericErrors()
    class NoResultWithDiscoverSearchAndFilters(val action: () -> Unit) : GenericErrors()
    class NoResultWithFilterOn(val action: () -> Unit) : GenericErrors()
    class UnknownError(val action: () -> Unit) : GenericErrors()

    object NoLocationSelected : GenericErrors()
    object NoResultsWithCurrentLocation : GenericErrors()
    object LocationServiceNotAvailable : GenericErrors()
}
