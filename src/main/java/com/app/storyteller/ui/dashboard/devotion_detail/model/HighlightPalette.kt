/*
 * Pairs a highlight colour string with an isCancel flag; as a data class, equality compares both
 * values.
 */
package com.app.storyteller.ui.dashboard.devotion_detail.model

data class HighlightPalette(
    val color: String,
    val isCancel: Boolean
)
