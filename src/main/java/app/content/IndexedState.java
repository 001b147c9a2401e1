/*
 * A Description carrying one int level, fixed at construction.
 */
package app.content;

import description.Description;

public final class IndexedState extends Description {
   public final int level;

   public IndexedState(int level) {
      this.level = level;
   }
}
