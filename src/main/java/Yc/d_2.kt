// Stands for okhttp3.MediaType's companion; a is get(String) (String.toMediaType()).
package Yc

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object d_2 {
    @JvmStatic fun a(value: String): MediaType = value.toMediaType()
}
