// Stands in for a dependency that a module provides.
package app.ui;

public interface ModuleDependency {}
