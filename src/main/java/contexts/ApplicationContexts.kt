// Stands for dagger.hilt.android.internal.Contexts: getApplication finds the Application behind a
// context.
package contexts

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

object ApplicationContexts {
    @JvmStatic
    fun getApplication(context: Context): Application = Contexts.getApplication(context)
}
