package app.auth

import app.api.ApiService

/** The charity side of the app: its home page of items to pick up. */
class CharityRepository(
    private val apiService: ApiService
) {
    suspend fun getCharityHome() = apiService.getCharityHome()
}
