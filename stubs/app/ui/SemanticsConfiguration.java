// Stands in for Compose's SemanticsConfiguration: semantics properties by key.
package app.ui;

import java.util.HashMap;

public class SemanticsConfiguration {
    public final HashMap<Object, Object> values = new HashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
