// Stand-in for the renamed SDK's OkHttp interceptor (co.ixbenia.sdk), not served: the real one
// answers bot challenges; the stand-in backend sends none, so this passes every call on.
package co.ixbenia.sdk

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

class IxbeNiaInterceptor(val application: Application, val sdk: IxbeNiaSDK) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
