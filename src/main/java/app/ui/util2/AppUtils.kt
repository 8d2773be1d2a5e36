/*
 * Java-callable static helpers that mostly hand single calls on to AndroidX and the platform. They
 * cover text appearance, navigation lookup, visibility, click listeners, cursor columns and
 * observing one-shot events. The favourites-widget refresh is the only multi-step path: each
 * size-specific entry point funnels into one private routine that scans the installed providers
 * and broadcasts an update to each match. Three composable entry points run a composable lambda
 * against the caller's composer. No state is kept between calls.
 */
package app.ui.util2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.unit.dp
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.room.util.getColumnIndexOrThrow as columnIndexOrThrow
import app.event.UiEvent

// View, navigation and cursor helpers the screens share.
object AppUtils {
    @JvmStatic
    fun setTextAppearance(textView: TextView, @StyleRes style: Int) = TextViewCompat.setTextAppearance(textView, style)

    /**
     * This is the same call as setTextAppearance, so either name gives the same result.
     */
    @JvmStatic
    fun setTextAppearanceCompat(textView: TextView, @StyleRes style: Int) = TextViewCompat.setTextAppearance(textView, style)

    /**
     * Walks up the fragment's parents to the enclosing NavHostFragment and throws
     * IllegalStateException when the fragment is not inside one.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /**
     * Returns true only for a non-null collection with at least one element; null and empty both
     * give false.
     */
    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

    // Hands each event's content to the handler once, while the owner is at least started.
    @JvmStatic
    fun <T> observeEvents(events: LiveData<out UiEvent<T>>, owner: LifecycleOwner, handler: (T) -> Unit) {
        // Null events are skipped. LiveData binds the observer to the owner's lifecycle, so it is
        // removed when the owner is destroyed.
        events.observe(owner) { event -> event?.getContentIfNotHandled()?.let(handler) }
    }

    @JvmStatic
    fun onClick(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE also removes the view from layout, unlike INVISIBLE, which keeps its space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setViewVisibility(view: View, visibility: Int) {
        // Expects one of the View constants VISIBLE, INVISIBLE or GONE and applies it unchanged.
        view.visibility = visibility
    }

    /**
     * Room's helper throws IllegalArgumentException when the column is absent, instead of
     * returning -1 as Cursor.getColumnIndex does.
     */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = columnIndexOrThrow(cursor, name)

    /**
     * The size word is matched against each provider's class name with case ignored, so "small"
     * also matches "Small".
     */
    @JvmStatic
    fun updateSmallFavouriteWidgets(context: Context) = updateFavouriteWidgets(context, "small")

    @JvmStatic
    fun updateLargeFavouriteWidgets(context: Context) = updateFavouriteWidgets(context, "large")

    // Asks the app's favourites widgets of one size (by their provider's class name) to update.
    private fun updateFavouriteWidgets(context: Context, size: String) {
        // getInstance can return null on a device without widget support; in that case nothing is
        // sent.
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (info in manager.installedProviders) {
            val provider = info.provider
            // Skips providers from other packages and any of this app's providers whose class name
            // lacks the size word.
            if (provider.packageName != context.packageName || !provider.className.contains(size, ignoreCase = true)) continue
            val ids = manager.getAppWidgetIds(provider)
            // Providers with no widgets placed are skipped, so no broadcast goes out with an empty
            // id list.
            if (ids.isEmpty()) continue
            // Setting the component makes the update reach only this provider, and the ids extra
            // names which of its widgets to redraw.
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids),
            )
        }
    }

    /** The item's tag label (app.itemtag.ItemTag), drawn with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "FunctionName")
    fun ItemTag(tag: com.app.tgtg.model.remote.item.ItemTagInfo, composer: T.m_2, changed: Int) =
        (@androidx.compose.runtime.Composable { app.itemtag.ItemTag(tag) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 1)

    /** A section's title, as the compiled TextLambda calls it with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "FunctionName")
    fun SectionTitle(changed: Int, composer: T.m_2, text: String) =
        (@androidx.compose.runtime.Composable {
            androidx.compose.material3.Text(text, androidx.compose.ui.Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = theme.AppTypography.sectionTitle)
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)

    /**
     * One voucher's details (its card, its terms link and its uses) as the compiled
     * ScreenContentLambda calls it, with the caller's composer: each of the voucher's uses in [list]
     * hands itself to [onAdditionalDetailsClicked] when tapped, its terms link goes to [onTermsClicked].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "FunctionName")
    fun VoucherDetailsContent(
        voucher: com.app.tgtg.model.remote.voucher.BasicVoucher, list: List<*>, onBackPressed: () -> Unit,
        onTermsClicked: (Any?) -> Unit, onAdditionalDetailsClicked: (Any?) -> Unit, composer: T.m_2, changed: Int,
    ) = (@androidx.compose.runtime.Composable {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.IconButton(onClick = onBackPressed) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // A tap on the card hands the voucher itself to onAdditionalDetailsClicked, the same
            // callback the usage rows use. The handler therefore receives either a BasicVoucher or
            // a VoucherUsageDetails. VoucherCard fires only when the voucher's id is non-null.
            app.ui.vouchers.VoucherCard(voucher) { onAdditionalDetailsClicked(voucher) }
            // The terms button appears only when termsLink is non-null, and the tap passes that
            // link to onTermsClicked.
            voucher.termsLink?.let { link ->
                androidx.compose.material3.TextButton(onClick = { onTermsClicked(link) }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.app.tgtg.R.string.voucher_terms), style = theme.AppTypography.link)
                }
            }
            // Entries of list that are not VoucherUsageDetails are dropped without notice, so an
            // empty list or one without usages shows no usage rows.
            for (usage in list.filterIsInstance<com.app.tgtg.model.remote.voucher.VoucherUsageDetails>()) {
                androidx.compose.material3.TextButton(onClick = { onAdditionalDetailsClicked(usage) }) {
                    // Each usage row shows only its amount, formatted by PriceFormatter.
                    androidx.compose.material3.Text(app.format.PriceFormatter.formatPrice(usage.amount, 1), style = theme.AppTypography.body)
                }
            }
        }
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
}
