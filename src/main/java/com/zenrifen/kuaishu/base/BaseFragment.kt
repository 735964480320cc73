package com.zenrifen.kuaishu.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is the data-binding layout getResourceId() names. initView runs on the
 * new view, then loadData. isVisibleToUser follows the pager's current page.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
        protected set

    var isVisibleToUser = false
        private set

    abstract fun getResourceId(): Int
    abstract fun initView(view: View)
    abstract fun loadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getResourceId(), container, false)
        initView(binding.root)
        loadData()
        return binding.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }
}
