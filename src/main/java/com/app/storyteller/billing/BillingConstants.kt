/*
 * Holds the product ids used for billing and fixed index values for the half-yearly, yearly and
 * monthly plans.
 */
package com.app.storyteller.billing

object BillingConstants {
    const val PURCHASE_ARCHIVE_HALF_YEARLY_INDEX = 0
    const val PURCHASE_ARCHIVE_YEARLY_INDEX = 1
    const val PURCHASE_ARCHIVE_MONTHLY_INDEX = 2
    /**
     * Duration indices use their own order, yearly 1, half-yearly 2 and monthly 3, which differs
     * from the archive purchase indices above.
     */
    const val HALF_YEARLY_DURATION_INDEX = 2
    const val YEARLY_DURATION_INDEX = 1
    const val MONTHLY_DURATION_INDEX = 3


    const val SUBSCRIPTION_HALF_YEARLY = "subscription_half_yearly"
    const val PURCHASE_ARCHIVE_HALF_YEARLY = "inapp_purchase_archive_half_yearly"

    const val SUBSCRIPTION_YEARLY = "subscription_yearly"
    const val PURCHASE_ARCHIVE_YEARLY = "inapp_purchase_archive_yearly"

    const val SUBSCRIPTION_MONTHLY = "subscription_monthly"
    const val PURCHASE_ARCHIVE_MONTHLY = "inapp_purchase_archive_monthly"

    /**
     * Half-yearly and archive IDs are not included. Callers read index 0 as monthly and 1 as annual.
     */
    val skuList: List<String>
        get() = listOf(SUBSCRIPTION_MONTHLY, SUBSCRIPTION_YEARLY)
}
