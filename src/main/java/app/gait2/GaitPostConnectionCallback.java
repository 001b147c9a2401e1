package app.gait2;

import app.viewbinding.GaitPostEditBinding;

/**
 * Holds the map connection together with the binding, model and summary that the later callback
 * uses.
 */
public final class GaitPostConnectionCallback implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {
   public final GaitPostEditBinding binding;
   public final com.google.android.gms.maps.GoogleMap connection;
   public final GaitPostPresenter owner;
   public final GaitPostModel model;
   public final SummaryItem summary;

   public GaitPostConnectionCallback(com.google.android.gms.maps.GoogleMap connection, GaitPostEditBinding binding, GaitPostModel model, GaitPostPresenter owner, SummaryItem summary) {
      this.owner = owner;
      this.binding = binding;
      this.connection = connection;
      this.model = model;
      this.summary = summary;
   }
}
