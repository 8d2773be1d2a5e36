package app.donation.ui

/**
 * Asks the view model's payment repository for an expired resume payment.
 */
suspend fun loadPayment(viewModel: DonationViewModel) = viewModel.paymentRepository.findExpiredResumePayment()
