package app.profile2

/**
 * Entries of the profile and account menus; a menu hands the tapped entry to its click callback.
 */
enum class ProfileMenuItem {
    ACCOUNT_DETAILS,
    HELP_CENTER,
    JOIN_TGTG,
    HIDDEN_STORES,
    BLOG,
    LEGAL,
    PAYMENT_OPTIONS,
    VOUCHERS,
    NOTIFICATIONS,
    INVITE_FRIENDS,
    RECOMMEND_STORE,
    STORE_SIGNUP,
    GO_TO_MYSTORE,
    HELP_WITH_ORDER,
    BECOME_STORE_PARTNER,
    BUSINESS_MODE,
    CONTACT_US,
    DELETE_MY_ACCOUNT,
    FAQS,
    OUR_BLOG,
    PAYMENT_METHODS,
    SPECIAL_REWARDS,
}
