package app.config

import com.app.tgtg.model.remote.AppSettings

/** The blog's address from the app settings, under the name the profile's click handler reads. */
fun AppSettings.getBlogUrl(): String? = blogUrl
