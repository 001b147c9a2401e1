/*
 * Holds a GaitPostEditBinding in an object that can be passed wherever either of the two GoogleMap
 * interfaces it implements is expected.
 */
package app.gait2;

import app.viewbinding.GaitPostEditBinding;

public final class BindingHolder implements com.google.android.gms.maps.GoogleMap.b_2, com.google.android.gms.maps.GoogleMap.a_3 {
   public final GaitPostEditBinding binding;

   public BindingHolder(GaitPostEditBinding binding) {
      this.binding = binding;
   }
}
