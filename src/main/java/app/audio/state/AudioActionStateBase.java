/*
 * Declares a final subclass of SingleInteractorView that adds no members of its own.
 */
package app.audio.state;

import app.mvp.SingleInteractorView;

public final class AudioActionStateBase extends SingleInteractorView {
}
