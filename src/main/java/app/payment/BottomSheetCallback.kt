package app.payment

/**
 * The bottom sheet callback under the name ShareChooserDialog imports: SheetStateCallback, whose
 * kind 2 cancels a slide-up dialog once its sheet is dragged out of view.
 */
typealias BottomSheetCallback = SheetStateCallback
