package com.app.storyteller.ui.dashboard.shop.shop_archives

/**
 * Replies of v1/get-shop-archive for archive_type 1 (yearly), 2 (half-yearly) and 3 (monthly):
 * the archive packages on sale.
 */
data class YearlyArchivesListModel(
    val data: List<Archive>
)

data class HalfYearlyArchivesListModel(
    val data: List<Archive>
)

data class MonthlyArchivesListModel(
    val data: List<Archive>
)
