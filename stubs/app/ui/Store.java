// Stands in for the key-value store that PairHolder keeps two of.
package app.ui;

import java.util.HashMap;

public final class Store extends HashMap {}
