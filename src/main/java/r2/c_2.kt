// Stands for androidx.savedstate.SavedStateRegistry.SavedStateProvider; a is saveState().
package r2

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

interface c_2 : SavedStateRegistry.SavedStateProvider {
    fun a(): Bundle

    override fun saveState(): Bundle = a()
}
