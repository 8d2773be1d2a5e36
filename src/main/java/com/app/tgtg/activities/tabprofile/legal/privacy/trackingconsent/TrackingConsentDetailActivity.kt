/*
 * Shows the full text of one consent, which arrives as a ConsentDetail parcelable under the
 * "Details" intent extra. onCreate first checks that the extra can be read; if not, it shows a
 * generic error toast and finishes. Otherwise it fills the sections container in code, adding the
 * header and then each section's title, content, numbers, items and links, in that order. The
 * close button and system back both end up in backCallback, which finishes the screen.
 */
package com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.app.tgtg.R
import app.ui.util2.AppUtils
import consent.ConsentContentView
import consent.ConsentItemView
import consent.ConsentTextView
import consentdata.ConsentDetail
import databinding.TrackingConsentDetailBinding
import app.main.nav.dpToPx
import app.main.nav.fromHtml2
import app.main.nav.setStatusBarColor
import utils.getParcelableExtraCompat

class TrackingConsentDetailActivity : BaseActivity(13) {
    lateinit var binding: TrackingConsentDetailBinding

    // On Back Pressed
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Builds a subheader from a string resource id, full width and wrapping its height. The
     * margins go through dpToPx, so 16/8/16/6 dp keep the same spacing on any screen density.
     */
    private fun createTextView(titles: Int) =
        TextView(this).apply {
            setText(titles)
            AppUtils.setTextAppearanceCompat(this, R.style.SubHeaderTextViewStyle)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 6.dpToPx())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set binding
        binding = TrackingConsentDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // Status Bar
        setStatusBarColor(window, this, R.color.colorLight, true)

        // On back pressed
        onBackPressedDispatcher.addCallback(backCallback)

        // Details extra is missing or unreadable
        if (!intent.hasExtra("Details") || intent.getParcelableExtraCompat("Details", ConsentDetail::class.java) == null) {
            Toast.makeText(
                this,
                getString(R.string.error_msg_generic),
                Toast.LENGTH_SHORT
            ).show()
            // Returning here stops the rest of onCreate, so no views are built and collectInsets
            // is not called.
            return finishAfterTransition()
        }

        // The check above has already rejected a null value, so the let block below runs.
        var consentDetail: ConsentDetail? = intent.getParcelableExtraCompat("Details", ConsentDetail::class.java)

        // GoBack view
        binding.closeButton.setOnClickListener {
            // Goes through the dispatcher, so backCallback handles the tap and finishes, the same
            // as system back.
            onBackPressedDispatcher.onBackPressed()
        }

        // Build manually the SubViews
        binding.sectionsContainer.apply {
            // Clears any views already in the container, so it holds only the views built here.
            removeAllViews()
            consentDetail?.let {
                binding.titleView.setText(it.title)

                this.addView(
                    createTextView(
                        titles = it.header
                    )
                )

                // Views are added in call order, so each section appears as title, content,
                // numbers, items, then links. Any null list is skipped.
                it.sections.forEach { section ->
                    this.addView(createTextView(section.title))

                    section.content?.also {
                        ConsentContentView(this@TrackingConsentDetailActivity).apply {
                            setContent(it)
                        }.also { this.addView(it) }
                    }

                    // Load numbers
                    section.numbers?.forEach {
                        ConsentTextView(this@TrackingConsentDetailActivity).apply {
                            setTitle(it)
                        }.also { this.addView(it) }
                    }

                    // Load items
                    section.items?.forEach { item ->
                        ConsentItemView(this@TrackingConsentDetailActivity).apply {
                            setContent(item)
                        }.also { this.addView(it) }
                    }

                    // Load Links
                    section.links?.forEach {
                        ConsentTextView(this@TrackingConsentDetailActivity).apply {
                            // Joins the link's title and text resources into one HTML string, with
                            // the title in bold and a space before the text.
                            setContent(
                                ("<b>" + getString(it.title) + "</b> " + getString(
                                    it.text
                                )).fromHtml2()
                            )
                        }.also { this.addView(it) }
                    }
                }
                this.requestLayout()
            }
        }

        collectInsets()
    }

    override fun onDestroy() {
        // Detaches the back callback from the dispatcher before the activity is torn down.
        backCallback.remove()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
