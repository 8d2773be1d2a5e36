/*
 * Draws the bodies of several popup overlays from one class. Each public constructor fixes a kind
 * from 0 to 3 and spreads its arguments into the generic data, clickAction, payload, target and
 * extra slots, which content casts back to concrete types for that kind. Kind 0 fades a section in
 * and out, kind 1 wraps a section in a rounded card, kind 2 shows either the chosen avatar or a
 * tappable animated placeholder, and kind 3 draws an order card. invoke forwards to content, so
 * the object can go wherever a composable taking a Composer and change flags is expected.
 */
package app.ui.overlay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import app.main.nav.ProfileOverlays
import app.avatar.AvatarStyle
import app.ui.content.PopupSectionContent
import app.ui.gesture.TapGestureHandler
import app.ui.input.PointerKeys
import app.ui.order.OrderScreens
import app.ui.profile.AvatarClickAction
import app.ui.profile.ContentDescriptionSemantics
import theme.AppColors
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.app.tgtg.model.remote.order.Order
import kotlin.jvm.internal.Ref

// Composable bodies of the popup overlays; the kind selects which one is drawn
class PopupBodyContent private constructor(
    private val kind: Int,
    private val state: MutableState<*>,
    private val data: Any?,
    private val clickAction: Any?,
    private val payload: Any?,
    private val target: Any?,
    private val extra: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 slots: data holds the density, clickAction the width state, payload the height state,
     * target the anchor coordinates and extra the offset. Both float states share a type, so
     * swapping them here without changing the casts in content would not fail at runtime; the two
     * values would simply trade places.
     */
    constructor(
        state: MutableState<Boolean>,
        density: Density,
        widthState: MutableFloatState,
        coordinates: LayoutCoordinates,
        offset: Ref.FloatRef,
        heightState: MutableFloatState,
    ) : this(0, state, density, widthState, heightState, coordinates, offset)

    /**
     * Kind 2 leaves data null. clickAction holds the click callback, payload the selection state,
     * target the iteration-count state and extra the Lottie composition result. A null value in
     * state selects the placeholder path.
     */
    constructor(
        state: MutableState<AvatarStyle?>,
        onClick: () -> Unit,
        selectionState: MutableState<*>,
        iterationsState: MutableIntState,
        compositionResult: LottieCompositionResult,
    ) : this(2, state, null, onClick, selectionState, iterationsState, compositionResult)

    /**
     * Kind 1 puts the modifier in data and the select callback in payload, with the iteration
     * state in target and the selection state in extra. The state itself is handed unchanged to
     * the card's inner section.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        onSelect: (Any?) -> Unit,
        state: MutableState<*>,
        iterationsState: MutableIntState,
        selectionState: MutableState<*>,
    ) : this(1, state, modifier, onClick, onSelect, iterationsState, selectionState)

    /**
     * Kind 3 slots follow argument order: order id, selected flag, order, click callback, then
     * dismiss callback. The private constructor is reached only through these four, so kind is
     * always 0 to 3 and the else branch in content serves only kind 3.
     */
    constructor(
        orderId: Long?,
        isSelected: Boolean?,
        order: Order?,
        onClick: () -> Unit,
        onDismiss: () -> Unit,
        state: MutableState<*>,
    ) : this(3, state, orderId, isSelected, order, onClick, onDismiss)

    fun content(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // Reading state.value inside this group means a change to the Boolean recomposes
                // this body and animates the section in or out.
                val visible = state.value as Boolean
                // The fade-in waits 1500 ms and then runs for 1000 ms, so the section is fully
                // shown 2500 ms after becoming visible. The fade-out starts at once and takes 1500
                // ms.
                val enter = fadeIn(animationSpec = tween(durationMillis = 1000, delayMillis = 1500))
                val exit = fadeOut(animationSpec = tween(durationMillis = 1500))
                // The inner section takes the slots in its own order: density, width state, anchor
                // coordinates, offset, then height state, with 1 as its kind.
                AnimatedVisibility(
                    visible = visible,
                    enter = enter,
                    exit = exit,
                    content = PopupSectionContent(
                        data as Density,
                        clickAction as MutableFloatState,
                        target as LayoutCoordinates,
                        extra as Ref.FloatRef,
                        payload as MutableFloatState,
                        1,
                    ),
                )
            }
            1 -> {
                // Both paddings read the same dimension resource. The vertical padding is a second
                // dimension plus that same amount.
                val horizontalPadding = dimensionResource(2131166091)
                val extraPadding = dimensionResource(2131166091)
                val cardModifier = androidx.compose.foundation.layout.d_2.p(
                    (data as Modifier).then(androidx.compose.foundation.layout.d_2.a),
                ).padding(
                    horizontal = horizontalPadding,
                    vertical = dimensionResource(2131166134) + extraPadding,
                )
                val colors = CardDefaults.cardColors(containerColor = AppColors.cardContainer)
                // This overload takes an Int percentage of the card's shorter side, not a dp
                // radius.
                val shape = RoundedCornerShape(8)
                // The card's inner section receives the click and select callbacks, the raw state,
                // the iteration state and the selection state, with 3 as its kind.
                Card(
                    modifier = cardModifier,
                    shape = shape,
                    colors = colors,
                    content = PopupSectionContent(
                        clickAction as () -> Unit,
                        payload as (Any?) -> Unit,
                        state,
                        target as MutableIntState,
                        extra as MutableState<*>,
                        3,
                    ),
                )
            }
            2 -> {
                // The description is resolved before the branch, so the avatar and the placeholder
                // use the same string.
                val contentDescription = stringResource(2132019069)
                // A null style means no avatar has been chosen and selects the placeholder path
                // below.
                val avatarStyle = state.value as AvatarStyle?
                if (avatarStyle != null) {
                    val onClick = clickAction as () -> Unit
                    val selectionState = payload as MutableState<*>
                    val avatarModifier = Modifier.padding(start = dimensionResource(2131166088))
                    // The click action is rebuilt only when the onClick instance changes;
                    // otherwise the same object is reused across recompositions.
                    val avatarClick = remember(onClick) { AvatarClickAction(onClick, selectionState, 0) }
                    ProfileOverlays.profileAvatar(
                        avatarModifier,
                        avatarStyle,
                        false,
                        contentDescription,
                        0.0f,
                        avatarClick,
                        composer,
                        0,
                        20,
                    )
                } else {
                    // No avatar chosen yet: show the animation as a round placeholder
                    val onClick = clickAction as () -> Unit
                    val iterationsState = target as MutableIntState
                    val selectionState = payload as MutableState<*>
                    val compositionResult = extra as LottieCompositionResult
                    // The clip comes before the background, so the placeholder colour is painted
                    // only inside the circle; reversing the two would fill the full rectangle.
                    val placeholderModifier = androidx.compose.foundation.layout.d_2.q(
                        Modifier.padding(start = dimensionResource(2131166088)),
                        null,
                        3,
                    ).clip(CircleShape).background(AppColors.avatarPlaceholder)
                    // Keyed on the description, so the semantics block is rebuilt only when the
                    // resolved string changes.
                    val semanticsBlock = remember(contentDescription) {
                        ContentDescriptionSemantics(contentDescription, 2)
                    }
                    // The tap handler gets the same iterations state that sets the animation's
                    // iteration count below, plus the click callback and selection state. With the
                    // constant PointerKeys.TAP key, the gesture block starts once and is not
                    // restarted on recomposition.
                    val lottieModifier = placeholderModifier
                        .semantics(mergeDescendants = false, properties = semanticsBlock)
                        .pointerInput(
                            key1 = PointerKeys.TAP,
                            block = TapGestureHandler(2, onClick, iterationsState, selectionState),
                        )
                    Box(modifier = lottieModifier) {
                        // The composition result's value and the iteration count are read here, so
                        // a change to either recomposes the animation.
                        LottieAnimation(
                            composition = compositionResult.value,
                            iterations = iterationsState.intValue,
                        )
                    }
                }
            }
            else -> OrderScreens.orderCard(
                data as Long?,
                clickAction as Boolean?,
                payload as Order?,
                target as () -> Unit,
                extra as () -> Unit,
                null,
                state,
                composer,
                0,
                32,
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Forwarding keeps the skip check in content in force for callers that hold the object
        // only as a function of Composer and Int.
        content(composer, changed)
    }
}
