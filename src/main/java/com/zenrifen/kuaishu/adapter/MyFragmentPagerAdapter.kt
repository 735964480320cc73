/*
 * Feeds a FragmentPagerAdapter from a list typed as Any, casting each element to BaseFragment when
 * the pager requests that position. The page count is the list size.
 */
package com.zenrifen.kuaishu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenrifen.kuaishu.base.BaseFragment

import kotlin.TypeCastException

class MyFragmentPagerAdapter(fm: FragmentManager, private val mFragments: ArrayList<Any>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // A null element throws TypeCastException, and a non-null element that is not a
        // BaseFragment throws ClassCastException on the cast below.
        val fragment = mFragments[position] ?: throw TypeCastException("null cannot be cast to non-null type com.zenrifen.kuaishu.base.BaseFragment<*>")
        return fragment as BaseFragment<*>
    }

    override fun getCount(): Int {
        return mFragments.size
    }
}
