// Stands in for SaveableStateHolder's map of the registered keys and their registry entries.
package app.ui;

import java.util.HashMap;

public final class KeyMap extends HashMap<Object, Object> {}
