/*
 * Offers a one-argument callback whose kind decides between two jobs: saving an avatar style or
 * filling a loyalty card view. Kind 0 turns the style's colours into ARGB ints, serialises them
 * with the variant to JSON, and stores the result under a per-user settings key. Every other kind
 * reads stamps and the loyalty card fields from the fragment's view model repository and copies
 * them onto the view.
 */
package app.profile

import app.main.nav.DateFormatter
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView
import com.app.tgtg.model.UserId
import androidx.compose.ui.graphics.toArgb
import app.avatar.AvatarStyle
import app.avatar.AvatarStyleDto
import app.data.impact.PreferenceMigrator as SettingsStorage
import kotlinx.serialization.json.Json

class ProfileCallbackHandler(
    val fragment: ProfileFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val avatarStyle = p1 as AvatarStyle
                // toArgb packs each Compose Color into a 32-bit ARGB Int, so the DTO holds plain
                // ints that JSON can encode.
                val primaryArgb = avatarStyle.primaryColor.toArgb()
                val secondaryArgb = avatarStyle.secondaryColor.toArgb()
                val dto = AvatarStyleDto()
                dto.primaryColor = primaryArgb
                dto.variant = avatarStyle.variant
                dto.secondaryColor = secondaryArgb
                val json = Json.encodeToString(AvatarStyleDto.serializer(), dto)
                // The avatar style is stored per user in the app settings
                val editor = SettingsStorage.appsettings.edit()
                // The cached user id is filled from settings on first use. If no id is stored
                // either, userId stays null and the string template writes the key as
                // null_profileAvatarStyle.
                if (SettingsStorage.currentUserId == null) {
                    val storedId = SettingsStorage.settings.getString("currentUserId", null)
                    SettingsStorage.currentUserId = if (storedId != null) UserId(storedId) else null
                }
                val userId = SettingsStorage.currentUserId
                // The key is the string form of UserId followed by _profileAvatarStyle, so each
                // user keeps a separate avatar style.
                editor.putString("${userId}_profileAvatarStyle", json).apply()
            }
            else -> {
                val fragment = fragment
                val loyaltyCard = p1 as LoyaltyCardView
                loyaltyCard.updateStamps(fragment.viewModel.userRepository.getLoyaltyStamps())
                // getUserSettings is called once per field, and mobileUserLoyaltyCard may be null.
                // In that case the reward amount and expiry date come out null rather than
                // failing.
                val rewardAmount =
                    fragment.viewModel.userRepository.getUserSettings().mobileUserLoyaltyCard?.voucherRewardAmount
                val url = fragment.viewModel.userRepository.getUserSettings().loyaltyCardTermsUrl
                val expiryDate =
                    fragment.viewModel.userRepository.getUserSettings().mobileUserLoyaltyCard?.expiryDate
                val formatedDate = DateFormatter.formatDate(expiryDate)
                // isClosable falls back to false when there is no card or when hasParcelsEnabled
                // is null.
                val isClosable =
                    fragment.viewModel.userRepository.getUserSettings().mobileUserLoyaltyCard?.hasParcelsEnabled
                        ?: false
                loyaltyCard.price = rewardAmount
                // primaryText shows the terms URL and secondaryText the formatted expiry date, not
                // card descriptions.
                loyaltyCard.primaryText = url
                loyaltyCard.secondaryText = formatedDate
                loyaltyCard.isClosable = isClosable
            }
        }
    }
}
