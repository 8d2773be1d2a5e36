package com.app.tgtg.activities.tabmepage.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.badges.InjectableActivity
import app.main.nav.showErrorToast
import com.app.tgtg.R
import t6.ActivityHolder
import t6.ContactUsResultAction
import t6.ContactUsViewModel

/**
 * The contact form: a message to support, with up to two photos. A sent message closes the form
 * with RESULT_OK.
 */
class ContactUsActivity : InjectableActivity(25) {
    val viewModel: ContactUsViewModel by viewModels()
    val loadingDialog = lazy { ActivityHolder(this) }
    lateinit var binding: Binding

    /** Where a photo taken with the camera is written; a pick without data falls back to it. */
    var cameraImageUri: Uri? = null

    /** The form's views. The photos sit in attachmentsContainer, before the add button. */
    class Binding(val root: View) {
        val backButton: View = root.findViewById(R.id.contact_back_button)
        val helperBox: View = root.findViewById(R.id.helper_box)
        val helperBoxTitle: TextView = root.findViewById(R.id.helper_box_title)
        val helperBoxText: TextView = root.findViewById(R.id.helper_box_text)
        val message: EditText = root.findViewById(R.id.contact_message)
        val attachmentsContainer: LinearLayout = root.findViewById(R.id.attachments_container)
        val addImageButton: ImageView = root.findViewById(R.id.add_image_button)
        val sendButton: Button = root.findViewById(R.id.contact_send_button)
        val imagesContainer: LinearLayout get() = attachmentsContainer
        val coordinator: ImageView get() = addImageButton
    }

    private val pickPhoto = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ContactUsResultAction(this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.contact_us, null, false))
        setContentView(binding.root)
        collectInsets()
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.message.doAfterTextChanged { setSubmitEnabled(!it.isNullOrBlank()) }
        binding.addImageButton.setOnClickListener { onAddPhotoClick() }
        binding.sendButton.setOnClickListener { onSendClick(false) }
        viewModel.loading.observe(this) { if (it) showProgress() else loadingDialog.value.dismiss() }
        viewModel.sent.observe(this) {
            Toast.makeText(this, R.string.contact_us_sent, Toast.LENGTH_SHORT).show()
            finishSupportFlow()
        }
        viewModel.error.observe(this) {
            showErrorToast(this, it)
            setSubmitEnabled(true)
        }
    }

    fun showProgress() = loadingDialog.value.show()

    fun setSubmitEnabled(enabled: Boolean) {
        binding.sendButton.isEnabled = enabled
    }

    /** Picks a photo from the device for the message. */
    fun onAddPhotoClick() {
        pickPhoto.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }

    /** Sends the message; force sends it even when the form would ask first (nothing to ask here). */
    fun onSendClick(force: Boolean) {
        setSubmitEnabled(false)
        viewModel.submit(binding.message.text.toString())
    }

    fun setHelperBoxTitle(title: Int) = binding.helperBoxTitle.setText(title)

    fun setHelperBoxText(text: Int) = binding.helperBoxText.setText(text)

    fun showHelperBox() {
        binding.helperBox.visibility = View.VISIBLE
    }

    /** The request is handled: the form closes with RESULT_OK. */
    fun finishSupportFlow() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /** Shows or hides the given views together. */
        @JvmStatic
        fun toggleViews(visible: Boolean, vararg views: View) {
            views.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }
        }

        @JvmStatic
        fun setViewsVisible(visible: Boolean, vararg views: View) = toggleViews(visible, *views)
    }
}
