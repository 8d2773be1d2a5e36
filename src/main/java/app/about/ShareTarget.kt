package app.about

/** Where the user chose to share: any app, the clipboard, Snapchat or Facebook. */
enum class ShareTarget {
    APPS, CLIPBOARD, SNAPCHAT, FACEBOOK,
}
