package app.checkout2

/** The payment sheet's view model under the name the authorization step gives it. */
typealias PaymentViewModel = ViewModelHolder
