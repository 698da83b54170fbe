package com.app.storyteller.ui.dashboard.shop

/**
 * The shop screen itself loads nothing: its tabs (subscriptions, archives) have their own
 * repositories.
 */
interface ShopRepository
