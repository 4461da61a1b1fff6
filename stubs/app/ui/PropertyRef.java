// Stands in for kotlin's KProperty of a delegated semantics property.
package app.ui;

public interface PropertyRef {}
