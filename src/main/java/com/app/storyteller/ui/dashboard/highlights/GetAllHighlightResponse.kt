/*
 * Holds one page of devotions together with its page numbers, item range, total count and links to
 * neighbouring pages.
 */
package com.app.storyteller.ui.dashboard.highlights

import com.app.storyteller.ui.dashboard.messages.Devotions

data class GetAllHighlightResponse(
    val current_page: Int?,
    val data: List<Devotions>?,
    val from: Int?,
    val last_page: Int?,
    val next_page_url: String?,
    val per_page: Int?,
    val prev_page_url: String?,
    val to: Int?,
    val total: Int?
)
