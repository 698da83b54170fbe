package com.app.storyteller.ui.dashboard.profile

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

/**
 * Backend calls of the profile screen: the name and photo update, and the account deletion.
 */
interface ProfileRepository {
    suspend fun updateProfile(request: UpdateProfileRequest): Resource<UpdateProfileresponse>
    suspend fun deleteAccount(): Resource<DefaultResponse>
}
