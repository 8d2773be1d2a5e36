/*
 * Drives sharing after an order: share(tag) raises the busy and loading flags, logs the target,
 * and hands each target's result to the screen through its own live event. Clipboard emits a share
 * intent, Snapchat emits an image uri resolved on the IO dispatcher, Facebook opens a dialog whose
 * success sets shareSucceeded, and Instagram raises shareResult so the screen can call the story
 * or feed method, which lowers the flags and starts Instagram. Nothing happens until shareContext
 * is set. Separately, it fetches a recommended manufacturer item.
 */
package app.sharing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.about.ShareTarget
import app.auth.DiscoverRepository
import app.auth.UserRepository
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.share.ShareUrlBuilder
import app.tracking.EventTrackingManager
import com.app.tgtg.R
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import com.app.tgtg.model.remote.manufacturer.request.GetRecommendedManufacturerItemRequest
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharingViewModel(
    val userRepository: UserRepository,
    val savedStateHandle: SavedStateHandle,
    val eventTrackingManager: EventTrackingManager,
    val itemRepository: DiscoverRepository,
) : ViewModel() {
    /**
     * Supplies the image uri and the Android context that every target uses; while it is null,
     * share returns before touching any flag.
     */
    var shareContext: ShareUrlBuilder? = null
    /**
     * Only the Facebook branch reads it; while it is null, that branch does nothing beyond setting
     * the flags.
     */
    var callbackManager: CallbackManager? = null

    val snapchatShare = SingleLiveEvent<Uri?>()
    val navigationEvents = SingleLiveEvent<Intent?>()
    val shareLoading = SingleLiveEvent<Boolean>()
    val shareBusy = SingleLiveEvent<Boolean>()
    val shareSucceeded = MutableLiveData<Boolean>()

    fun share(tag: ShareTarget) {
        if (shareContext == null) return

        // Every target, APPS included, raises both flags; of the methods here, only
        // shareToInstagram lowers them.
        shareBusy.value = true
        shareLoading.value = true

        when (tag) {
            // No action for this target
            ShareTarget.APPS -> Unit

            ShareTarget.CLIPBOARD -> {
                // With no stored url, the clipboard branch logs nothing and emits nothing.
                val url = savedStateHandle.get<String>(SHARING_URL)
                if (url != null) {
                    logShareTarget(DonationViewModel.OTHER)
                    navigationEvents.value =
                        if (shareContext != null) ShareUrlBuilder.createShareIntent(url, null) else null
                }
            }

            ShareTarget.SNAPCHAT -> {
                if (shareLoading.value != true) shareLoading.value = true
                logShareTarget(DonationViewModel.SNAPCHAT)
                // Resolve the image off the main thread, then hand it over on the main thread
                viewModelScope.launch(Dispatchers.IO) {
                    // The !! relies on shareContext still being set when this runs on the IO
                    // thread.
                    val uri = shareContext!!.resourceUri(R.drawable.bkg_snapchat_chat)
                    withContext(Dispatchers.Main) {
                        snapchatShare.value = uri
                    }
                }
            }

            ShareTarget.FACEBOOK -> {
                val url = savedStateHandle.get<String?>(SHARING_URL)
                if (url.isNullOrEmpty() || callbackManager == null) return
                logShareTarget(DonationViewModel.FACEBOOK)
                shareContext?.let {
                    // The url is read again with !!, which holds because the check above ruled out
                    // a null or empty url.
                    val url = savedStateHandle.get<String>(SHARING_URL)!!
                    val facebookCallback = callbackManager!!
                    val success = { shareSucceeded.value = true }
                    val shareContent = createShareContent(url)
                    // The dialog needs an Activity, so the share context's context must be one or
                    // the cast fails.
                    val shareDialog = ShareDialog(it.context as Activity)
                    shareDialog.show(shareContent)
                    shareDialog.registerCallback(facebookCallback, object : FacebookCallback<Sharer.Result> {
                        override fun onSuccess(result: Sharer.Result) {
                            success()
                        }

                        // Cancel and error leave shareSucceeded unchanged.
                        override fun onCancel() = Unit

                        override fun onError(error: FacebookException) = Unit
                    })
                }
            }

            // The screen answers with its Instagram chooser: the story or the feed.
            ShareTarget.INSTAGRAM -> {
                logShareTarget(DonationViewModel.INSTAGRAM)
                shareResult.value = true
            }
        }
    }

    /**
     * Records the share event with the chosen target's value as its type parameter.
     */
    fun logShareTarget(donator: DonationViewModel) {
        eventTrackingManager.trackEvent(
            AnalyticsEvent.TEMP_ACTION_SHARE_ORDER,
            mapOf(Pair(AnalyticsParam.TYPE, donator.value))
        )
    }

    private fun createShareContent(url: String) = ShareLinkContent.Builder()
        .setContentUrl(Uri.parse(url))
        .setShareHashtag(
            ShareHashtag.Builder()
                .setHashtag("#ExampleBrand")
                .build()
        )
        .build()

    companion object {
        // The key under which the share url is read from savedStateHandle.
        const val SHARING_URL = "SHARING_URL"
    }

    /** Raised when Instagram is picked; the screen then offers its story or its feed. */
    val shareResult = SingleLiveEvent<Any?>()

    /** The manufacturer item recommended after the purchase; null until one has been fetched. */
    val manufacturerItem = MutableLiveData<BaseItemMnuV2?>()

    /** A share button's tap: the button's tag is its [ShareTarget]. */
    fun share(button: View) = share(button.tag as ShareTarget)

    /** Fetches the manufacturer item recommended for the bought item [itemId] into [manufacturerItem]. */
    suspend fun fetchManufacturerItem(itemId: ItemId?) {
        // Keeps only the first recommended item, or null for an empty list; postValue lets this
        // run off the main thread.
        itemRepository.getRecommendedManufacturerItems(GetRecommendedManufacturerItemRequest(itemId?.value))
            .onSuccess { manufacturerItem.postValue(it.items.firstOrNull()) }
    }

    /**
     * Both Instagram paths use the same image; only the intent action differs.
     */
    fun shareToInstagramStory() = shareToInstagram("com.instagram.share.ADD_TO_STORY")

    fun shareToInstagramFeed() = shareToInstagram(Intent.ACTION_SEND)

    /** Opens Instagram with the share image for [action]; the share is then no longer busy. */
    private fun shareToInstagram(action: String) {
        val context = shareContext ?: return
        val image = context.resourceUri(R.drawable.bkg_snapchat_chat)
        // The intent is limited to the Instagram package, carries the image as its stream and lets
        // Instagram read that uri.
        val intent = Intent(action).setType("image/*").setPackage("com.instagram.android")
            .putExtra(Intent.EXTRA_STREAM, image)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareBusy.value = false
        shareLoading.value = false
        context.context.startActivity(intent)
    }
}
