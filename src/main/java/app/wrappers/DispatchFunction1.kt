/*
 * Packs many unrelated single-argument functions into one callable type. The index fixed at
 * construction picks a branch, and each branch casts its argument to the type it expects. If the
 * argument has the wrong type for the chosen index, the cast throws ClassCastException. Results
 * come back as Any?, and callers cast them again. Branches cover CorruptionException inputs, the
 * item deserializer fallback used by ApiClientFactory, view builders, JSON builder setup, a
 * dashed-line drawing and predicates on address violations.
 */
package app.wrappers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.datastore.core.CorruptionException
import app.databinding.LocationPickerBinding
import loyalty.CardVariant
import theme.ThemeColors
import app.userreferral.ReferralCardView
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.remote.PushNotificationsSettings
import com.app.tgtg.model.remote.item.CityGuide
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.user.response.AddressViolation
import com.google.android.material.timepicker.a_2
import kotlinx.serialization.json.JsonBuilder

/**
 * Single-argument lambdas shared in one class; [index] selects which body runs.
 */
public class DispatchFunction1(val index: Int) : (Any?) -> Any? {

  /**
   * The as cast throws on a null p1 for non-nullable targets, so only the String? and
   * AddressViolation? branches accept null.
   */
  public override fun invoke(p1: Any?): Any? {
    when (this.index) {
            0 -> {
                // Indices 0 to 3 share one body: the exception is cast but never read, and the
                // result of a_2.o() is returned.
                val ex = p1 as CorruptionException
                return a_2.o()
            }
            1 -> {
                val ex = p1 as CorruptionException
                return a_2.o()
            }
            2 -> {
                val ex = p1 as CorruptionException
                return a_2.o()
            }
            3 -> {
                val ex = p1 as CorruptionException
                return a_2.o()
            }
            4 -> {
                // Returning a non-null strategy means an unknown type name never fails on its own.
                // Any mismatch shows up later as an error while decoding an Item.
                val it = p1 as String?
                return Item.Companion.serializer()
            }
            5 -> {
                // Returns the row's isManufacturer flag boxed as Any?, which makes this usable as
                // a predicate over BucketRow values.
                val bucket = p1 as BucketRow
                return bucket.isManufacturer
            }
            6 -> {
                val view = p1 as View
                // Performs no action for any View argument.
                return Unit
            }
            7 -> {
                val it = p1 as Context
                return GenericErrorView(it, null, 6)
            }
            8 -> {
                val ctx = p1 as Context
                // The binding is inflated with attachToRoot false and then added explicitly, so
                // its root joins r1 exactly once. Storing the binding on the view lets later code
                // reach the inflated children.
                val r1 = ReferralCardView(ctx, null, 0)
                val inflate = LocationPickerBinding.inflate(LayoutInflater.from(ctx), r1, false)
                r1.addView(inflate.root)
                r1.binding = inflate
                return r1
            }
            9 -> {
                val it = p1 as Context
                return LoyaltyCardView(it, null, CardVariant.NORMAL)
            }
            10 -> {
                val builder = p1 as JsonBuilder
                // Keys that the target class does not declare are then skipped instead of making
                // decoding throw.
                builder.ignoreUnknownKeys = true
                return Unit
            }
            11 -> {
                // Indices 11 and 12 return their Int argument unchanged.
                return p1 as Int
            }
            12 -> {
                return p1 as Int
            }
            13 -> {
                // Indices 13 to 16 and 18 only cast and discard the argument, then return Unit.
                // The cast still rejects arguments of another type.
                p1 as Int
                return Unit
            }
            14 -> {
                p1 as CityGuide
                return Unit
            }
            15 -> {
                p1 as CityGuide
                return Unit
            }
            16 -> {
                p1 as CityGuide
                return Unit
            }
            17 -> {
                // Dashed diagonal line from the top-left to the bottom-right corner
                val scope = p1 as DrawScope
                // A new Path starts at the origin, so lineTo runs from the draw area's top-left
                // corner. For example, in a 100 by 50 pixel scope the segment goes from (0,0) to
                // (100,50).
                val path = Path()
                path.lineTo(scope.size.width, scope.size.height)
                // The dp-to-pixel conversion needs the scope's density, which is why it runs
                // inside with(scope). At density 2.0 the stroke is 4 px wide.
                val strokeWidth = with(scope) { 2.dp.toPx() }
                // Dash and gap lengths are 15 raw pixels with phase 0, not dp, so they do not
                // scale with density while the stroke width does.
                scope.drawPath(
                    path,
                    ThemeColors.lineColor,
                    style = Stroke(width = strokeWidth, pathEffect = PathEffect.dashPathEffect(floatArrayOf(15.0f, 15.0f), 0.0f)),
                )
                return Unit
            }
            18 -> {
                p1 as String
                return Unit
            }
            19 -> {
                // Indices 19 to 27 each test for one AddressField, and a null violation yields
                // false. Indices 21 and 22 both match NAME, 24 and 25 both match EMAIL, and 23, 26
                // and 27 all match STATE.
                var isMatch: Boolean
                val violation = p1 as AddressViolation?
                if ((violation != null) && violation.field === AddressField.PHONE_COUNTRY_CODE) isMatch = true else isMatch = false
                return isMatch
            }
            20 -> {
                var isMatch: Boolean
                val violation = p1 as AddressViolation?
                if ((violation != null) && violation.field === AddressField.PHONE_NUMBER) isMatch = true else isMatch = false
                return isMatch
            }
            21 -> {
                var isMatch: Boolean
                val violation = p1 as AddressViolation?
                if ((violation != null) && violation.field === AddressField.NAME) isMatch = true else isMatch = false
                return isMatch
            }
            22 -> {
                var isMatch: Boolean
                val violation = p1 as AddressViolation?
                if ((violation != null) && violation.field === AddressField.NAME) isMatch = true else isMatch = false
                return isMatch
            }
            23 -> {
                var isMatch: Boolean
                val violation = p1 as AddressViolation?
                if ((violation != null) && violation.field === AddressField.STATE) isMatch = true else isMatch = false
                return isMatch
            }
            24 -> {
                var isMatch: Boolean
                val violation = p1 as AddressViolation?
                if ((violation != null) && violation.field === AddressField.EMAIL) isMatch = true else isMatch = false
                return isMatch
            }
            25 -> {
                var isMatch: Boolean
                val violation = p1 as AddressViolation?
                if ((violation != null) && violation.field === AddressField.EMAIL) isMatch = true else isMatch = false
                return isMatch
            }
            26 -> {
                var isMatch: Boolean
                val violation = p1 as AddressViolation?
                if ((violation != null) && violation.field === AddressField.STATE) isMatch = true else isMatch = false
                return isMatch
            }
            27 -> {
                var isMatch: Boolean
                val violation = p1 as AddressViolation?
                if ((violation != null) && violation.field === AddressField.STATE) isMatch = true else isMatch = false
                return isMatch
            }
            28 -> {
                val it = p1 as Xc.K_2
                return it.k
            }
            else -> {
                // Any index above 28, and any negative index, passes the argument as a JsonBuilder
                // to PushNotificationsSettings.configureJson and returns its result.
                return PushNotificationsSettings.configureJson(p1 as JsonBuilder)
            }
        }
  }
}
