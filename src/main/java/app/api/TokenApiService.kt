package app.api

import com.app.tgtg.model.remote.token.RefreshToken
import com.app.tgtg.model.remote.token.RefreshTokenResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit contract for token refresh, built by ServiceProvider on a client without the token
 * authenticator. Blocking Call, so the authenticator and refreshTokenIfNeeded can execute() it.
 */
interface TokenApiService {
    @POST("api/auth/v5/token/refresh")
    fun refreshToken(@Body request: RefreshToken): Call<RefreshTokenResult>
}
