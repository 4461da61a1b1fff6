// Stands in for Compose's SaveableStateRegistry and SaveableStateHolder: the registries of the keys
// shown now (entries) and the states saved by key (pending: a key that registers takes its own out).
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class StateRegistry {
    public final HashMap<Object, Object> pending = new HashMap<>();
    public final KeyMap entries = new KeyMap();

    public Map<Object, Object> performSave() {
        HashMap<Object, Object> saved = new HashMap<>(pending);
        entries.forEach((key, entry) -> saved.put(key, ((StateRegistry) entry).performSave()));
        return saved;
    }
}
