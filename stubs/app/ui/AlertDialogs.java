// Stands in for material3's AlertDialog: a node over the screen with its title, text and the
// confirm and dismiss buttons; dismissing it (a tap outside, back) runs onDismissRequest.
package app.ui;

public final class AlertDialogs {
    public static void show(Composer composer, Callback0 onDismissRequest, Invoker title, Invoker text, Invoker confirmButton, Invoker dismissButton) {
        Layouts.open(composer, "Dialog", null, BaseModifier.INSTANCE).callbacks.put("onDismissRequest", onDismissRequest);
        for (Invoker part : new Invoker[] {title, text, confirmButton, dismissButton}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        composer.end(true);
    }
}
