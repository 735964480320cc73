/*
 * Hosts the app's three-page main screen: a bottom TabLayout and a ViewPager showing RoomFragment,
 * StatisticFragment and MeFragment are kept in step through currentIndex, which both listeners
 * write. MainViewModel loads the user on creation. After that, EventBus events posted elsewhere
 * drive it: they update, remove or refresh users, jump to the statistics page after a training is
 * added, or send the app back to login. EventBus registration happens in onCreate and is undone in
 * onDestroy. Leaving takes two back presses within two seconds, and the chosen user's memberId is
 * saved to preferences on every pause.
 */
package com.zenrifen.kuaishu.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.zenrifen.kuaishu.App
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.activity.me.SetingActivity
import com.zenrifen.kuaishu.adapter.MyFragmentPagerAdapter
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.bean.AddTrainingSuccess
import com.zenrifen.kuaishu.bean.OtherUser
import com.zenrifen.kuaishu.bean.ReLogin
import com.zenrifen.kuaishu.bean.RemoveOtherUser
import com.zenrifen.kuaishu.bean.User
import com.zenrifen.kuaishu.databinding.ActivityHomeBinding
import com.zenrifen.kuaishu.fragment.MeFragment
import com.zenrifen.kuaishu.fragment.RoomFragment
import com.zenrifen.kuaishu.fragment.StatisticFragment
import com.zenrifen.kuaishu.mvvm.MainViewModel
import com.zenrifen.kuaishu.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.umeng.socialize.UMShareAPI

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeActivity : BaseActivity<ActivityHomeBinding, MainViewModel>(){

    override val contentView: Int
        get() = R.layout.activity_home

    override fun createViewModel(): MainViewModel {
        return ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    /**
     * Pages in tab order: 0 room, 1 statistics, 2 me, matching the three custom tab views added in
     * initView.
     */
    private var fragmentList = ArrayList<Any>()
    /**
     * Position of the visible page, written by tab selection, page swipes, state restore and
     * AddTrainingSuccess; onRightBtnClick reads it.
     */
    private var currentIndex = 0

    /**
     * 第一次按下的时间
     */
    var firstPressedTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        initView()
        model.loadUser(false)
    }

    private fun initView() {
        binding.bottomTab.addTab(binding.bottomTab.newTab().setCustomView(R.layout.main_room))
        binding.bottomTab.addTab(binding.bottomTab.newTab().setCustomView(R.layout.main_statistic))
        binding.bottomTab.addTab(binding.bottomTab.newTab().setCustomView(R.layout.main_me))
        binding.bottomTab.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            // A tab tapped again gets the same handling as a first selection, so its custom view
            // still shows as selected and its page is shown.
            override fun onTabReselected(tab: TabLayout.Tab) {
                currentIndex = tab.position
                tab.customView?.isSelected = true
                binding.content.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.isSelected = false
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                currentIndex = tab.position
                tab.customView?.isSelected = true
                binding.content.currentItem = tab.position
            }

        })
        binding.content?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
                // A swipe changes the page first; the matching tab is selected only if it is not
                // already selected, so the tab listener and this one do not keep triggering each
                // other.
                if(!binding.bottomTab.getTabAt(position)?.isSelected!!) {
                    binding.bottomTab.getTabAt(position)?.select()
                }
            }

        })
        // Cleared before filling so the list holds only these three pages.
        fragmentList.clear()
        fragmentList.add(RoomFragment())
        fragmentList.add(StatisticFragment())
        fragmentList.add(MeFragment())
        adapter = MyFragmentPagerAdapter(supportFragmentManager, fragmentList)
        binding.content.adapter = adapter
        binding.content.currentItem = 0
        // TabLayout already selects the first added tab before the listener exists, so this
        // select() arrives as a reselection, which the listener treats like a selection to mark
        // the custom view.
        binding.bottomTab.getTabAt(0)?.select()

    }

    private lateinit var adapter: MyFragmentPagerAdapter

    override fun onRightBtnClick() {
        super.onRightBtnClick()
        // Index 2 is the MeFragment page; the right title button opens settings only there.
        if (currentIndex == 2) {
            startActivity(Intent(this, SetingActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the Umeng share SDK so flows it started can deliver their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // currentIndex is saved so onRestoreInstanceState can bring back the same tab and page.
        outState.putInt("currentIndex", currentIndex)
        outState.putInt("started", 1)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentIndex = savedInstanceState.getInt("currentIndex")
        // This runs after onCreate, so initView has already built the tabs and pager being
        // selected here.
        binding.bottomTab.getTabAt(currentIndex)?.select()
        binding.content.currentItem = currentIndex
    }

    /**
     * Each handler runs on the main thread, whatever thread posted the event, so it can touch the
     * model and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(user: User){
        model.updateUser(user)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(login: ReLogin){
        startActivity(Intent(this, LoginActivity::class.java))
        // finish() removes this screen, so back from the login screen does not return here.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(delete: RemoveOtherUser){
        model.removeUser(delete.ids)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(user: OtherUser){
        model.refreshUser(user)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(addsuccess: AddTrainingSuccess){
        // Example: a success with memberId m and trainingDateId t stores t, chooses member m, then
        // shows index 1, the statistics page. Both tab and pager are set, so they stay in step
        // even if that tab was already selected.
        model.toDetailId.value = addsuccess.trainingDateId
        model.choseUserAtId(addsuccess.memberId)
        currentIndex = 1
        binding.bottomTab.getTabAt(currentIndex)?.select()
        binding.content.currentItem = currentIndex
    }

    override fun onPause() {
        super.onPause()
        // Written on every pause, not only on exit; the value is null when no user is chosen.
        SPUtils.put(App.instance, "lastOverDefaultUserId", model.choseUser.value?.memberId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from holding this activity and delivering events to it
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // Example: presses at 10000 ms and 11500 ms differ by 1500, so the second one exits. If
        // the second press comes at 12500 instead, the gap is 2500, so it only shows the toast and
        // resets the time.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            super.onBackPressed()
        } else {
            showToast("再按一次退出")
            firstPressedTime = System.currentTimeMillis()
        }
    }

}
