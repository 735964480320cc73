/*
 * Data-binding adapters let layout XML load images into Fresco drawee views and configure text
 * views. The image adapters turn a nullable, possibly relative or local path into a full URI,
 * parse it, and hand the view a newly built controller. The head variants also set a round
 * placeholder and failure image and center-crop scaling on the view's hierarchy before attaching
 * it. The remaining adapters switch password masking and set one sized compound drawable while
 * keeping the other three.
 */
package com.zenrifen.kuaishu.configure

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.zenrifen.kuaishu.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView

import kotlin.jvm.JvmStatic

class MyBindAdapter {
    companion object {
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun setImageUrl(view: SimpleDraweeView, url: String?) {
            // A null url falls back to the bare host string, which contains http and so is used as
            // is.
            val netUrl: String = url ?: "https://www.app-host.example"
            // Any value containing http anywhere is treated as absolute, and an empty string stays
            // empty; any other value gets the host prepended, so /img/a.png becomes the host
            // followed by /img/a.png.
            val result: String = if (netUrl.contains("http") || netUrl == "")
                netUrl else "https://www.app-host.example$netUrl"
            val uri = Uri.parse(result)
            view.controller = Fresco.newDraweeControllerBuilder().setUri(uri).build()
        }

        @BindingAdapter("imageUrl", "type")
        @JvmStatic
        fun setImageUrl(view: SimpleDraweeView, url: String?, type: Int) {
            // Here null becomes an empty string rather than the host, unlike the one-attribute
            // overload.
            var netUrl: String = url ?: ""
            when (type) {
                //type =0 path
                0 -> if (!netUrl.contains("http") && netUrl != "")
                    netUrl = "https://www.app-host.example$netUrl"
                //type =1 path
                1 -> if (!netUrl.startsWith("file://"))
                    netUrl = "file://$netUrl"
            }
            val uri = Uri.parse(netUrl)
            view.controller = Fresco.newDraweeControllerBuilder().setUri(uri).build()
        }

        @BindingAdapter("head", "type")
        @JvmStatic
        fun setHeadImageUrl(view: SimpleDraweeView, url: String?, type: Int) {
            // This adapter uses the same URL rules as the typed imageUrl adapter above.
            var netUrl: String = url ?: ""
            when (type) {
                //type =0 path

                0 -> if (!netUrl.contains("http") && netUrl != "")
                    netUrl = "https://www.app-host.example$netUrl"
                //type =1 path
                1 -> if (!netUrl.startsWith("file://"))
                    netUrl = "file://$netUrl"
            }
            val uri = Uri.parse(netUrl)
            val controller = Fresco.newDraweeControllerBuilder().setUri(uri).build()
            // The view's own hierarchy is changed in place. The round placeholder, fit-centered,
            // shows both while loading and after a failure, while a loaded image is
            // center-cropped.
            val hierarchy: GenericDraweeHierarchy = view.hierarchy
            hierarchy.setFailureImage(R.drawable.image_round_placeholder, ScalingUtils.ScaleType.FIT_CENTER)
            hierarchy.setPlaceholderImage(R.drawable.image_round_placeholder, ScalingUtils.ScaleType.FIT_CENTER)
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            // The hierarchy is attached to the controller before the controller is set on the
            // view.
            controller.hierarchy = hierarchy
            view.controller = controller
        }

        @BindingAdapter("head")
        @JvmStatic
        fun setHeadImageUrl(view: SimpleDraweeView, url: String?) {
            // This adapter uses the same rules as the one-attribute imageUrl adapter, except that
            // null gives an empty string instead of the host.
            val netUrl = url ?: ""
            val result = if (netUrl.contains("http") || netUrl == "")
                netUrl else "https://www.app-host.example$netUrl"
            val uri = Uri.parse(result)
            val controller = Fresco.newDraweeControllerBuilder().setUri(uri).build()
            val hierarchy: GenericDraweeHierarchy = view.hierarchy
            hierarchy.setFailureImage(R.drawable.image_round_placeholder, ScalingUtils.ScaleType.FIT_CENTER)
            hierarchy.setPlaceholderImage(R.drawable.image_round_placeholder, ScalingUtils.ScaleType.FIT_CENTER)
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            controller.hierarchy = hierarchy
            view.controller = controller
        }

        @BindingAdapter(value = ["setshow"], requireAll = false)
        @JvmStatic
        fun setShowPassWord(view: EditText, setshow: Boolean) {
            //show password
            if (setshow) {
                //设置EditText文本为可见的
                view.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //设置密码为隐藏的
                view.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method can move the cursor, so it is put back after the
            // last character.
            view.setSelection(view.text.length)
        }

        /**
         * With requireAll false, binding may call this even when only one attribute is set. The
         * size is truncated to whole pixels, so 24.7 gives a 24 by 24 square.
         */
        @BindingAdapter(value = ["boundLeftSize", "mdrawableLeft"], requireAll = false)
        @JvmStatic
        fun setDrawableleft(view: TextView, boundleftSize: Float, mdrawableLeft: Drawable) {
            mdrawableLeft.setBounds(0, 0, boundleftSize.toInt(), boundleftSize.toInt())
            // compoundDrawables returns left, top, right and bottom; the three unchanged sides are
            // read back so that only the left slot is replaced. setCompoundDrawables uses each
            // drawable's own bounds, which is why setBounds must run first.
            view.setCompoundDrawables(mdrawableLeft, view.compoundDrawables[1],
                    view.compoundDrawables[2], view.compoundDrawables[3])
        }
        /**
         * This adapter follows the same pattern for the top slot, index 1.
         */
        @BindingAdapter(value = ["boundTopSize", "mdrawableTop"], requireAll = false)
        @JvmStatic
        fun setDrawableTop(view: TextView, boundTopSize: Float, drawableTop: Drawable) {
            drawableTop.setBounds(0, 0, boundTopSize.toInt(), boundTopSize.toInt())
            view.setCompoundDrawables(view.compoundDrawables[0], drawableTop,
                    view.compoundDrawables[2], view.compoundDrawables[3])
        }

        /**
         * This adapter follows the same pattern for the right slot, index 2.
         */
        @BindingAdapter(value = ["boundRightSize", "mdrawableRight"], requireAll = false)
        @JvmStatic
        fun setDrawableRight(view: TextView, boundRightSize: Float, drawableRight: Drawable) {
            drawableRight.setBounds(0, 0, boundRightSize.toInt(), boundRightSize.toInt())
            view.setCompoundDrawables(view.compoundDrawables[0], view.compoundDrawables[1],
                    drawableRight, view.compoundDrawables[3])
        }

        /**
         * This adapter follows the same pattern for the bottom slot, index 3.
         */
        @BindingAdapter(value = ["boundBottomSize", "mdrawableBottom"], requireAll = false)
        @JvmStatic
        fun setDrawableBottom(view: TextView, boundBottomSize: Float, drawableBottom: Drawable) {
            drawableBottom.setBounds(0, 0, boundBottomSize.toInt(), boundBottomSize.toInt())
            view.setCompoundDrawables(view.compoundDrawables[0], view.compoundDrawables[1],
                    view.compoundDrawables[2], drawableBottom)
        }
    }
}
