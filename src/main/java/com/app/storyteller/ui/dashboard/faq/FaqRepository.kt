/*
 * Contract that loads the FAQ list, wrapped in a Resource.
 */
package com.app.storyteller.ui.dashboard.faq

import com.app.storyteller.utils.Resource

interface FaqRepository {
    suspend fun getFaq(): Resource<FaqModel>
}
