/*
 * A settings screen: it registers itself as the layout's click handler and opens either the
 * privacy screen or AboutMeActivity, depending on which row was tapped.
 */
package com.zenrifen.kuaishu.activity.me

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.databinding.ActivitySetingBinding
import com.zenrifen.kuaishu.listener.OnClickListener

class SetingActivity : BaseActivity<ActivitySetingBinding, BaseViewModel>(),OnClickListener {
    override val contentView: Int = R.layout.activity_seting
    override fun createViewModel(): BaseViewModel = ViewModelProviders.of(this).get(
        BaseViewModel::class.java
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wires the layout's click bindings to this activity so row taps reach onClick.
        binding.setEvent(this)
        binding.title.setTitle("设置")

    }

    override fun onClick(v: View?) {
        // Each row starts a plain Intent with no extras; other ids are ignored.
        when (v?.id){
            R.id.ll_ys->startActivity(Intent(this,PrivacyActivity::class.java))
            R.id.ll_about->startActivity(Intent(this,AboutMeActivity::class.java))
        }
    }
}
