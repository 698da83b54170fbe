package com.app.storyteller.ui.dashboard.faq

/**
 * Reply of v1/get-faq.
 */
data class FaqModel(
    val faqs: List<Faq>
)
