/*
 * A Description holding a non-null level string and an int index. A null level is rejected by the
 * constructor's check.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;
import description.Description;

public final class LevelState extends Description {
   public final String level;
   public final int index;

   public LevelState(String level, int value) {
      Intrinsics.checkNotNullParameter(level, "level");
      this.level = level;
      this.index = value;
   }
}
