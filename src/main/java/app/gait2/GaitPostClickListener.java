/*
 * Sends one of two button clicks to the presenter's view, chosen by id. Id 0 reports the
 * presenter's four flags through onMetricsChanged, and any other id calls onError.
 */
package app.gait2;

import android.view.View;

public final class GaitPostClickListener implements View.OnClickListener {
   public final int id;
   public final GaitPostPresenter presenter;

   public GaitPostClickListener(GaitPostPresenter presenter, int id) {
      this.id = id;
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      switch (this.id) {
         case 0: {
            GaitPostPresenter presenter = this.presenter;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
            // The flags are read at click time, so they include any edits made since the screen
            // opened.
            presenter.view.onMetricsChanged(presenter.isMapReady, presenter.isLoading, presenter.isSaved, presenter.isEdited);
            return;
         }
         default: {
            GaitPostPresenter presenter = this.presenter;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.view.onError();
            return;
         }
      }
   }
}
