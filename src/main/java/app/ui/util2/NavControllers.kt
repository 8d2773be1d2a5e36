package app.ui.util2

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The navigation controller of the NavHostFragment this fragment sits in. */
fun Fragment.findNavController(): NavController = AppUtils.findNavController(this)
