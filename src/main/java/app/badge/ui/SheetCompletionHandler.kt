package app.badge.ui

import R.d2_2

/**
 * Runs once a sheet call launched on the sheet state has finished (Job.invokeOnCompletion), and then
 * hands on to the call-to-action callback.
 */
class SheetCompletionHandler(
    val kind: Int,
    val sheetState: d2_2,
    val callback: () -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback()
    }
}
