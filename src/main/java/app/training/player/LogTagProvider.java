/*
 * Supplies the log tag for the presenter's debug messages, built from the presenter and a fixed
 * marker on every invoke.
 */
package app.training.player;

import app.storage.JsonUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogTagProvider extends Lambda<String> implements Function0<String> {

  public final TrainingPlayerPresenter host;

  public LogTagProvider(TrainingPlayerPresenter presenter) {
    super(0);
    this.host = presenter;
  }

  @Override
  public final String invoke() {
    return JsonUtils.prefixedIdentityString(host, " ⏱⏱⏱ ");
  }
}
