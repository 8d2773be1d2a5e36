/*
 * Packs a set of composable bodies into one callable object: an integer kind picks which body
 * runs, and two captured values, first and second, are cast to whatever that body needs. invoke is
 * the single entry point. It casts the receiver to the scope or value the chosen body expects
 * (padding values, a column scope, an animated-visibility scope or a modifier) and hands off to
 * one of four render helpers. Each helper branches on kind again, so the kind must match at both
 * levels. first and second must also hold the exact types that branch casts to, or a
 * ClassCastException is thrown during composition.
 */
package app.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.details.DetailsActionLambda
import app.details.DetailsViewModel
import app.infosheet.InfoSheetViewModel
import app.infosheet.actions.InfoSheetActionLambda
import app.infosheet.model.InfoSheetContent
import app.infosheet.model.InfoSheetState
import app.intro.IntroComposables
import app.invitation.InvitationOrderContent
import app.lambdas.ClickActionLambda
import app.lambdas.ItemContentLambda
import app.lambdas.ListContentLambda
import app.order.rating.RatingChangeLambda
import app.order.ui.OrderActionCard
import app.order.ui.OrderPaymentActions
import app.rating.RatingBar
import theme.AppColors
import theme.AppFonts
import theme.AppTypography
import app.ui.util2.AppUtils
import app.ui4.ItemScreenHelpers
import app.util.ComposableUnlocked
import app.util.ComposeLambdas
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.app.tgtg.model.remote.invitation.OrderDataForInvitation
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.payment.CardStatus
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.specialrewards.SpecialReward

// Several composable lambdas in one class: kind selects the body, first and second are its captured values.
class CardContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) {
    /**
     * Kinds map to helpers like this: 0 and 6 go to renderScaffoldContent; 1, 5 and 8 to 12 go to
     * renderCard; 4 and 7 go to renderAnimatedContent; 3 and any other value go to
     * applyClickModifier. Kind 2 is handled inline. Only the modifier branch returns a real value.
     * The others yield Unit, which satisfies the Any return type. A receiver of the wrong type
     * fails its cast here, before any UI is emitted.
     */
    @Composable
    operator fun invoke(receiver: Any?): Any = when (kind) {
        0 -> renderScaffoldContent(receiver as PaddingValues)
        1 -> renderCard(receiver as ColumnScope)
        2 -> {
            // For kind 2, first is read as state holding a nullable list and second as a click
            // callback. Reading items.value during composition means a change to the list triggers
            // recomposition and re-checks visibility.
            val items = first as State<List<*>?>
            val onClick = second as () -> Unit
            // The block is shown only while AppUtils.isNotEmpty reports the list as non-empty. Its
            // body is an ItemContentLambda built with kind 6 and the click callback, invoked with
            // this visibility scope as receiver.
            AnimatedVisibility(visible = AppUtils.isNotEmpty(items.value)) {
                ItemContentLambda(6, onClick)(this)
            }
        }
        3 -> applyClickModifier(receiver as Modifier)
        4 -> renderAnimatedContent(receiver as AnimatedVisibilityScope)
        5 -> renderCard(receiver as ColumnScope)
        6 -> renderScaffoldContent(receiver as PaddingValues)
        7 -> renderAnimatedContent(receiver as AnimatedVisibilityScope)
        8, 9, 10, 11, 12 -> renderCard(receiver as ColumnScope)
        else -> applyClickModifier(receiver as Modifier)
    }

    @Composable
    fun renderAnimatedContent(scope: AnimatedVisibilityScope) {
        // Kind 4 draws a centred two-text intro column. Every other kind that reaches here (7
        // through invoke) draws the order action card from a details view model.
        when (kind) {
            4 -> {
                // first is a BoxScope captured from the caller, used only so align(Center) can be
                // applied to this column from outside the box body. second is the flag that drives
                // the fade-in block below.
                val boxScope = first as BoxScope
                val visible = second as MutableState<Boolean>
                // animateContentSize makes the column resize smoothly when the fading block below
                // appears and adds height.
                Column(modifier = with(boxScope) { Modifier.align(Alignment.Center) }.animateContentSize()) {
                    Text(
                        stringResource(2132017375),
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        textAlign = TextAlign.Center,
                        style = AppTypography.display.copy(fontSize = 32.sp, fontFamily = AppFonts.displayFamily)
                    )
                    Text(
                        stringResource(2132017374),
                        Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        textAlign = TextAlign.Center,
                        style = AppTypography.bodyLarge
                    )
                    // Once visible.value turns true, IntroComposables.fadeInContent fades in over
                    // 1000 ms. Setting the flag back to false hides it with AnimatedVisibility's
                    // default exit transition.
                    AnimatedVisibility(
                        visible = visible.value,
                        enter = fadeIn(animationSpec = tween(durationMillis = 1000)),
                        content = IntroComposables.fadeInContent
                    )
                }
            }
            else -> {
                val viewModel = first as DetailsViewModel
                // Both click handlers are remembered with the view model as the only key. The same
                // lambda objects therefore survive recomposition and are rebuilt only when a
                // different view model arrives. The secondary handler also captures the dialog
                // state from second.
                val onPrimaryClick = remember(viewModel) { DetailsActionLambda(viewModel, 10) }
                val dialogState = second as MutableState<*>
                val onSecondaryClick = remember(viewModel) { ClickActionLambda(16, viewModel, dialogState) }
                OrderActionCard(
                    androidx.compose.foundation.layout.d_2.p(Modifier.fillMaxWidth()),
                    onPrimaryClick,
                    onSecondaryClick
                )
            }
        }
    }

