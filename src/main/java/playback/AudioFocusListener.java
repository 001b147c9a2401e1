/*
 * Receives system audio focus changes and maps each focus code onto the controller's focus state.
 * It then registers or unregisters the controller's noisy-audio receiver to match, and forwards
 * the new state to the controller's listener. The state, the receiver flag and the context all
 * live on the shared controller.
 */
package playback;

import android.media.AudioManager;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController owner;

    public AudioFocusListener(AudioFocusController audioFocusController) {
        this.owner = audioFocusController;
    }

    @Override
    public final void onAudioFocusChange(int n) {
        AudioFocusController.AudioFocusState audioFocusState = AudioFocusController.AudioFocusState.NO_FOCUS;
        AudioFocusController audioFocusController = this.owner;
        Intrinsics.checkNotNullParameter(audioFocusController, "this$0");
        // The log tag is fetched fresh from the controller's supplier on every change.
        CharSequence charSequence = (String) audioFocusController.tagSupplier.invoke();
        String string = "onAudioFocusChange, focusChange=" + n;
        Intrinsics.checkNotNullParameter(charSequence, "tag");
        Intrinsics.checkNotNullParameter(string, "msg");
        Log.d((String)charSequence, (String)string);
        // -3: transient loss with ducking, -2: transient loss, -1: loss, 1: gain; other values keep the current state
        if (n != -3) {
            if (n != -2) {
                if (n != -1) {
                    if (n == 1) {
                        audioFocusController.state = AudioFocusController.AudioFocusState.FOCUSED;
                    }
                } else {
                    audioFocusController.state = audioFocusState;
                }
            } else {
                audioFocusController.state = AudioFocusController.AudioFocusState.NO_FOCUS_TRANSIENT;
            }
        } else {
            audioFocusController.state = AudioFocusController.AudioFocusState.CAN_DUCK;
        }
        // After a full loss the receiver is removed. Every other state, transient loss and ducking
        // included, makes sure it is registered.
        if (audioFocusController.state == audioFocusState) {
            // The flag prevents unregistering twice, which Context rejects with an exception.
            if (audioFocusController.receiverRegistered) {
                audioFocusController.context.unregisterReceiver(audioFocusController.noisyReceiver);
                audioFocusController.receiverRegistered = false;
            }
        } else if (!audioFocusController.receiverRegistered) {
            // The flag likewise keeps the same receiver from being registered again.
            audioFocusController.context.registerReceiver(audioFocusController.noisyReceiver, AudioFocusController.NOISY_INTENT_FILTER);
            audioFocusController.receiverRegistered = true;
        }
        // Runs after the receiver bookkeeping, even when the code was not recognized and the state
        // did not change.
        audioFocusController.listener.onAudioFocusChange(audioFocusController.state);
    }
}
