package app.account.email

/** Outcome of an email change request; action is null when the request failed. */
data class EmailChangeResult(val isSuccess: Boolean, val action: EmailChangeAction?)
