/*
 * Holds everything PreTrainRenderer shows on the pre-training screen: texts, list items and an
 * optional switch setting.
 */
package app.presenter;

import settings.CooldownOption;

public final class PreTrainData {
  public final String title;
  public final String description;
  public final String intensity;
  public final ListItem[] items;
  public final String overview;
  public final String repeats;
  /**
   * A null value makes the renderer hide the additional settings block.
   */
  public final CooldownOption switchState;
  public final String equipment;

  /**
   * Leaves repeats and equipment null; the renderer passes both to ViewTextSetter.setTextOrHide.
   */
  public PreTrainData(
      String title,
      String description,
      String intensity,
      ListItem[] items,
      String overview,
      CooldownOption switchState
  ) {
    this(title, description, intensity, items, overview, null, switchState, null);
  }

  /**
   * Stores every argument as given, with no checks or copies, so the caller still shares the items
   * array.
   */
  public PreTrainData(
      String title,
      String description,
      String intensity,
      ListItem[] items,
      String overview,
      String repeats,
      CooldownOption switchState,
      String equipment
  ) {
    this.title = title;
    this.description = description;
    this.intensity = intensity;
    this.items = items;
    this.overview = overview;
    this.repeats = repeats;
    this.switchState = switchState;
    this.equipment = equipment;
  }
}
