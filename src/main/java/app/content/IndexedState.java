package app.content;

import state.BaseState;

/**
 * State carrying one integer level, fixed at construction.
 */
public final class IndexedState extends BaseState {
   public final int level;

   public IndexedState(int level) {
      this.level = level;
   }
}
