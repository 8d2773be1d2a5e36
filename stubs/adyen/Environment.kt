// Stand-in for the Adyen checkout SDK (com.adyen.checkout.core), not served by any registry:
// the environment a configuration names. Nothing is ever sent to it here.
package com.adyen.checkout.core

enum class Environment { TEST, LIVE }
