package util

import android.widget.ImageView
import app.support.loadImage

/** The catalog cards' image loader: the image from its URL, the placeholder while it loads. */
object ViewTextSetter {
    fun loadImage(view: ImageView, url: String, placeholder: Int) = view.loadImage(url, placeholder)

    /** The same, calling [onLoaded] once the image is ready. */
    fun loadImage(view: ImageView, url: String, placeholder: Int, onLoaded: () -> Unit) =
        view.loadImage(url, placeholder, cancellationSignal = onLoaded)
}
