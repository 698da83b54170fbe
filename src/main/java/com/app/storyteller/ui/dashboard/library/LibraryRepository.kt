package com.app.storyteller.ui.dashboard.library

/**
 * The library hub loads nothing itself; each tab has its own repository.
 */
interface LibraryRepository
