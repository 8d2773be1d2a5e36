package app.about

import androidx.annotation.StringRes
import com.app.tgtg.R

/**
 * Where the user chose to share: any app, the clipboard, Snapchat, Facebook or Instagram; [label]
 * names the target on its share button.
 */
enum class ShareTarget(@StringRes val label: Int) {
    APPS(R.string.share_more),
    CLIPBOARD(R.string.share_copy_link),
    SNAPCHAT(R.string.share_snapchat),
    FACEBOOK(R.string.share_facebook),
    INSTAGRAM(R.string.share_instagram),
}
