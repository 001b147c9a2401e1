package app.gait2;

import app.viewbinding.GaitPostEditBinding;

/**
 * Map listener that only keeps the edit binding.
 */
public final class BindingHolder implements h7.a_2.b_2, h7.a_2.a_3 {
   public final GaitPostEditBinding binding;

   public BindingHolder(GaitPostEditBinding binding) {
      this.binding = binding;
   }
}
