// Stands in for kotlin's empty map: no alignment lines.
package app.ui;

import java.util.HashMap;

public final class ly extends HashMap<Object, Object> {
    public static final ly e = new ly();
}
