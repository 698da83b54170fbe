package com.app.storyteller.ui.dashboard.shop

import com.app.storyteller.base.BaseViewModel

/**
 * Bound to the shop toolbar; its left icon click goes to the host activity through BaseFragment.
 */
class ShopViewModel(private val mRepository: ShopRepository) : BaseViewModel()
