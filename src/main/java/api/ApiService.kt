package api

/** The token refresh's name for the token endpoint client (app.api.TokenApiService). */
typealias ApiService = app.api.TokenApiService
