/*
 * Draws a workout route on a loaded Google map and frames it. Each segment becomes its own
 * polyline in the same colour, so gaps between segments are not joined. The camera is then fitted
 * to the points of all segments together, using the map view's current width and height.
 */
package app.gait2;

import app.viewbinding.GaitPostBinding;

public final class GaitPostConnectionCallback implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {
   public final GaitPostBinding binding;
   public final com.google.android.gms.maps.GoogleMap connection;
   public final GaitPostPresenter owner;
   public final GaitPostModel model;
   public final SummaryItem summary;

   public GaitPostConnectionCallback(com.google.android.gms.maps.GoogleMap connection, GaitPostBinding binding, GaitPostModel model, GaitPostPresenter owner, SummaryItem summary) {
      this.owner = owner;
      this.binding = binding;
      this.connection = connection;
      this.model = model;
      this.summary = summary;
   }

   // Draws the route of the chosen phase (the whole workout without one), one line a segment, and
   // fits the camera to its points.
   @Override
   public final void onMapLoaded() {
      java.util.List<java.util.List<LatLngModel>> route = (this.summary != null ? this.summary : this.model.summary).route;
      android.content.Context context = this.binding.root.getContext();
      for (java.util.List<LatLngModel> segment : route) {
         this.connection.addPolyline(GaitPostPresenter.Companion.createPolyline(context, segment, 0xFF2E7D32));
      }
      // Flattening joins the segments into one list; for example, segments of 3 and 2 points give
      // 5 points for the bounds.
      java.util.List<LatLngModel> points = kotlin.collections.CollectionsKt.flatten(route);
      // With no points there is nothing to frame, so the camera stays where it is.
      if (!points.isEmpty()) {
         this.connection.moveCamera(GaitPostPresenter.Companion.cameraUpdateForBounds(this.binding.map.getWidth(), this.binding.map.getHeight(), points));
      }
   }
}
