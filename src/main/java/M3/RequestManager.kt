package M3

import android.view.View
import app.viewtarget.ViewTargetRequestManager
import com.app.tgtg.R

/**
 * The request manager of this view (Coil's view-target request manager): made on first use, kept
 * in the view's coil_request_manager tag and told of the view's attach and detach.
 */
internal val View.requestManager: ViewTargetRequestManager
    get() {
        var manager = getTag(R.id.coil_request_manager) as? ViewTargetRequestManager
        if (manager == null) {
            manager = synchronized(this) {
                (getTag(R.id.coil_request_manager) as? ViewTargetRequestManager)
                    ?: ViewTargetRequestManager(this).also {
                        addOnAttachStateChangeListener(it)
                        setTag(R.id.coil_request_manager, it)
                    }
            }
        }
        return manager
    }
