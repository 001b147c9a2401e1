package extensions

import android.widget.ImageView
import android.widget.TextView
import app.support.loadImage as loadCardImage

/** A card image from its URL, with the placeholder shown while it loads (app.support.loadImage). */
fun ImageView.loadImage(url: String, placeholder: Int) = loadCardImage(url, placeholder)

/** Sets a card's text, fading it in when it changes (a recycled card shows its new text). */
fun TextView.animateText(value: CharSequence?) {
    if (text?.toString() == value?.toString()) return
    text = value
    alpha = 0f
    animate().alpha(1f).setDuration(200L).start()
}
