// Names AuthRepository.logout() uses for Play services' Google sign-in internals
// (com.google.android.gms:play-services-auth): the saved-account Storage, GoogleApi.Settings with an
// ApiExceptionMapper, Auth.GOOGLE_SIGN_IN_API and a GoogleSignInClient, which GoogleSignIn.getClient
// builds (its constructor is not public).
package app.auth

import android.app.Activity
import android.content.Context
import android.os.Looper
import app.format.PriceFormatter
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.ApiExceptionMapper

object GoogleSignInClientHolder {
    fun get(context: Context): Storage = Storage.getInstance(context)
}

val Storage.lastAccount: GoogleSignInAccount?
    get() = savedDefaultGoogleSignInAccount

object SignInApis {
    val googleSignIn: Api<GoogleSignInOptions> = Auth.GOOGLE_SIGN_IN_API
}

/** The mapper turning a failed Status into an ApiException (the selector is the shrinker's). */
fun StatusExceptionMapper(kind: Int) = ApiExceptionMapper()

fun GoogleApiSettings(mapper: ApiExceptionMapper, looper: Looper): GoogleApi.Settings =
    GoogleApi.Settings.Builder().setMapper(mapper).setLooper(looper).build()

fun GoogleApiClientBuilder(
    context: Context,
    activity: Activity?,
    api: Api<GoogleSignInOptions>,
    options: GoogleSignInOptions,
    settings: GoogleApi.Settings
): GoogleSignInClient = GoogleSignIn.getClient(context, options)

/** Preconditions.checkNotNull, merged into PriceFormatter by the shrinker. */
fun <T : Any> PriceFormatter.checkNotNull(value: T?): T = requireNotNull(value)
