package app.gait2;

import app.viewbinding.GaitPostEditBinding;

/**
 * Holds the map connection together with the binding, model and summary that the later callback
 * uses.
 */
public final class GaitPostConnectionCallback implements h7.a_2.c_2 {
   public final GaitPostEditBinding binding;
   public final h7.a_2 connection;
   public final GaitPostPresenter owner;
   public final GaitPostModel model;
   public final SummaryItem summary;

   public GaitPostConnectionCallback(h7.a_2 connection, GaitPostEditBinding binding, GaitPostModel model, GaitPostPresenter owner, SummaryItem summary) {
      this.owner = owner;
      this.binding = binding;
      this.connection = connection;
      this.model = model;
      this.summary = summary;
   }
}
