package windowinsets

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import windowcompat.WindowInsetsControllerImpl

// androidx.core.view.WindowInsetsControllerCompat.Impl23
class WindowInsetsControllerApi23(window: Window, keyboardController: SoftwareKeyboardControllerCompat) :
    WindowInsetsControllerImpl(window, keyboardController)
