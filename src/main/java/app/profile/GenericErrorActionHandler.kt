/*
 * Builds a one-argument callback from a GenericErrors value and an integer kind, chosen by the
 * caller. The kind decides which subtype error is cast to, so the caller must pair each kind with
 * its matching subtype.
 */
package app.profile

import android.view.View
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.local.GenericErrors

// Callback for a generic error view; kind 0 binds the error to the view, the others run the error's action on click.
class GenericErrorActionHandler(val error: GenericErrors, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds 1 to 6 each expect one subtype, and a mismatch makes the cast throw
        // ClassCastException. Their p1 casts throw the same way when the argument isn't a View.
        when (kind) {
            1 -> {
                p1 as View
                (error as GenericErrors.NoResultWithFilterOn).action.invoke()
            }
            2 -> {
                p1 as View
                (error as GenericErrors.NoResultWithDiscoverSearch).action.invoke()
            }
            3 -> {
                p1 as View
                (error as GenericErrors.NoResultWithDiscoverSearchAndFilters).action.invoke()
            }
            4 -> {
                p1 as View
                (error as GenericErrors.LocationNotAvailable).action.invoke()
            }
            5 -> {
                p1 as View
                (error as GenericErrors.NoOrders).action.invoke()
            }
            6 -> {
                p1 as View
                (error as GenericErrors.NoDranoNia).action.invoke()
            }
            0 -> (p1 as GenericErrorView).setError(error)
            else -> {
                p1 as View
                (error as GenericErrors.UnknownError).action.invoke()
            }
        }
    }

}
