package com.app.tgtg.activities.tabmepage.contactus

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.badges.InjectableActivity
import app.main.nav.dpToPx
import app.main.nav.showErrorToast
import com.app.tgtg.R
import t6.ActivityHolder
import t6.ContactUsViewModel

/**
 * The contact form: a message to support, with up to two photos. A sent message closes the form
 * with RESULT_OK.
 */
class ContactUsActivity : InjectableActivity(25) {
    val viewModel: ContactUsViewModel by viewModels()
    val loadingDialog = lazy { ActivityHolder(this) }
    lateinit var binding: Binding

    /** The form's views. */
    class Binding(val root: View) {
        val backButton: View = root.findViewById(R.id.contact_back_button)
        val message: EditText = root.findViewById(R.id.contact_message)
        val attachmentsContainer: LinearLayout = root.findViewById(R.id.attachments_container)
        val addImageButton: View = root.findViewById(R.id.add_image_button)
        val sendButton: Button = root.findViewById(R.id.contact_send_button)
    }

    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) addAttachment(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.contact_us, null, false))
        setContentView(binding.root)
        collectInsets()
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.message.doAfterTextChanged { binding.sendButton.isEnabled = !it.isNullOrBlank() }
        binding.addImageButton.setOnClickListener { pickPhoto.launch("image/*") }
        binding.sendButton.setOnClickListener { viewModel.submit(binding.message.text.toString()) }
        viewModel.loading.observe(this) { if (it) showProgress() else loadingDialog.value.dismiss() }
        viewModel.sent.observe(this) {
            Toast.makeText(this, R.string.contact_us_sent, Toast.LENGTH_SHORT).show()
            setResult(RESULT_OK)
            finish()
        }
        viewModel.error.observe(this) { showErrorToast(this, it) }
    }

    fun showProgress() = loadingDialog.value.show()

    /** Shows a picked photo; tapping it takes it off again. */
    private fun addAttachment(uri: Uri) {
        viewModel.attachments.add(uri)
        val thumbnail = ImageView(this).apply {
            layoutParams = LinearLayout.LayoutParams(64.dpToPx(), 64.dpToPx())
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageURI(uri)
            setOnClickListener { view ->
                val index = binding.attachmentsContainer.indexOfChild(view)
                binding.attachmentsContainer.removeViewAt(index)
                viewModel.attachments.removeAt(index)
                toggleViews(viewModel.attachments.size < 2, binding.addImageButton)
            }
        }
        binding.attachmentsContainer.addView(thumbnail)
        toggleViews(viewModel.attachments.size < 2, binding.addImageButton)
    }

    companion object {
        /** Shows or hides the given views together. */
        @JvmStatic
        fun toggleViews(visible: Boolean, vararg views: View) {
            views.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }
        }
    }
}
