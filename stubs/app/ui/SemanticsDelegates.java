// Stands in for the semantics property references under another name; see SemanticsProperties.
package app.ui;

public final class SemanticsDelegates {
    public static final PropertyRef[] properties = SemanticsProperties.PROPERTY_REFS;
}
