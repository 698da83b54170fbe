/*
 * View model of the library hub, built around a LibraryRepository.
 */
package com.app.storyteller.ui.dashboard.library

import com.app.storyteller.base.BaseViewModel

class LibraryViewModel(private val mRepository: LibraryRepository) : BaseViewModel()
