/*
 * Holds one exercise row of the pre-training list: its title, its image URI, and its duration in
 * seconds, which PreTrainAdapter reads when binding.
 */
package app.presenter;

import android.net.Uri;

public final class ExerciseItem implements ListItem {
  public final String title;
  public final Uri imageUri;
  public final int durationSeconds;

  public ExerciseItem(String title, Uri imageUri, String id, int durationSeconds) {
    this.title = title;
    this.imageUri = imageUri;
    this.durationSeconds = durationSeconds;
  }
}
