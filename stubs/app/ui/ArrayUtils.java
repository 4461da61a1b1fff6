// Stands in for kotlin's listOf(vararg) under another name; see ArrayHelpers.
package app.ui;

public final class ArrayUtils extends ArrayHelpers {}
