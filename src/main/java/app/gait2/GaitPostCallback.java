/*
 * Waits for the Google map to be ready, then registers a GaitPostConnectionCallback as the map's
 * loaded callback. That callback is built from the same binding, model, presenter and summary, so
 * the route is drawn only after the map has finished loading.
 */
package app.gait2;

import android.os.RemoteException;
import app.viewbinding.GaitPostBinding;

public final class GaitPostCallback implements com.google.android.gms.maps.OnMapReadyCallback {
   public final GaitPostBinding binding;
   public final GaitPostPresenter owner;
   public final GaitPostModel model;
   /**
    * May be null, in which case the connection callback draws the model's overall summary instead.
    */
   public final SummaryItem summary;

   public GaitPostCallback(GaitPostBinding binding, GaitPostModel model, GaitPostPresenter owner, SummaryItem summary) {
      this.owner = owner;
      this.binding = binding;
      this.model = model;
      this.summary = summary;
   }

   @Override
   public final void onMapReady(com.google.android.gms.maps.GoogleMap map) {
      GaitPostPresenter owner = this.owner;
      GaitPostBinding binding = this.binding;
      GaitPostModel model = this.model;
      SummaryItem summary = this.summary;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$viewBinding");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$model");
      GaitPostConnectionCallback callback = new GaitPostConnectionCallback(map, binding, model, owner, summary);

      map.setOnMapLoadedCallback(callback);
   }
}