    @Composable
    fun renderScaffoldContent(pv: PaddingValues) {
        // Kind 0 builds a list from captured list state and an activity. Any other kind (6 via
        // invoke) builds an info-sheet list.
        when (kind) {
            0 -> {
                val listState = first as State<*>
                val activity = second as Activity
                // The list content is a ListContentLambda built once per listState and activity
                // pair. The scaffold padding is applied as an outer padding modifier, unlike the
                // kind 6 branch, so the whole list is inset.
                val content = remember(listState, activity) { ListContentLambda(3, listState, activity) }
                LazyColumn(modifier = Modifier.padding(pv), content = content)
            }
            else -> {
                val state = first as InfoSheetState
                val viewModel = second as InfoSheetViewModel
                val content = remember(state, viewModel) { ListContentLambda(8, state, viewModel) }
                // Here the scaffold padding is passed as contentPadding. The list fills the entire
                // area on the primary background colour, while its first and last items stay clear
                // of the padded edges and can scroll beneath them.
                LazyColumn(
                    modifier = Modifier.background(AppColors.primary, RectangleShape).fillMaxSize(),
                    contentPadding = pv,
                    content = content
                )
            }
        }
    }

    @Composable
    fun renderCard(scope: ColumnScope) {
        // Kind 1 is the charity card, 5 the info sheet, 8 a Lottie banner, 9 an invitation, 10 a
        // rating prompt and 11 a payment outcome. Anything else (12 via invoke) renders a saved
        // card row.
        when (kind) {
            1 -> renderCharityCard(scope)
            5 -> {
                val viewModel = first as InfoSheetViewModel
                val extraContent = second as InfoSheetContent?
                Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
                    val content = viewModel.content
                    // A non-zero override replaces the default title
                    val titleRes: Int? = if (content != null && content.overrideTitleRes == 0) {
                        content.titleRes
                    } else {
                        content?.overrideTitleRes
                    }
                    // Worked cases: content with titleRes A and overrideTitleRes 0 shows A. An
                    // overrideTitleRes of B shows B. Null content gives null, so no heading is
                    // drawn.
                    if (titleRes != null) {
                        Text(stringResource(titleRes), Modifier.fillMaxWidth(), style = AppTypography.headingSmall)
                    }
                    // The optional extraContent from second adds its own heading and paragraphs
                    // after the view model's. Each block is drawn only when its field is non-null.
                    val extraTitleRes = extraContent?.titleRes
                    if (extraTitleRes != null) {
                        Text(stringResource(extraTitleRes), Modifier.fillMaxWidth(), style = AppTypography.headingSmall)
                    }
                    val paragraphs = viewModel.content?.paragraphs
                    if (paragraphs != null) {
                        // Each paragraph resource is resolved and appended directly into one Text,
                        // with nothing inserted between entries. An empty list still emits a Text
                        // holding an empty string.
                        var text = ""
                        for (paragraphRes in paragraphs) {
                            text += stringResource(paragraphRes)
                        }
                        Text(text, Modifier.padding(top = 12.dp).fillMaxWidth(), style = AppTypography.body)
                    }
                    val extraParagraphs = extraContent?.paragraphs
                    if (extraParagraphs != null) {
                        var text = ""
                        for (paragraphRes in extraParagraphs) {
                            text += stringResource(paragraphRes)
                        }
                        Text(text, Modifier.padding(top = 12.dp).fillMaxWidth(), style = AppTypography.body)
                    }
                    val buttonContent = viewModel.content
                    // The button needs three things: non-null content, showButton set to true and
                    // a non-null buttonTextRes. That condition is what makes the following !!
                    // hold.
                    if (buttonContent != null && buttonContent.showButton && buttonContent.buttonTextRes != null) {
                        val buttonTextRes = buttonContent.buttonTextRes!!
                        // The view model is passed with code 2 here and code 3 for the Instagram
                        // action. Both handlers are remembered per view model.
                        val onButtonClick = remember(viewModel) { InfoSheetActionLambda(viewModel, 2) }
                        ComposeLambdas.renderTextButton(buttonTextRes, onButtonClick)
                    }
                    val socialContent = viewModel.content
                    if (socialContent != null && socialContent.showInstagram) {
                        // The Instagram button also depends on remote configuration. It is skipped
                        // when the configured URL is null or empty, even if showInstagram is set.
                        val instagramUrl = viewModel.appSettings.getConfiguration().instagramUrl
                        if (!instagramUrl.isNullOrEmpty()) {
                            val onInstagramClick = remember(viewModel) { InfoSheetActionLambda(viewModel, 3) }
                            ComposeLambdas.renderInstagramButton(onInstagramClick)
                        }
                    }
                }
            }
            8 -> {
                // Kind 8 overlays centred text on a Lottie animation that repeats forever. The Box
                // uses first, widened to full width, as its base modifier.
                val modifier = first as Modifier
                val compositionResult = second as LottieCompositionResult
                Box(modifier = androidx.compose.foundation.layout.d_2.p(modifier.fillMaxWidth())) {
                    LottieAnimation(
                        composition = compositionResult.value,
                        modifier = Modifier.fillMaxSize(),
                        iterations = LottieConstants.IterateForever
                    )
                    Text(
                        stringResource(2132017224),
                        Modifier.align(Alignment.Center),
                        style = TextStyle(
                            color = AppColors.onPrimary,
                            fontSize = 32.sp,
                            fontFamily = AppFonts.displayFamily
                        )
                    )
                }
            }
            9 -> {
                // Kind 9 delegates entirely to InvitationOrderContent, passing the order data, the
                // callback from second and a fixed true flag.
                InvitationOrderContent(first as OrderDataForInvitation, second as () -> Unit, true)
            }
            10 -> {
                // Kind 10 is a rating prompt. The order may be null, in which case the bar starts
                // at 0.
                val order = first as Order?
                val onRate = second as Function1<*, *>
                Column(
                    modifier = Modifier.padding(top = 16.dp, bottom = 24.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(stringResource(2132018709), Modifier.padding(bottom = 10.dp), style = AppTypography.title)
                    // The rating is held in local state seeded from order.overallRating only on
                    // first composition; because remember has no key, later changes to the order
                    // do not reset it. RatingChangeLambda with code 3 is given this state and the
                    // onRate callback. Example: an overallRating of 4 shows four selected until
                    // the user picks another value.
                    val ratingState = remember { mutableStateOf(order?.overallRating ?: 0) }
                    val rating = ratingState.value
                    val onRatingChange = remember(order, onRate) { RatingChangeLambda(order, ratingState, onRate, 3) }
                    RatingBar(
                        rating = rating,
                        selectedColor = AppColors.primary,
                        unselectedColor = AppColors.primary,
                        onRatingChanged = onRatingChange
                    )
                }
            }
            11 -> {
                // Kind 11 describes the refund or payment outcome of an order. The heading uses
                // one string for cancelled orders and another for every other state, including a
                // null order.
                val order = first as Order?
                val onPay = second as () -> Unit
                Column(modifier = Modifier.padding(24.dp)) {
                    Text(
                        if (order?.state == OrderState.CANCELLED) stringResource(2132018790) else stringResource(2132018857),
                        style = AppTypography.titleLarge
                    )
                    Spacer(Modifier.size(8.dp))
                    // The message depends on payment state and on whether the store cancelled. A
                    // null order or null paymentState gives a fixed text. CAPTURED and AUTHORIZED
                    // use resources formatted with expectedBankDays, REFUNDED uses store or
                    // non-store text without arguments, and NOT_PAID shows an empty line. Example:
                    // AUTHORIZED with a STORE cancellingEntity and expectedBankDays of 5 formats
                    // the first authorized resource with 5.
                    val message = when (order?.paymentState) {
                        null -> stringResource(2132018732)
                        // This !! is reached only when paymentState is non-null, which requires a
                        // non-null order, so it cannot throw here.
                        PaymentState.CAPTURED -> if (order!!.cancellingEntity == CancellingEntity.STORE) {
                            stringResource(2132018760, order.expectedBankDays)
                        } else {
                            stringResource(2132018761, order.expectedBankDays)
                        }
                        PaymentState.AUTHORIZED -> if (order!!.cancellingEntity == CancellingEntity.STORE) {
                            stringResource(2132018757, order.expectedBankDays)
                        } else {
                            stringResource(2132018758, order.expectedBankDays)
                        }
                        PaymentState.REFUNDED -> if (order!!.cancellingEntity == CancellingEntity.STORE) {
                            stringResource(2132018764)
                        } else {
                            stringResource(2132018765)
                        }
                        PaymentState.NOT_PAID -> ""
                    }
                    Text(message, style = AppTypography.body)
                    Spacer(Modifier.height(24.dp).fillMaxWidth())
                    // The payment callback is wrapped in a new lambda remembered per onPay.
                    // OrderPaymentActions therefore receives the same instance until the callback
                    // itself changes.
                    OrderPaymentActions(order, remember(onPay) { { onPay() } })
                }
            }
            else -> {
                // This row shows a saved card: first is the edit callback and second is the saved
                // payment method.
                val onEdit = first as () -> Unit
                val method = second as SavedPaymentMethod
                Row(
                    modifier = Modifier.padding(12.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painterResource(2131231363), contentDescription = null)
                    Spacer(Modifier.size(8.dp))
                    // Giving the inner row weight 1 lets it take the remaining width, which keeps
                    // the edit icon at the trailing end.
                    Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                        // Only the last four characters are read out
                        val lastDigits = if (method.displayValue.length > 4) {
                            method.displayValue.substring(method.displayValue.length - 4)
                        } else {
                            method.cardIdentifier
                        }
                        // Example: a displayValue of "•••• 1234" has length 9, so lastDigits is
                        // "1234". A displayValue of four or fewer characters falls back to
                        // cardIdentifier. The formatted string becomes the content description of
                        // the visible text.
                        val cardDescription = stringResource(2132019356, lastDigits)
                        Text(
                            method.displayValue,
                            Modifier.semantics { contentDescription = cardDescription },
                            style = AppTypography.body
                        )
                        Spacer(Modifier.size(12.dp))
                        // An expired card gets an extra pill-shaped label on the error colour. Any
                        // other status adds nothing here.
                        if (method.cardStatus == CardStatus.EXPIRED) {
                            Text(
                                stringResource(2132017466),
                                Modifier.background(AppColors.error, RoundedCornerShape(12.dp))
                                    .padding(start = 12.dp, top = 2.dp, end = 12.dp, bottom = 2.dp),
                                style = AppTypography.body
                            )
                        }
                    }
                    // The edit icon is the only clickable element and is announced as a button.
                    // Tapping it calls the callback from first.
                    Image(
                        painterResource(2131231656),
                        stringResource(2132019350),
                        Modifier.clickable(role = Role.Button) { onEdit() }
                    )
                }
            }
        }
    }

    @Composable
    private fun renderCharityCard(scope: ColumnScope) {
        // Kind 1: first is the modifier for the row and second is the charity shown. The same
        // modifier is also the base for the logo and the pickup text below, so anything it carries
        // is applied there too.
        val modifier = first as Modifier
        val charity = second as CharityItem
        Row(modifier = androidx.compose.foundation.layout.d_2.g(modifier, 0f, 112f, 1)) {
            Box(contentAlignment = Alignment.Center) {
                Image(painterResource(2131231425), contentDescription = null)
                ComposeLambdas.renderImage(
                    charity.logoPicture.currentUrl,
                    modifier.padding(end = 20.dp).clip(CircleShape).size(50.dp).background(AppColors.primary, RectangleShape),
                    null,
                    painterResource(2131231155),
                    null,
                    y0.k_2.g
                )
            }
            Column(
                modifier = androidx.compose.foundation.layout.d_2.c(modifier, 1f)
                    .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    charity.displayName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppFonts.cardTitle.copy(color = AppColors.textPrimary)
                )
                Text(
                    ItemScreenHelpers.getPickupIntervalText(charity),
                    modifier.padding(vertical = 2.dp),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = AppFonts.cardBody.copy(color = AppColors.textPrimary)
                )
                // When there are products, a weighted spacer pushes the quantity to the bottom of
                // the column. The quantity is the sum of all product quantities, accumulated in a
                // Long and passed on as an Int.
                if (AppUtils.isNotEmpty(charity.information.products)) {
                    Spacer(Modifier.weight(1f))
                    var quantity = 0L
                    for (product in charity.information.products) {
                        quantity += product.quantity
                    }
                    ComposableUnlocked.showQuantity(quantity.toInt())
                }
            }
        }
    }

    @Composable
    fun applyClickModifier(modifier: Modifier): Modifier = when (kind) {
        3 -> {
            val interactionSource = remember { MutableInteractionSource() }
            val onCharityClick = first as (CharityItem) -> Unit
            val charity = second as CharityItem
            modifier.clickable(interactionSource = interactionSource, indication = null) { onCharityClick(charity) }
        }
        else -> {
            val interactionSource = remember { MutableInteractionSource() }
            val onRewardClick = first as (SpecialReward) -> Unit
            val reward = second as SpecialReward
            modifier.clickable(interactionSource = interactionSource, indication = null) { onRewardClick(reward) }
        }
    }
}
