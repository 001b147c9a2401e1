/*
 * Immutable snapshot of what the settings list shows: language, units and account type text, plus
 * premium, simple-login and web-purchase flags. SettingsPresenter.showUpdate unpacks it into
 * SettingsAdapter.buildItems. equals, hashCode and toString all cover the six fields, so two
 * snapshots with the same values compare equal.
 */
package app.settings;

import app.music.catalog.ContentHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsModel {
  public final String language;
  public final boolean simpleLoginCompleted;
  public final boolean isPremium;
  public final boolean isWebPurchased;
  public final String accountType;
  public final String units;

  /**
   * The parameter order differs from the field order: units comes second, and the three flags
   * follow accountType. The three strings must be non-null; a null one makes checkNotNullParameter
   * throw.
   */
  public SettingsModel(String language, String units, String accountType, boolean isPremium,
      boolean simpleLoginCompleted, boolean isWebPurchased) {
    Intrinsics.checkNotNullParameter(language, "language");
    Intrinsics.checkNotNullParameter(units, "units");
    Intrinsics.checkNotNullParameter(accountType, "accountType");
    this.language = language;
    this.units = units;
    this.accountType = accountType;
    this.isPremium = isPremium;
    this.simpleLoginCompleted = simpleLoginCompleted;
    this.isWebPurchased = isWebPurchased;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SettingsModel)) return false;

    SettingsModel model = (SettingsModel) o;

    if (!Intrinsics.areEqual(language, model.language)) return false;
    if (!Intrinsics.areEqual(units, model.units)) return false;
    if (!Intrinsics.areEqual(accountType, model.accountType)) return false;
    if (isPremium != model.isPremium) return false;
    if (simpleLoginCompleted != model.simpleLoginCompleted) return false;
    return isWebPurchased == model.isWebPurchased;
  }

  @Override
  public final int hashCode() {
    // Seeded with language's hash times 31, then units and accountType are folded in through
    // hashCombine. Each flag adds 1 when true or 0 when false before the next multiply by 31, so
    // flipping only isWebPurchased changes the result by exactly one.
    int result = ContentHelpersKt.hashCombine(units, language.hashCode() * 31, 31);
    result = ContentHelpersKt.hashCombine(accountType, result, 31);
    result = (result + (isPremium ? 1 : 0)) * 31;
    result = (result + (simpleLoginCompleted ? 1 : 0)) * 31;
    return result + (isWebPurchased ? 1 : 0);
  }

  @Override
  public final String toString() {
    // The output begins with Model( rather than the class name.
    StringBuilder sb = new StringBuilder("Model(language=");
    sb.append(language);
    sb.append(", units=");
    sb.append(units);
    sb.append(", accountType=");
    sb.append(accountType);
    sb.append(", isPremium=");
    sb.append(isPremium);
    sb.append(", simpleLoginCompleted=");
    sb.append(simpleLoginCompleted);
    sb.append(", isWebPurchased=");
    sb.append(isWebPurchased);
    sb.append(')');
    return sb.toString();
  }
}
