/*
 * Declares suspend operations for loading the user profile and for logging out.
 */
package com.app.storyteller.ui.dashboard

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

interface DashboardRepository {
    suspend fun getUserProfile()
    suspend fun doLogout(): Resource<DefaultResponse>
}
