package app.account.email

/** Why an email change request is sent; the result popup depends on it. */
enum class EmailChangeAction {
    SAVE_NEW_CHANGE,
    RESEND_LINK,
    CANCEL_EMAIL_CHANGE,
}
