/*
 * One suspend call fetching a date-keyed user message wrapped in Resource.
 */
package com.app.storyteller.ui.dashboard.for_you

import com.app.storyteller.ui.dashboard.for_you.models.UserMessage
import com.app.storyteller.utils.Resource

interface ForYouRepository {
    suspend fun getUserMessage(today_date:String): Resource<UserMessage>
}
