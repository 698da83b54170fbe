/*
 * Contract to subscribe an email address. The reply comes wrapped in a Resource.
 */
package com.app.storyteller.ui.dashboard.email_signup

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

interface EmailSignupRepository {
    suspend fun subscribe(email: String): Resource<DefaultResponse>
}
