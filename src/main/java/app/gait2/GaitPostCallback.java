package app.gait2;

import android.os.RemoteException;
import app.viewbinding.GaitPostEditBinding;

/**
 * Map-ready callback: builds the connection callback with the bound screen data and registers it
 * on the map.
 */
public final class GaitPostCallback implements h7.c_2 {
   public final GaitPostEditBinding binding;
   public final GaitPostPresenter owner;
   public final GaitPostModel model;
   public final SummaryItem summary;

   public GaitPostCallback(GaitPostEditBinding binding, GaitPostModel model, GaitPostPresenter owner, SummaryItem summary) {
      this.owner = owner;
      this.binding = binding;
      this.model = model;
      this.summary = summary;
   }

   @Override
   public final void a(h7.a_2 map) {
      GaitPostPresenter owner = this.owner;
      GaitPostEditBinding binding = this.binding;
      GaitPostModel model = this.model;
      SummaryItem summary = this.summary;
      nc.j_2.f(owner, "this$0");
      nc.j_2.f(binding, "$viewBinding");
      nc.j_2.f(model, "$model");
      GaitPostConnectionCallback callback = new GaitPostConnectionCallback(map, binding, model, owner, summary);

      try {
         if (false) {
            throw (RemoteException)null;
         }
         // A RemoteException from registration is rethrown wrapped as an unchecked exception.
         map.a.Y(new h7.j_2(callback));
         return;
      } catch (RemoteException e) {
         throw new d1.c_2(e);
      }
   }
}
