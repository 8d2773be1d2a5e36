/*
 * Resolves the preferences file that backs one of four data stores, chosen by index. Index 3, or
 * any value outside 0 to 2 including a negative one, selects the tracking settings store.
 */
package app.wrappers

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * Produces the preferences file of one of the app's data stores; [index] selects which one.
 */
public class DataStoreProvider(val context: Context, val index: Int) : () -> File {

  /**
   * Each call builds a new File from the context, and the same index always maps to the same file
   * name, so repeated calls point at one store.
   */
  public override operator fun invoke(): File {
    when (this.index) {
            0 -> {
                val context = this.context
                return context.preferencesDataStoreFile("HAS_BEEN_SEEN_DATA_STORE")
            }
            1 -> {
                val context = this.context
                return context.preferencesDataStoreFile("EVENT_DATA_STORE")
            }
            2 -> {
                val context = this.context
                return context.preferencesDataStoreFile("AUTH_DATA_STORE")
            }
            else -> {
                val context = this.context
                return context.preferencesDataStoreFile("TRACKING_SETTINGS_DATA_STORE")
            }
        }
  }
}
