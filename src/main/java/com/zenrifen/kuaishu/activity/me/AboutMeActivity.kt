/*
 * Shows a static about page whose layout calls back into this activity for clicks. onClick matches
 * the id of the tapped view and passes this activity to one of three Utils helpers.
 */
package com.zenrifen.kuaishu.activity.me

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zenrifen.kuaishu.R
import com.zenrifen.kuaishu.base.BaseActivity
import com.zenrifen.kuaishu.base.BaseViewModel
import com.zenrifen.kuaishu.databinding.ActivityAboutBinding
import com.zenrifen.kuaishu.listener.OnClickListener
import com.zenrifen.kuaishu.util.Utils

/**
 * 关于我们
 */
class AboutMeActivity: BaseActivity<ActivityAboutBinding, BaseViewModel>(), OnClickListener {
    override val contentView: Int
        get() = R.layout.activity_about
    override fun createViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(BaseViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.setTitle("关于我们")
        // Sets this activity as the layout's event variable. This is how taps on tv_tk, tv_tk2 and
        // tv_ys reach onClick.
        binding.event = this
    }

    override fun onClick(view: View) {
        // Ids other than these three fall through the when and are ignored.
        when (view.id) {
            R.id.tv_tk -> {
                Utils.tofwxy(this)
            }
            R.id.tv_tk2 -> {
                Utils.towcnxy(this)
            }
            R.id.tv_ys -> {
                Utils.toys(this)
            }
        }
    }
}
