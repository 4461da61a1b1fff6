/*
 * Supplier that reports, as a boxed Boolean, whether the state's size value is strictly above
 * zero; both kinds run the same check.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SizeAboveZeroCheck implements Function0 {
   public final byte kind;
   public final MeasuredState state;

   public SizeAboveZeroCheck(MeasuredState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      boolean positive = false;
      MeasuredState state = this.state;
      if (kind != 0) {
         // Zero, negative sizes and NaN give false, since the comparison with 0 fails for each.
         if (((Number)state.size.getValue()).floatValue() > 0.0F) {
            positive = true;
         }

         return positive;
      } else {
         if (((Number)state.size.getValue()).floatValue() > 0.0F) {
            positive = true;
         }

         return positive;
      }
   }
}
