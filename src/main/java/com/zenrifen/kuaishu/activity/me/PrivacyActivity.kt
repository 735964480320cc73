/*
 * A privacy screen: it binds itself as the layout's click handler and maps each tapped row, by
 * view id, to a Utils helper that takes this activity.
 */
package com.zenrifen.kuaishu.activity.me

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.databinding.ActivityPrivacyBinding
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.util.Utils

class PrivacyActivity : BaseActivity<ActivityPrivacyBinding,BaseViewModel>(),OnClickListener {
    override val contentView: Int = R.layout.activity_privacy

    override fun createViewModel(): BaseViewModel = ViewModelProviders.of(this).get(
        com.zenrifen.kuaishu.base.BaseViewModel::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any tap, or the rows in the layout have no handler to call onClick.
        binding.setEvent(this)
        binding.title.setTitle("隐私")

    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through the when and does nothing.
        when (v?.id){
            R.id.ll_ys->Utils.toys(this)
            R.id.ll_fwxy->Utils.tofwxy(this)
            R.id.ll_wcnfwxy->Utils.towcnxy(this)
        }
    }
}
