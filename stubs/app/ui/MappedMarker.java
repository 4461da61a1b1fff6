// Stands in for kotlin's KMappedMarker: marks a Java collection type as a read-only Kotlin one.
package app.ui;

public interface MappedMarker {}
