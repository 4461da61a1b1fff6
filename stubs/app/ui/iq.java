// Stands in for kotlin's coroutine intrinsics under their short name: the marker of a suspended call.
package app.ui;

public final class iq {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
