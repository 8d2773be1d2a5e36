/*
 * Value-compared image owner, optional tag and kind, typed as a DelayedAction.
 */
package app.keys

import app.image.loader.ImageKind
import app.image.loader.ImageOwner

data class ValueKey(
    val owner: ImageOwner,
    val tag: String?,
    val kind: ImageKind,
) : DelayedAction()
