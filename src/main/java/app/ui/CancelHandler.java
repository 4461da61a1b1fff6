/*
 * Cancellation listener that either forwards cancellation to a Cancellable target or, for a
 * SelectionController target, resets both of its field state's ranges to TextRange.ZERO.
 */
package app.ui;

import android.os.CancellationSignal;

public final class CancelHandler implements CancellationSignal.OnCancelListener {
   public final byte kind;
   public final Object target;

   public CancelHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCancel() {
      byte kind = this.kind;
      Object target = this.target;
      // Any nonzero kind treats target as a SelectionController and does nothing when it is null;
      // kind 0 casts target to Cancellable, so a target of another type makes the cast throw
      // ClassCastException.
      if (kind != 0) {
         SelectionController controller = (SelectionController)target;
         if (controller != null) {
            FieldState fieldState = controller.fieldState;
            if (fieldState != null) {
               fieldState.setPrimaryRange(TextRange.ZERO);
            }

            fieldState = controller.fieldState;
            if (fieldState != null) {
               fieldState.setSecondaryRange(TextRange.ZERO);
            }
         }

      } else {
         ((Cancellable)target).cancel(null);
      }
   }
}
