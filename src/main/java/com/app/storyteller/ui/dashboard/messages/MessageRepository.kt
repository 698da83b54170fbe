/*
 * Declares the suspend data calls the messages screen uses: devotion paging, favourites, gift
 * codes, profile loading, highlight save, fetch and delete, and purchase restore. Every call but
 * getUserProfile returns its result wrapped in Resource.
 */
package com.app.storyteller.ui.dashboard.messages

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.ui.dashboard.settings.RestoreResponse
import com.app.storyteller.ui.dashboard.shop.subscription.PurchasesRestoreRequest
import com.app.storyteller.utils.Resource

interface MessageRepository {
    suspend fun getDevotionList(
        offset: Int,
        signin_date: String,
        today_date: String
    ): Resource<HomeDevotionResponse>

    suspend fun addUpdateFavourite(devotionId: Int): Resource<DefaultResponse>

    suspend fun addSubscriptionGiftCode(code: String): Resource<DefaultResponse>
    /**
     * This call returns Unit, so callers get no result or error value from it.
     */
    suspend fun getUserProfile()

    /**
     * This call takes a whole SaveHighlightRequest and returns a list, while saveHighlights takes
     * one Highlight and returns one.
     */
    suspend fun saveHighlightList(
        saveHighlightRequest: SaveHighlightRequest,

        ): Resource<List<Highlight>>

    suspend fun saveHighlights(
        highlight: Highlight
    ): Resource<Highlight>

    suspend fun getHighlights(
        id: Int
    ): Resource<GetHighlightResponse>

    suspend fun deleteHighlight(
        id: Int
    ): Resource<DefaultResponse>

    suspend fun purchaseRestore(purchasesRestoreRequest: PurchasesRestoreRequest): Resource<RestoreResponse>
}
