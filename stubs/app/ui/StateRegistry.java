// Stands in for Compose's SaveableStateRegistry.
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class StateRegistry {
    public final HashMap<String, Object> saved = new HashMap<>();

    public Map<String, Object> performSave() {
        return new HashMap<>(saved);
    }
}
