/*
 * Composable lambda that runs ActionRunner with a fixed duration in nanoseconds and a style, or
 * skips the group when Compose says it need not run.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedDrawAction implements Function2 {
   public final long durationNanos;
   public final StyleConfig style;

   public TimedDrawAction(long durationNanos, StyleConfig style) {
      this.durationNanos = durationNanos;
      this.style = style;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      Composer composer = (Composer)composerObject;
      int changed = ((Number)flags).intValue();
      // Bit 0 of the flags, and whether the low two bits differ from 2, decide whether the body
      // must run.
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ActionRunner.run(this.durationNanos, this.style, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
