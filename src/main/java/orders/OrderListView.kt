package orders

import app.listing.AdapterCallback

/** The order history screen, as its month groups and order rows know it. */
interface OrderListView : AdapterCallback
