package com.app.storyteller.ui.dashboard.shop.shop_archives

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.utils.Resource

/**
 * The index is the archive type the server lists: 1 yearly, 2 half-yearly, 3 monthly.
 */
interface ShopArchiveRepository {

    suspend fun getShopYearlyArchiveList(index: Int): Resource<YearlyArchivesListModel?>

    suspend fun getShopHalfYearlyArchiveList(index: Int): Resource<HalfYearlyArchivesListModel?>

    suspend fun getShopMonthlyArchivesList(index: Int): Resource<MonthlyArchivesListModel?>

    suspend fun verifyInAppPurchase(request: BillingVerifyRequestModel): Resource<Any?>
}
