/*
 * Five independent boolean flags of a workout log, each with a getter and a setter;
 * WorkoutLogStore persists three of them.
 */
package app.profile;

public interface LogState {
   boolean isCompleted();

   boolean isDeleted();

   boolean isFavorite();

   boolean isPinned();

   boolean isSynced();

   void setCompleted(boolean value);

   void setDeleted(boolean value);

   void setFavorite(boolean value);

   void setPinned(boolean value);

   void setSynced(boolean value);
}
