package app.badge.ui

import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource

/** Composable contents the action lambdas hand to their buttons. */
object ActionContents {
    /** An icon button's content: the close icon. */
    @JvmField
    val iconButtonContent = composable.ComposableLambda(false, -1512467812, CloseIcon)

    private object CloseIcon : Function2<Any?, Any?, Unit> {
        override fun invoke(composer: Any?, changed: Any?) = T.composeWith(composer as T.m_2) {
            Icon(painterResource(2131231648), contentDescription = null)
        }
    }
}
