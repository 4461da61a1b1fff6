// Stands in for Compose's SemanticsConfiguration under another name; see SemanticsConfiguration.
package app.ui;

public final class SemanticsConfig extends SemanticsConfiguration {}
