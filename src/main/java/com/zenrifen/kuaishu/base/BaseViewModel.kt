/*
 * Holds the two LiveData values BaseActivity observes. dialogShow toggles the loading dialog and
 * toastShow carries toast text.
 */
package com.zenrifen.kuaishu.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    var dialogShow = MutableLiveData<Boolean>()
    var toastShow = MutableLiveData<String>()

    init {
        dialogShow.value = false
        toastShow.value = ""
    }
}
