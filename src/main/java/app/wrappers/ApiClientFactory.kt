/*
 * Builds the shared JSON configuration and the OkHttp client used for API calls. The serializers
 * module registers four concrete subtypes under BasicItem so that polymorphic item payloads decode
 * into their own classes. Kotlin initializes properties in declaration order, and json reads
 * serializersModule while it is built, so the module must stay declared first or json would
 * capture null. createHttpClient adds timeouts and interceptors, adds an authenticator when a
 * token service is given, and on devices below API 22 switches to a TLS 1.2 socket factory before
 * building.
 */
package app.wrappers

import app.api.TokenApiService
import app.api.TlsSocketFactory
import app.authenticator.TokenAuthenticator
import app.data.impact.AuthSession
import app.interceptors.ApiInterceptor
import app.interceptors.TokenInterceptor
import app.logging.Logger2
import app.main.nav.ApplicationConfig
import android.app.Application
import android.os.Build
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.app.tgtg.model.local.AppConstants
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import java.security.KeyStore
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

class ApiClientFactory {
    /**
     * A payload whose type name matches none of the four registered subclasses goes to the default
     * deserializer. DispatchFunction1(4) ignores the name it receives, so even a missing name
     * yields Item's serializer.
     */
    val serializersModule = SerializersModule {
        polymorphic(BasicItem::class) {
            subclass(Item::class, Item.serializer())
            subclass(SeltaRiaItem::class, SeltaRiaItem.serializer())
            subclass(ManufacturerItem::class, ManufacturerItem.serializer())
            subclass(CharityItem::class, CharityItem.serializer())
            // Unknown item types fall back to the plain item serializer
            defaultDeserializer(DispatchFunction1(4) as (String?) -> DeserializationStrategy<BasicItem>?)
        }
    }

    /**
     * encodeDefaults writes properties that still hold their default values instead of omitting
     * them, so request bodies carry every field.
     */
    val json =
        Json {
            encodeDefaults = true
            serializersModule = this@ApiClientFactory.serializersModule
        }

    /**
     * Builds a new client on each call and caches nothing here, so callers that want to share
     * connections must keep the returned instance. appConfig and userJar are only handed to
     * TokenInterceptor.
     */
    fun createHttpClient(
        application: Application,
        authSession: AuthSession,
        tokenApi: TokenApiService?,
        appConfig: ApplicationConfig,
        userJar: String,
    ): OkHttpClient {
        // callTimeout bounds the whole call, redirects and retries included, at 30 seconds.
        // The read and write timeouts apply to each I/O operation. Application interceptors
        // run in the order added: the token interceptor, then IxbeNia, then ApiInterceptor
        // when present.
        val builder = OkHttpClient.Builder()
            .callTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(true)
            .addInterceptor(TokenInterceptor(authSession, userJar, appConfig))
            .addInterceptor(
                IxbeNiaInterceptor(
                    application,
                    IxbeNiaSDK.with(
                        application,
                        AppConstants.datadomSdkkey,
                        "24.7.3",
                    ),
                ),
            )
        // Without a token service, neither ApiInterceptor nor the authenticator is installed.
        // OkHttp consults an authenticator only on 401 responses, so without one those responses
        // go straight back to the caller.
        if (tokenApi != null) {
            builder
                .addInterceptor(ApiInterceptor(tokenApi, authSession))
                .authenticator(TokenAuthenticator(tokenApi, authSession))
        }
        // TLS 1.2 is not enabled by default below API 22
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm(),
                )
                // A null KeyStore makes the factory load the platform's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                // sslSocketFactory needs an X509TrustManager next to the socket factory. If the
                // platform returns zero managers, several managers or a non-X509 one, check throws
                // IllegalStateException. The catch below logs it and the client keeps the default
                // TLS setup.
                check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                    "Unexpected default trust managers:${trustManagers.contentToString()}"
                }
                val trustManager = trustManagers[0] as X509TrustManager

                val sslContext = SSLContext.getInstance("TLSv1.2")
                // With null key managers, trust managers and random source, init falls back to the
                // provider's defaults.
                sslContext.init(null, null, null)
                val sslSocketFactory = sslContext.socketFactory
                builder.sslSocketFactory(TlsSocketFactory(sslSocketFactory), trustManager)
                val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(
                    TlsVersion.TLS_1_2,
                ).allEnabledCipherSuites().build()
                // OkHttp tries the specs in this order: the TLS 1.2 spec first, then
                // COMPATIBLE_TLS as a fallback. CLEARTEXT permits plain http URLs.
                val specs = ArrayList<ConnectionSpec>()
                specs.add(cs)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)
                builder.connectionSpecs(Collections.unmodifiableList(specs))
            } catch (exc: Exception) {
                // A failure only gets logged, and any builder settings made before the exception
                // stay in place. If the failure comes after sslSocketFactory, the new socket
                // factory stays paired with OkHttp's default connection specs.
                Logger2.tag("OkHttpTLSCompat").e(exc, "Error while setting TLS 1.2")
            }
        }
        return builder.build()
    }
}
