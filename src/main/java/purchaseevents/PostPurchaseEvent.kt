package purchaseevents

// A post-purchase step as the flow's collector hands it to the activity (PostPurchaseActivity.handleState).
typealias PostPurchaseEvent = postpurchase.BannerType
