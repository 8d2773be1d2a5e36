/*
 * Writes one of three fixed integer values into a badge-id state, chosen by kind, and any kind
 * other than 0 or 1 takes the third. The state must be a BadgeIdDelegate or the cast fails.
 */
package app.order.ui

import app.ui.compose.runtime.BadgeIdDelegate
import app.ui.compose.runtime.BadgeIdState
import app.ui.compose.runtime.setIntValue

class AvatarGfxLambda(val kind: Int, val avatarGfx: BadgeIdState) : () -> Any {

  override fun invoke(): Any {
    when (kind) {
      0 -> (avatarGfx as BadgeIdDelegate).setIntValue(2131231128)
      1 -> (avatarGfx as BadgeIdDelegate).setIntValue(2131231127)
      else -> (avatarGfx as BadgeIdDelegate).setIntValue(2131231129)
    }
    return Unit
  }
}
