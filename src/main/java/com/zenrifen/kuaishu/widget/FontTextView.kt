/*
 * Text view that takes its typeface from a font file in the app's assets, so icon glyphs can be
 * shown as text. The extFont attribute names a file under fonts/ without its extension, and
 * fonts/iconfont.ttf is used when extFont is absent or empty.
 */
package com.zenrifen.kuaishu.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zenrifen.kuaishu.R

/**
 * @description:  拓展textview 使用 assets/fonts 下的字体显示图标（默认 iconfont）
 */
class FontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    private val mFontPath = "fonts/iconfont.ttf"

    init {
        initAttr(attrs)
    }

    private fun initAttr(attrs: AttributeSet?) {
        val  ta =   context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
        val fontName = ta.getString(R.styleable.FontTextView_extFont)
       // For extFont="abc" the path is fonts/abc.ttf; Typeface.createFromAsset throws if that
       // asset does not exist, which makes view inflation fail.
       val  typeface =  if (TextUtils.isEmpty(fontName))
            createTypeface(context, mFontPath)
        else
            createTypeface(context, "fonts/$fontName.ttf")
        typeface.let {
            setTypeface(typeface)
        }
        ta.recycle()
    }

    private fun createTypeface(context: Context, fontPath: String): Typeface {
        return Typeface.createFromAsset(context.assets, fontPath)
    }
}
