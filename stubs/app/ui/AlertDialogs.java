// Stands in for material3's AlertDialog: a node over the screen with its title, text and the
// confirm and dismiss buttons; dismissing it (a tap outside, back) runs onDismissRequest.
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogs {
    public static void show(Composer composer, Function0 onDismissRequest, Function2 title, Function2 text, Function2 confirmButton, Function2 dismissButton) {
        Layouts.open(composer, "Dialog", null, BaseModifier.INSTANCE).callbacks.put("onDismissRequest", onDismissRequest);
        for (Function2 part : new Function2[] {title, text, confirmButton, dismissButton}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        composer.end(true);
    }
}
