package app.extensions

import android.content.Context
import androidx.viewbinding.ViewBinding

/** The context of a binding's root view. */
val ViewBinding.context: Context
    get() = root.context
