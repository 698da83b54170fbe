/*
 * Holds one page of a paged list: its items in data, plus optional paging counters that may be
 * absent.
 */
package com.app.storyteller.ui.dashboard.journal.models

data class GetJournalListResponse<T>(
    val current_page:Int? = null,
    val data:List<T>,
    val from:Int? = null,
    val last_page:Int? = null,
    val next_page_url:String? = null,
    val per_page:Int? = null,
    val prev_page_url:String? = null,
    val to:Int? = null,
    val total:Int? = null
)
