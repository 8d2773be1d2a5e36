/*
 * Wraps one text value in a one-argument callback, and its kind picks what happens to the
 * argument. Kinds 0, 2, 4, 5 and 6 set the text as the content description of a semantics
 * receiver. Kinds 1 and 3 show the text as an image in the store-logo view of an image binding.
 * Any other kind builds a share link. The argument is cast without a check, so it must match the
 * kind or a ClassCastException is thrown.
 */
package app.order.ui

import android.net.Uri
import app.databinding.ImageTripleBinding
import app.databinding.ivStoreLogo
import app.links.ShortLinkBuilder
import app.main.nav.isNullOrEmpty
import app.main.nav.loadImageDefault
import app.ui.compose.semantics.SemanticsHelpers
import app.ui.compose.semantics.SemanticsReceiver

class AccessibilityLambda(val text: String, val kind: Int) : (Any?) -> Any {

  override fun invoke(objData: Any?): Any {
    when (kind) {
      0 -> {
        SemanticsHelpers.setContentDescription(objData as SemanticsReceiver, text)
      }
      1 -> {
        val binding = objData as ImageTripleBinding
        // When isNullOrEmpty reports the text as empty, the logo gets a transparent color resource
        // and no image load is started.
        if (isNullOrEmpty(text)) {
          binding.ivStoreLogo.setImageResource(android.R.color.transparent)
        } else {
          loadImageDefault(text, binding.ivStoreLogo)
        }
      }
      2 -> {
        // avatar voice-over text
        SemanticsHelpers.setContentDescription(objData as SemanticsReceiver, text)
      }
      3 -> {
        val binding = objData as ImageTripleBinding
        if (isNullOrEmpty(text)) {
          binding.ivStoreLogo.setImageResource(android.R.color.transparent)
        } else {
          loadImageDefault(text, binding.ivStoreLogo)
        }
      }
      4 -> {
        SemanticsHelpers.setContentDescription(objData as SemanticsReceiver, text)
      }
      5 -> {
        // remaining history accessibility text
        SemanticsHelpers.setContentDescription(objData as SemanticsReceiver, text)
      }
      6 -> {
        // usage accessibility text
        SemanticsHelpers.setContentDescription(objData as SemanticsReceiver, text)
      }
      else -> {
        // text is the coupon code shared through the invite link
        val dynamicLinkBuilder = objData as ShortLinkBuilder
        // The text goes straight after the inner link's path and before the rest of the query, so
        // a code of ABC ends that path with /ABC.
        val uri = Uri.parse("https://applinks.example/?link=https://share.example/campaign/code/"
                + text + "&apn=com.example.app&isi=APP_STORE_ID&ibi=com.example.ios")
        // The parsed URI is the only thing written to the builder's params bundle, under the key
        // dynamicLink.
        dynamicLinkBuilder.params.putParcelable("dynamicLink", uri)
      }
    }
    return Unit
  }
}
