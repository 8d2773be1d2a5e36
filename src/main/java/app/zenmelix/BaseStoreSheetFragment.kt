package app.zenmelix

import app.sheet.TermsBottomSheet

/**
 * Base of the store sheet: the app's bottom sheet.
 */
abstract class BaseStoreSheetFragment : TermsBottomSheet()
