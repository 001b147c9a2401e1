package playback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.util.Log
import util.Format

class AudioFocusController(
    private val context: Context,
    private val listener: AudioFocusListener
) {
    private val tag = {
        Format.prefixedIdentityString(this, " ► ♫ ◄ ")
    }

    private val audioManager: AudioManager = context.getSystemService(
        Context.AUDIO_SERVICE) as AudioManager

    private var audioFocusState: AudioFocusState = AudioFocusState.NO_FOCUS
    private var receiverRegistered: Boolean = false

    private val focusChangeListener = AudioFocusChangeListener(this)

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
        Log.d(tag(), "abandon, audioFocusState=" + audioFocusState)
        // State is reset only when the system grants the abandon request; the noisy receiver is
        // unregistered either way.
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(
                focusChangeListener)) {
            audioFocusState = AudioFocusState.NO_FOCUS
        }
        // The flag guards against unregistering a receiver that is not registered, which throws.
        if (receiverRegistered) {
            context.unregisterReceiver(noisyReceiver)
            receiverRegistered = false
        }
    }

    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The receiver is only meant for the becoming-noisy broadcast, so any other action is
            // ignored.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                listener.onBecomingNoisy()
            }
        }
    }

    companion object {

        private val becomingNoisyFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
    }

}
