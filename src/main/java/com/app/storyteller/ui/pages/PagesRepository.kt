/*
 * Fetches the content of one static page, chosen by type.
 */
package com.app.storyteller.ui.pages

import com.app.storyteller.utils.Resource

interface PagesRepository {
    suspend fun fetchPage(type: String): Resource<PageResponse>
}
