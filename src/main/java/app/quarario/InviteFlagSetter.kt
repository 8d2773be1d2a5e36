/*
 * Pushes true into the activity's inviteFlag flow from a coroutine.
 */
package app.quarario

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity

class InviteFlagSetter(private val activity: SurpriseBagOrderActivity) {

	suspend fun set() {
		activity.inviteFlag.emit(true)
	}
}
