/*
 * Attaches the captured ExoPlayer to the binding's trainingPlayer view; the presenter detaches it
 * again in onUnbind by setting the player to null.
 */
package app.training.player;

import kotlin.Unit;

import databinding.TrainingBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class PlayerBinder extends Lambda implements Function1 {
  public final com.google.android.exoplayer2.Player player;

  public PlayerBinder(com.google.android.exoplayer2.ExoPlayer player) {
    super(1);
    this.player = player;
  }

  @Override
  public final Object invoke(Object p1) {
    TrainingBinding viewBinding = (TrainingBinding) p1;
    viewBinding.trainingPlayer.setPlayer(this.player);
    return Unit.INSTANCE;
  }
}
