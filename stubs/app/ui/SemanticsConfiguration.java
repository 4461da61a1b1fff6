// Stands in for Compose's SemanticsConfiguration: semantics properties by key.
package app.ui;

import java.util.HashMap;

public class SemanticsConfiguration implements SemanticsReceiver {
    public final HashMap<Object, Object> values = new HashMap<>();

    @Override
    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
