// Stands in for the map of composition locals under its short name; see LocalMap.
package app.ui;

public final class b01 extends LocalMap {}
