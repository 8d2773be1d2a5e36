package windowinsets

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import windowcompat.WindowInsetsControllerImpl

// androidx.core.view.WindowInsetsControllerCompat.Impl20
class WindowInsetsControllerLegacy(window: Window, keyboardController: SoftwareKeyboardControllerCompat) :
    WindowInsetsControllerImpl(window, keyboardController)
