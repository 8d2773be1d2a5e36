/*
 * Handles the two clicks on a DpCardView. Action 0 dismisses the card, stores a per-user flag that
 * it was shown and logs an analytics event. Any other action opens the help center at the card's
 * FAQ article.
 */
package app.discover.cards

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.model.UserId
import helpcenter.HelpCenterParams as HelpCenterRedirect
import helpcenter.HelpCategory as HelpCenterSection
import app.data.impact.PreferenceMigrator as UserPreferences
import app.analytics.AnalyticsEvent
import app.transitions.makeCustomAnimation

/**
 * The action value selects the branch in onClick; only 0 is special, and every other value opens
 * help.
 */
class BucketClickListener(
    private val owner: DpCardView,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The row goes to the adapter-supplied callback first; if that callback is null,
                // only this step is skipped.
                owner.notifyCardDismissed?.invoke(owner.discoverRow)

                val editor = UserPreferences.usersettings.edit()
                // The current user id is read once from the settings and cached
                if (UserPreferences.currentUserId == null) {
                    UserPreferences.currentUserId =
                        UserPreferences.settings.getString("currentUserId", null)?.let { UserId(it) }
                }
                // apply() writes to disk asynchronously, so the flag may not be persisted the
                // instant the click returns.
                editor.putBoolean("${UserPreferences.currentUserId}dpCardShown", true).apply()
                owner.eventTrackingManager.trackEvent(AnalyticsEvent.TEMP_ACTION_DISCOVER_DISMISSED)
            }

            else -> {
                val section = HelpCenterSection.FAQ
                val articles = arrayListOf(owner.helpDeskConstant.dpCardArticle())
                val redirect = HelpCenterRedirect(2132017974, section, articles, null)

                val intent =
                    Intent(owner.context, HelpCenterActivity::class.java)
                intent.putExtra("redirectToAnswer", redirect)
                // The animation options need an Activity receiver; any other context starts the
                // help center without them.
                if (owner.context is Activity)
                    owner.context.startActivity(
                        intent,
                        (owner.context as Activity).makeCustomAnimation(
                            2130772026,
                            2130772032
                        )
                    )
                else
                    owner.context.startActivity(intent)
            }
        }
    }
}
