package browse

import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * The bucket a card opened last, kept for the browse bucket screen: the intent carries only its
 * display type and title, and the screen shows this bucket when the display types match.
 */
object BucketSelection {
    var displayType: String? = null
    var bucket: DiscoverBucket? = null
}
