/*
 * Tracks the playback's audio focus state and owns a receiver for the becoming-noisy broadcast,
 * which it forwards to the listener. abandonAudioFocus releases focus through the AudioManager,
 * resets state to NO_FOCUS only when the system grants the release, and unregisters noisyReceiver
 * when receiverRegistered says it is registered.
 */
package playback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.util.Log
import app.storage.JsonUtils

class AudioFocusController(
    @JvmField val context: Context,
    @JvmField val listener: AudioFocusListener
) {
    /**
     * A lambda, so the tag string is rebuilt on every log call.
     */
    @JvmField val tagSupplier = {
        JsonUtils.prefixedIdentityString(this, " ► ♫ ◄ ")
    }

    @JvmField val audioManager: AudioManager = context.getSystemService(
        Context.AUDIO_SERVICE) as AudioManager

    @JvmField var state: AudioFocusState = AudioFocusState.NO_FOCUS
    @JvmField var receiverRegistered: Boolean = false

    @JvmField val focusChangeListener = playback.AudioFocusListener(this)

    enum class AudioFocusState {
        NO_FOCUS,
        NO_FOCUS_TRANSIENT,
        CAN_DUCK,
        FOCUSED
    }

    interface AudioFocusListener {
        fun onAudioFocusChange(state: AudioFocusState)
        fun onBecomingNoisy()
    }

    fun abandonAudioFocus() {
        Log.d(tagSupplier(), "abandon, audioFocusState=" + state)
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(
                focusChangeListener)) {
            state = AudioFocusState.NO_FOCUS
        }
        // The flag guards the call because unregistering a receiver that isn't registered throws
        // IllegalArgumentException; clearing it makes a second abandon skip the unregister.
        if (receiverRegistered) {
            context.unregisterReceiver(noisyReceiver)
            receiverRegistered = false
        }
    }

    @JvmField val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                listener.onBecomingNoisy()
            }
        }
    }

    companion object {

        @JvmField val NOISY_INTENT_FILTER = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    }

}
