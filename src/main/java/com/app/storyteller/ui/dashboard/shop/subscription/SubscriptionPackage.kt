/*
 * Holds one subscription package parsed from JSON, with keys given by each SerializedName
 * annotation. The adapter binds it as a row's itemModel and reads endDate to decide whether to
 * post an end date.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null in Kotlin, but Gson can still leave one null when its key is missing
 * from the JSON.
 */
data class SubscriptionPackage(
	@SerializedName("id")
	val id: Int,
	@SerializedName("package_id")
	val packageId: String,
	@SerializedName("package_name")
	val packageName: String,
	@SerializedName("price")
	val price: Double,
	@SerializedName("package_type")
	val packageType: Int,
	@SerializedName("device_type")
	val deviceType: Int,
	@SerializedName("created_at")
	val createdAt: String,
	@SerializedName("updated_at")
	val updatedAt: String,
	@SerializedName("avatar")
	val avatar: String,
	@SerializedName("subscribed_status")
	val subscribedStatus: Int,
	@SerializedName("plan")
	val plan: String,
	@SerializedName("pending_subscription")
	val pendingSubscription: Int,
	@SerializedName("end_date")
	val endDate: String,
	@SerializedName("payment_enviroment")
	val paymentEnvironment: Int,
	@SerializedName("payment_end_date")
	val paymentEndDate: String
)
