package com.app.storyteller.data.api

/**
 * Holds the ApiServices instance once Koin has built it, for code that is created before the
 * service (e.g. an interceptor).
 */
class ApiServiceHolder {
    private var service: ApiServices? = null

    fun setApiService(apiService: ApiServices) {
        service = apiService
    }

    fun getApiService(): ApiServices? = service
}
