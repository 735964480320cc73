package com.zenrifen.kuaishu.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * The feedback screen's input field (ActivityFeedbackBinding.edtInput); it behaves as a plain
 * EditText.
 */
class ImeOptionsEditText : EditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
