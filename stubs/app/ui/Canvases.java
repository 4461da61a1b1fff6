// Stands in for Compose foundation's Canvas with a pointerInput modifier: a leaf of a size that
// keeps its draw lambda ("draw") and, with a pointer handler, the pointer-input scope a run feeds
// ("pointer"); render draws it into a bitmap through android.graphics, over the colour of its
// background modifier.
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function1;

public final class Canvases {
    public static TreeNode canvas(Composer composer, Modifier modifier, int width, int height, Function1 onDraw, PointerInputEventHandler pointerInput) {
        TreeNode node = Layouts.show(Layouts.leaf(composer, "Canvas", modifier), "size", width + "x" + height);
        node.modifier = modifier;
        node.callbacks.put("draw", onDraw);
        if (pointerInput != null) {
            PointerInputScope scope = new PointerInputScope(width, height);
            // Runs the handler once, at composition, with a null continuation; Compose starts it
            // in a coroutine when pointer input arrives.
            pointerInput.invoke(scope, null);
            node.callbacks.put("pointer", scope);
        }
        return node;
    }

    public static Bitmap render(TreeNode node) {
        String[] size = ((String) node.shown.get("size")).split("x");
        Bitmap bitmap = Bitmap.createBitmap(Integer.parseInt(size[0]), Integer.parseInt(size[1]), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Modifier element = (Modifier) node.modifier; element != null && element.name != null; element = element.previous) {
            if (element.name.equals("background") && element.values[0] instanceof Long) {
                canvas.drawColor(Color.toArgb((Long) element.values[0]));
            }
        }
        ((Function1) node.callbacks.get("draw")).invoke((CanvasScope) () -> new DrawContext(canvas));
        return bitmap;
    }
}
