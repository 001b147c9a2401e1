/*
 * Holds one latitude and longitude pair, compared by value.
 */
package app.gait2;

public final class LatLngModel {
   public final double latitude;
   public final double longitude;

   public LatLngModel(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LatLngModel)) {
         return false;
      }
      LatLngModel model = (LatLngModel)other;
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
      if (Double.compare(this.latitude, model.latitude) != 0) {
         return false;
      }
      return Double.compare(this.longitude, model.longitude) == 0;
   }

   @Override
   public final int hashCode() {
      // Computes 31 * hash(latitude) + hash(longitude), which agrees with equals.
      int hash = Double.hashCode(this.latitude) * 31;
      return Double.hashCode(this.longitude) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LatLngModel(latitude=");
      builder.append(this.latitude);
      builder.append(", longitude=");
      builder.append(this.longitude);
      builder.append(')');
      return builder.toString();
   }
}
