package com.zenrifen.kuaishu.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * A picker choice: the text shown and the key stored.
 */
class CheckTextBean(var name: String, var key: String) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
