/*
 * A pass-through screen: it inflates activity_guide through the base class with a plain
 * BaseViewModel, then hands off to HomeActivity during onCreate, so the guide layout is never
 * used.
 */
package com.zenrifen.kuaishu.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.databinding.ActivityGuideBinding

class GuideActivity: BaseActivity<ActivityGuideBinding,BaseViewModel>(){

    override val contentView: Int
        get() = R.layout.activity_guide

    override fun createViewModel(): BaseViewModel {
        // The model is scoped to this activity, so it is discarded once finish() ends it.
        return ViewModelProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every creation of this activity opens HomeActivity straight away and leaves the back stack.
        startActivity(Intent(this@GuideActivity, HomeActivity::class.java))
        finish()
    }

}
