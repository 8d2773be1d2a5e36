package app.main.nav

import android.content.Context
import android.widget.ImageView
import com.app.tgtg.model.remote.item.ItemTagInfo
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * The card helpers of AppUtilsKt.kt as its Java-style callers (the favourites card binder) name
 * them: AppUtilsKt.loadCoverImage(...) and the like.
 */
object AppUtilsKt {
    // Stops a pending load and empties the view, so a recycled card shows no old picture.
    fun clearImage(imageView: ImageView) {
        cancelImageLoad(imageView)
        imageView.setImageDrawable(null)
    }

    fun loadCoverImage(url: String?, imageView: ImageView) = loadImageDefault(url, imageView)

    fun loadLogoImage(url: String?, imageView: ImageView) = loadRestImage(url, imageView)

    fun isNullOrBlankText(text: String?): Boolean = text.isNullOrBlank()

    fun getItemsLeftText(context: Context, item: BasicItem): String = getItemStateText(context, item)

    fun isAvailable(item: BasicItem): Boolean = app.main.nav.isAvailable(item)

    fun getTagsDescription(itemTags: List<ItemTagInfo>?): String = joinShortTexts(itemTags)

    fun isNetworkConnected(context: Context): Boolean = app.main.nav.isNetworkConnected(context)

    fun addBottomMargin(v: android.view.View, bottomMargin: Int) = app.main.nav.addBottomMargin(v, bottomMargin)
}
