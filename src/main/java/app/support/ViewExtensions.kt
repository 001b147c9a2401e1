@file:JvmName("ViewTextSetter")

package app.support

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import app.ui.animation.DrawableReadyListener
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText

// The view helpers of the first commit's ViewTextSetter.kt, moved here unchanged: that file is an
// R8-merged class that also holds copies of library code (kotlinx-coroutines' dispatched resume,
// a Facebook upload request, ExoPlayer's empty sample stream, CardView's shadow padding), which
// stays out of the build. Java callers call these through the class name ViewTextSetter.

/**
 * Kotlin extension functions for generic Android View elements.
 */
fun View.hideKeyboard() {
    // The token comes from the window this view is attached to, so the call only closes a keyboard
    // opened for that window.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
}

/**
 * If [text] is null, hide the view; the text is set either way.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    // Only null hides the view; an empty string still leaves it visible.
    visibility = if (text != null) View.VISIBLE else View.GONE
    this.text = text
}

/**
 * Load an image into [ImageView].
 * @param url Mandatory url to load.
 * @param errorRes Placeholder drawable shown while the image is loading.
 * @param cancellationSignal Optional callback handed to the request listener.
 */
fun ImageView.loadImage(
    url: String,
    errorRes: Int? = null,
    useCrossFade: Boolean = false,
    cancellationSignal: (() -> Unit)? = null
) {
    Glide.with(this)
        .asDrawable()
        .load(url)
        .run {
            // The placeholder is applied only when errorRes is given; otherwise the builder passes
            // through unchanged.
            if (errorRes != null) placeholder(errorRes)
            else this
        }
        .run {
            // A true useCrossFade adds centerCrop to the request and changes nothing else.
            if (useCrossFade) centerCrop()
            else this
        }
        .listener(DrawableReadyListener(cancellationSignal))
        .into(this)
}

/**
 * Generic Text Accessors
 */
fun TextInputEditText.getTextString(): String {
    return this.text.toString()
}
