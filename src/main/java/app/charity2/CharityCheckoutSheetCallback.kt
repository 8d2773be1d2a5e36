package app.charity2

import app.payment.PaymentRouter

/** Router of a checkout sheet whose host has nothing to restore when the sheet closes. */
class CharityCheckoutSheetCallback : PaymentRouter
