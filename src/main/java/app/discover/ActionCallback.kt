/*
 * Holds a callback taking an ActionListener and Answer, plus a selectedIndex that starts at -1.
 */
package app.discover

import app.actions.ActionListener

class ActionCallback(
    val callback:  (
        ActionListener,
        Answer
    ) -> Unit
): ActionListener {

    var selectedIndex = -1
}
