/*
 * Stores the arguments of one composable call so it can be replayed later with a fresh composer.
 * Three constructors fill the same seven fields. The first always sets kind 2 and the third always
 * sets kind 3. The second passes its own kind through, and invoke reads 0 as the CO2-saved card
 * and 1 as the price row. Each branch casts primary, payload and content back to the parameter
 * types of its target. It passes changed with bit 0 set through Composables.updateChangedFlags and
 * passes defaults unchanged.
 */
package app.order.ui

import android.os.Parcelable
import app.price.PriceCards
import app.profile.ProfileCards
import app.sections.SectionCards
import functions.ComposableFunction
import T.Composables
import T.Composer
import app.ui.compose.ui.Modifier
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved

// Re-invokes one of several composables; kind selects which one.
class ProfileLambda private constructor(
  val kind: Int,
  val primary: Any?,
  val number: Int,
  val payload: Any?,
  val content: Any?,
  val changed: Int,
  val defaults: Int,
) : (Any?, Any?) -> Any {

  /**
   * Kind 2: the nullable Int lands in primary and the text in payload, so primary holds no
   * modifier here.
   */
  constructor(
    number: Int,
    value: Int?,
    text: String?,
    content: ComposableFunction?,
    changed: Int,
    defaults: Int) : this(2, value, number, text, content, changed, defaults)

  /**
   * Kinds 0 and 1: the payload is a CO2-saved record or a price, and content holds the click
   * handler that invoke casts back to () -> Unit.
   */
  constructor(
    modifier: Modifier?,
    number: Int,
    payload: Parcelable?,
    onClick: () -> Unit,
    changed: Int,
    defaults: Int,
    kind: Int) : this(kind, modifier, number, payload, onClick, changed, defaults)

  /**
   * Kind 3: payload holds the source string and content the item list, and invoke passes them to
   * sourcedItems in the order modifier, source, items, number.
   */
  constructor(
    modifier: Modifier?,
    source: String,
    items: List<*>?,
    number: Int,
    changed: Int,
    defaults: Int) : this(3, modifier, number, source, items, changed, defaults)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composerArg: Any?, changedArg: Any?): Any {
    when (kind) {
      0 -> {
        val modifier = primary as Modifier?
        val saved = payload as ProfilePageCO2Saved?
        val onClick = content as () -> Unit
        val composer = composerArg as Composer
        // Setting bit 0 turns, for example, stored flags of 4 into 5 before updateChangedFlags
        // handles them.
        val flags = Composables.updateChangedFlags(changed or 1)
        ProfileCards.co2SavedCard(modifier, number, saved, onClick, composer, flags, defaults)
      }
      1 -> {
        val modifier = primary as Modifier?
        val price = payload as Price?
        val onClick = content as () -> Unit
        val composer = composerArg as Composer
        val flags = Composables.updateChangedFlags(changed or 1)
        PriceCards.priceRow(modifier, number, price, onClick, composer, flags, defaults)
      }
      2 -> {
        val value = primary as Int?
        val text = payload as String?
        val slot = content as ComposableFunction?
        val composer = composerArg as Composer
        val flags = Composables.updateChangedFlags(changed or 1)
        SectionCards.sectionWithContent(number, value, text, slot, composer, flags, defaults)
      }
      else -> {
        val modifier = primary as Modifier?
        val source = payload as String
        val items = content as List<*>?
        val composer = composerArg as Composer
        val flags = Composables.updateChangedFlags(changed or 1)
        SectionCards.sourcedItems(modifier, source, items, number, composer, flags, defaults)
      }
    }
    return Unit
  }
}
