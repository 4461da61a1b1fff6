// Stands in for a node interface of the state holder that asks for nothing more.
package app.ui;

public interface ln {}
