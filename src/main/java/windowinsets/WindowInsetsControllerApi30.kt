package windowinsets

import android.view.WindowInsetsController
import androidx.core.view.SoftwareKeyboardControllerCompat
import windowcompat.WindowInsetsControllerImpl

// androidx.core.view.WindowInsetsControllerCompat.Impl30: built on the platform controller; the
// window is set after construction.
class WindowInsetsControllerApi30(
    val insetsController: WindowInsetsController?,
    keyboardController: SoftwareKeyboardControllerCompat,
) : WindowInsetsControllerImpl(null, keyboardController)
