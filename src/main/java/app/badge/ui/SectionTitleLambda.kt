package app.badge.ui

import T.composeWith
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.badge.BadgeCollection
import theme.AppTextStyles

/** A badge group's title, a full-width item of the badges grid (item scope, composer, changed). */
class SectionTitleLambda(@JvmField val collection: BadgeCollection, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeWith(composer as T.m_2) {
        Text(
            text = collection.title.orEmpty(),
            style = AppTextStyles.titleStyle,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
        )
    }
}
