// Stands for okhttp3.RequestBody's companion; e is create(String, MediaType) (String.toRequestBody(type)).
package Jb

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object a_2 {
    @JvmStatic fun e(content: String, type: MediaType?): RequestBody = content.toRequestBody(type)
}
