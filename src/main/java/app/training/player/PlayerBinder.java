package app.training.player;

import cc.Unit;

import databinding.TrainingBinding;

import nc.Lambda;

import mc.Function1;

public final class PlayerBinder extends Lambda implements Function1 {
  public final h4.z0_2 player;

  public PlayerBinder(h4.n_2 player) {
    super(1);
    this.player = player;
  }

  @Override
  public final Object invoke(Object p1) {
    // Attaches the player to the view bound when this action runs, which may be a later binding
    // than when it was queued.
    TrainingBinding viewBinding = (TrainingBinding) p1;
    viewBinding.trainingPlayer.setPlayer(this.player);
    return Unit.INSTANCE;
  }
}
