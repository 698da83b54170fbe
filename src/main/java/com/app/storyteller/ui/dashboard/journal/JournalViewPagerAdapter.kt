/*
 * Supplies the four journal tabs (days, weeks, months and years) to a ViewPager, pairing each
 * position with a new fragment and a matching title.
 */
package com.app.storyteller.ui.dashboard.journal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.app.storyteller.ui.dashboard.journal.fragments.days.DaysFragment
import com.app.storyteller.ui.dashboard.journal.fragments.months.MonthsFragment
import com.app.storyteller.ui.dashboard.journal.fragments.weeks.WeeksFragment
import com.app.storyteller.ui.dashboard.journal.fragments.year.YearsFragment

class JournalViewPagerAdapter(fragmentManger: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManger, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getItem(position: Int): Fragment {

        return when (position) {

            0 -> {
                DaysFragment.newInstance()
            }
            1 -> {
                WeeksFragment.newInstance()
            }
            2 -> {
                MonthsFragment.newInstance()
            }
            else -> {
                YearsFragment.newInstance()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {

        return when (position) {
            0 -> "Days"
            1 -> "Weeks"
            2 -> "Months"
            else -> "Years"
        }
    }

    /**
     * This count must match the branches in getItem and getPageTitle, because any position past 2
     * falls to the years page and title.
     */
    override fun getCount(): Int {

        return 4
    }
}
