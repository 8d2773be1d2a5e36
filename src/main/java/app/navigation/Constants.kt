package app.navigation

import T.m_2
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.badge.ui.LambdaDispatcher
import charity.CharityScreen
import theme.ThemeColors

/**
 * The bottom bar of the charity screens (compiled-form block of the Scaffold's bottomBar slot):
 * one item per CharityScreen, the one at [selected] marked; a tap navigates there through
 * LambdaDispatcher's case 2.
 */
class Constants(val navController: NavHostController, val selected: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { BottomBar() }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)((composer as m_2).c, 0)
        return Unit
    }

    @Composable
    private fun BottomBar() {
        NavigationBar(containerColor = ThemeColors.BACKGROUND) {
            CharityScreen.entries.forEachIndexed { index, screen ->
                NavigationBarItem(
                    selected = index == selected,
                    onClick = { LambdaDispatcher(2, navController, screen).invoke() },
                    icon = { Icon(painterResource(screen.icon), contentDescription = null) },
                    label = { Text(stringResource(screen.label)) },
                )
            }
        }
    }
}
