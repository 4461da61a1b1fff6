// Stands in for the module-source type of the dependency-injection library.
package app.ui;

public interface ModuleSource {}
