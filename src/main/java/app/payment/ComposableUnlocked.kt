package app.payment

import app.sheet.TermsBottomSheet

/**
 * Base of the payment options sheet: the app's bottom sheet.
 */
abstract class ComposableUnlocked : TermsBottomSheet()
