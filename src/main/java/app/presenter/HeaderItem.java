/*
 * Holds one header row of the pre-training list, made of a title and a times text.
 */
package app.presenter;

public final class HeaderItem implements ListItem {
  public final String title;
  public final String times;

  public HeaderItem(String title, String times) {
    this.title = title;
    this.times = times;
  }
}
