package app.dialogs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The app's bottom-sheet dialog (a Material BottomSheetDialog in the given theme). */
open class ConfirmDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
