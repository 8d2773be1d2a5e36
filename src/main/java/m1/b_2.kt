// Stands for androidx.navigation.compose's rememberNavController(vararg navigators), invoked with
// the real composer inside the caller's wrapper.
@file:Suppress("UNCHECKED_CAST")

package m1

import T.composeWith
import T.m_2
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController

object b_2 {
    @JvmStatic
    fun s(navigators: Array<Navigator<*>>, composer: m_2): NavHostController {
        val body: @Composable () -> NavHostController = { rememberNavController(*navigators) }
        return composeWith(composer, body)
    }
}
