// Stands in for Compose's map of provided composition locals that a layout node keeps.
package app.ui;

import java.util.HashMap;

public class LocalMap extends HashMap<CompositionLocal, Object> {}
