/*
 * Receives ContactUsActivity's activity results, with actionId choosing how to read them. With id
 * 0, an OK result from the photo picker or camera is resolved to an image uri. That uri is
 * appended to the view model's attachedImages, shown as a tappable thumbnail in imagesContainer,
 * and the image count then sets a visibility flag; if no uri is found, only an error toast
 * appears. Any other id reacts to result code 1002 by passing it on as the activity's own result
 * and leaving through back navigation.
 */
package t6

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import app.util.CollectionUtils
import app.discover2.ViewActionHandler as ViewLambdaDispatcher

/**
 * Handles one of ContactUsActivity's activity results, chosen by [actionId].
 */
class ContactUsResultAction(
    val activity: ContactUsActivity,
    val actionId: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (actionId) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Picked images come back as intent data, camera shots use the prepared uri
                    val selectedImageUri =
                        result.data?.let {
                            // A null intent and an intent without a data uri both end at
                            // cameraImageUri, so the uri is null only when that field is null too.
                            if (it.data != null) {
                                it.data
                            } else {
                                activity.cameraImageUri
                            }
                        } ?: activity.cameraImageUri
                    if (selectedImageUri != null) {
                        activity.viewModel.attachedImages.add(selectedImageUri)
                        View.inflate(activity, R.layout.attached_image, null).apply {
                            this.findViewById<ImageView>(R.id.attachedImageView).setImageURI(
                                selectedImageUri
                            )
                            // Inserting at childCount - 1 keeps the container's last child at the
                            // end; with three children the thumbnail goes to index 2.
                            val index = activity.binding.imagesContainer.childCount - 1
                            activity.binding.imagesContainer.addView(this, index)
                            CollectionUtils.setOnClickAction(this, ViewLambdaDispatcher(7, activity, this))
                        }
                        // True only while fewer than two images are attached: after one image this
                        // gives true, after a second it gives false.
                        ContactUsActivity.setViewsVisible(
                            activity.viewModel.attachedImages.size < 2,
                            activity.binding.coordinator as ImageView
                        )
                    } else {
                        Toast.makeText(activity, R.string.error_add_photo_fail, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                if (result.resultCode == 1002 && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.setResult(1002)
                    activity.viewModel.closedByResult = true
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
