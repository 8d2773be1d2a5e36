/*
 * Reads the current user's saved avatar style from settings, decodes it from JSON and emits it, or
 * null, to the view model's avatar flow.
 */
package app.profile

import androidx.compose.ui.graphics.Color
import app.avatar.AvatarStyle
import app.avatar.AvatarStyleDto
import app.data.impact.PreferenceMigrator
import com.app.tgtg.model.UserId

internal suspend fun ProfileViewModel.loadAvatarStyle() {
    val appSettings = PreferenceMigrator.appsettings
    // The current user id is read from settings once and cached afterwards.
    if (PreferenceMigrator.currentUserId == null) {
        val storedId = PreferenceMigrator.settings.getString("currentUserId", null)
        PreferenceMigrator.currentUserId = if (storedId != null) UserId(storedId) else null
    }
    val userId = PreferenceMigrator.currentUserId
    // The key joins the user id's string form with a fixed suffix. A missing entry reads as empty
    // and gives a null style, while malformed JSON makes decodeFromString throw.
    val json = appSettings.getString("${userId}_profileAvatarStyle", "")!!
    val storedStyle = if (json.length > 0) {
        AvatarStyleDto.json.decodeFromString(AvatarStyleDto.serializer(), json)
    } else {
        null
    }
    val dto = storedStyle?.let {
        AvatarStyle(
            angle = it.angle,
            color1 = Color(it.color1),
            color2 = Color(it.color2)
        )
    }
    _avatarStyleFlow.emit(dto)
}
