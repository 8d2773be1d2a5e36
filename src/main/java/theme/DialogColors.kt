package theme

import androidx.compose.ui.graphics.Color

/** The colour of a dialog's confirming button. */
val DialogPrimaryColor: Color = AppColors.primary

/** The colour of a dialog's cancelling button. */
val DialogSecondaryColor: Color = AppColors.textSecondary
