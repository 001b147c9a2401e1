/*
 * An immutable screen state with one flag, showEdit, compared by value. The constructor with no
 * arguments sets showEdit to false.
 */
package app.gait2;

public final class GaitPostState {
   public final boolean showEdit;

   public GaitPostState() {
      this(false);
   }

   public GaitPostState(boolean showEdit) {
      this.showEdit = showEdit;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof GaitPostState)) {
            return false;
         }

         GaitPostState state = (GaitPostState)other;
         if (this.showEdit != state.showEdit) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Returns 1 for true and 0 for false, which agrees with equals.
      int value = this.showEdit ? 1 : 0;
      int hash = value;
      if (value != 0) {
         hash = 1;
      }

      return hash;
   }

   @Override
   public final String toString() {
      // Prints, for example, GaitPostState(showEdit=true).
      StringBuilder builder = new StringBuilder("GaitPostState(showEdit=");
      builder.append(this.showEdit);
      builder.append(')');
      return builder.toString();
   }
}
