// Stand-in for the Adyen checkout SDK's redirect module (com.adyen.checkout.redirect.internal.ui),
// not served by any registry: the one view type RedirectViewProvider serves.
package com.adyen.checkout.redirect.internal.ui

import com.adyen.checkout.ui.core.internal.ui.ComponentViewType

object RedirectComponentViewType : ComponentViewType
