package com.zenrifen.kuaishu.base

import androidx.fragment.app.DialogFragment

/**
 * The app's dialogs build their own Dialog in onCreateDialog.
 */
open class DialogFragments : DialogFragment()
