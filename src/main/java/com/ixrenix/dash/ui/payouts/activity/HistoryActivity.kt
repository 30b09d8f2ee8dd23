/*
 * Shows a four-tab history screen whose pages live in a ViewPager2 and get their labels through
 * TabLayoutMediator. Callers open it with start or startWithTab; startWithTab stores an index in
 * companion state that setupViewPager reads after the pager and tabs are built. initView runs
 * setupViewPager, which creates the fragments, sets the adapter, attaches the mediator, adds an
 * analytics listener and finally jumps to the stored tab. Swiping is off, so pages change only
 * through tab selections.
 */
package com.ixrenix.dash.ui.payouts.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.binding2.ActivityHistoryBinding
import app.util.EventUtils
import window.WindowUtils
import app.withdraw.ActivityFragment
import app.withdraw.InviteFragment
import app.withdraw.PointsFragment
import app.withdraw.PurchaseFragment
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class HistoryActivity : BaseActivity<ActivityHistoryBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, HistoryActivity::class.java)
            context.startActivity(intent)
        }

        fun startWithTab(context: Context, tabIndex: Int) {
            // The index is stored before the launch so setupViewPager can read it once the view
            // exists; it stays set for later openings until changed.
            setSelectedTab(tabIndex)
            val intent = Intent(context, HistoryActivity::class.java)
            context.startActivity(intent)
        }

        // Tab to open when the page is shown; -1 keeps the default tab.
        private var selectedTab = -1

        fun getSelectedTab() = selectedTab
        fun setSelectedTab(index: Int) {
            selectedTab = index
        }
    }

    override fun createBinding(): ActivityHistoryBinding {
        return ActivityHistoryBinding.inflate(layoutInflater)
    }



    override fun initView() {
        WindowUtils.setStatusBar(this, Color.WHITE, true)
        binding.ivBack.setOnClickListener {
            finish()
        }
        setupViewPager()
    }

    override fun initData() {
    }

    fun setupViewPager() {
        val fragments = listOf(PointsFragment.newInstance(), InviteFragment.newInstance(),
            PurchaseFragment.newInstance(), ActivityFragment.newInstance()
        )
        // With four pages, this limit keeps every page created alongside the visible one.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = FragmentsAdapter(fragments, this)
        // Both flags are false: tabs are not rebuilt when adapter data changes, and tab clicks
        // move the pager without smooth scrolling.
        val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.task)
                1 -> tab.text = getString(R.string.tab_invite)
                2 -> tab.text = getString(R.string.withdraw)
                3 -> tab.text = getString(R.string.tab_activity)
            }
        }
        mediator.attach()
        
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The event is chosen from the pager's current page: page 0 logs the point history
                // click, and any other page logs the purchase click.
                if (binding.viewPager.currentItem == 0) {
                    EventUtils.trackEvent(
                        AnalyticsEvent.CLICK_POINTHISTORY_TAB,
                        TrackField.MODULE to "points",
                        TrackField.PAGE to "points_list",
                        TrackField.EVENT_TYPE to "click"
                    )
                } else {
                    EventUtils.trackEvent(
                        AnalyticsEvent.CLICK_PURCHASE_TAB,
                        TrackField.MODULE to "points",
                        TrackField.PAGE to "points_list",
                        TrackField.EVENT_TYPE to "click"
                    )
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        
        // -1 means no tab was requested; for an index with no tab, getTabAt returns null and only
        // the pager is moved. Selecting a tab here also goes through the listener added above.
        if (selectedTab != -1) {
            val state = binding.tabLayout.getTabAt(selectedTab)
            state?.select()
            binding.viewPager.currentItem = selectedTab
        } 
    }


    /**
     * Hands out the prebuilt fragments by position, and the page count is the list size.
     */
    inner class FragmentsAdapter(
        val fragments: List<Fragment>,
        fa: FragmentActivity
    ) : FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
        override fun getItemCount(): Int {
            return fragments.size
        }
    }

}
