/*
 * Supplies the library pages to a ViewPager. getCount fixes the count at 4, getItem creates a
 * fresh fragment for each position, and getPageTitle labels its tab. Both methods map positions
 * 0–2 explicitly and send any other position to the archive page.
 */
package com.app.storyteller.ui.dashboard.library

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.storyteller.ui.dashboard.highlights.HighlightsFragment
import com.app.storyteller.ui.dashboard.library.archives.ArchiveFragment
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesFragment
import com.app.storyteller.ui.dashboard.library.series.SeriesFragment

class LibraryViewPagerAdapter(fragmentManger: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManger, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HighlightsFragment.newInstance()
            1 -> FavoritesFragment.newInstance()
            2 -> SeriesFragment.newInstance()
            else -> ArchiveFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Highlights"
            1 -> "Saved"
            2 -> "Series"
            else -> "Archives"
        }
    }

    /**
     * This must stay equal to the number of distinct branches in getItem and getPageTitle.
     */
    override fun getCount(): Int {
        return 4
    }
}
