// Stands for androidx.work.Data: InputData(map) is Data(map); validate is Data.toByteArrayInternal,
// which throws when the data is over WorkManager's size limit.
package app.ui.support

import androidx.work.Data

object InputData {
    operator fun invoke(values: Map<String, Any?>): Data = Data(values)

    @JvmStatic
    fun validate(data: Data) {
        Data.toByteArrayInternal(data)
    }
}
