package app.request

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.ui.overlay.PriceVoucherContent
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.badge.ui.BadgeGridBuilder
import app.badges.BadgesViewModel
import app.ui.clicks.BadgesScreenContent
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import theme.AppColors
import theme.AppTypography

object ItemScreens {
    /** The checkout sheet's loading overlay: a spinner in the middle of the sheet. */
    @Composable
    fun EmptyStateCard() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppColors.primary)
        }
    }

    /**
     * coil's AsyncImage(model, contentDescription, modifier, placeholder, error, fallback, ...,
     * contentScale) in its compiled form: [model] is the image URL, [placeholder] shows while it
     * loads; [changed], [changed1] and [defaults] are the caller's flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AsyncImage(
        model: Any?, modifier: Modifier, placeholder: androidx.compose.ui.graphics.painter.Painter?, error: androidx.compose.ui.graphics.painter.Painter?,
        contentDescription: String?, contentScale: androidx.compose.ui.layout.ContentScale, composer: T.m_2, changed: Int, changed1: Int, defaults: Int,
    ) = (@Composable {
        coil.compose.AsyncImage(
            model = model, contentDescription = contentDescription, modifier = modifier,
            placeholder = placeholder, error = error ?: placeholder, contentScale = contentScale,
        )
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /**
     * The price with the switch that applies a voucher to it ([useVoucher] gets the new state;
     * only while [isEnabled]) and an info button ([onInfoClick]); the card's place on screen goes
     * to [coordinates], for the info popup. Compiled form: restarts through [PriceVoucherContent].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun priceCard(
        price: String, useVoucher: (Boolean) -> Unit, isEnabled: Boolean, isSelected: Boolean,
        coordinates: MutableState<LayoutCoordinates?>, onInfoClick: () -> Unit, composer: Composer?, changed: Int,
    ) {
        val c = composer!!.startRestartGroup(-1335815316)
        (@Composable {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp).onGloballyPositioned { coordinates.value = it },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(price, style = AppTypography.title, modifier = Modifier.weight(1f))
                IconButton(onClick = onInfoClick) { Icon(Icons.Outlined.Info, contentDescription = null, tint = AppColors.neutral) }
                Switch(checked = isSelected, onCheckedChange = useVoucher, enabled = isEnabled)
            }
        } as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope(PriceVoucherContent(price, useVoucher, isEnabled, isSelected, coordinates, onInfoClick, changed))
    }

    /**
     * The badges overview: a three-column grid of the user's badge groups (BadgeGridBuilder), or
     * the loading spinner while [data] is not there yet. A tap on a badge hands its id to
     * [onBadgeSelected]; the header's info button runs [onInfoClick]. Compiled form: [changed] and
     * [defaults] are the caller's flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BadgesOverview(
        modifier: Modifier?, data: UserBadgesResponse?, viewModel: BadgesViewModel, onBadgeSelected: Function1<*, *>,
        onInfoClick: Function0<*>, composer: T.m_2, changed: Int, defaults: Int,
    ) = T.composeWith(composer) {
        if (data == null) {
            EmptyStateCard()
        } else {
            LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = modifier ?: Modifier.fillMaxSize()) {
                BadgeGridBuilder(data, viewModel, onBadgeSelected as (Any?) -> Unit, onInfoClick as () -> Unit).invoke(this)
            }
        }
    }

    /**
     * The badges screen: a top bar with back ([onBack]) and share (the link sheet) over the
     * overview, the details sheet of the tapped badge and the info dialog (BadgesScreenContent).
     * A badge's call to action goes to [onBadgeClick].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BadgesScreen(viewModel: BadgesViewModel, badgesData: UserBadgesResponse?, onBack: () -> Unit, onBadgeClick: (Any?) -> Unit) {
        val badgeIdState = remember { T.MutableIntStateOf(mutableIntStateOf(-1)) }
        val showInfoState = remember { T.MutableStateOf(mutableStateOf<Any?>(false)) }
        val showLinkState = remember { T.MutableStateOf(mutableStateOf<Any?>(false)) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.badges_title)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                    actions = {
                        IconButton(onClick = { showLinkState.value = true }) { Icon(Icons.Filled.Share, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            val content = BadgesScreenContent(viewModel, badgesData, badgeIdState, showInfoState, onBadgeClick, showLinkState)
            content(padding, T.m_2.of(currentComposer), 0)
        }
    }
}
