// Stand-in for the Adyen checkout SDK's issuer list module (com.adyen.checkout.issuerlist), not
// served by any registry: the ids and layouts its bindings look up, in the app's resources.
package com.adyen.checkout.issuerlist

import com.app.tgtg.R

object IssuerListResources {
    object IssuerListViewIds {
        @JvmField val recycler_issuers = R.id.recycler_issuers
        @JvmField val spinner_issuers = R.id.spinner_issuers
    }

    object layout {
        @JvmField val issuer_list_recycler_view = R.layout.issuer_list_recycler_view
        @JvmField val issuer_list_spinner_view = R.layout.issuer_list_spinner_view
    }
}
