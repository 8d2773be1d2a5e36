package app.account.email

import com.app.tgtg.model.remote.user.response.EmailStatusResponse

/** The server's email status together with what asked for it. */
data class EmailChangeState(val response: EmailStatusResponse, val trigger: EmailStatusTrigger)
