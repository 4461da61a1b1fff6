// Stands in for the target that a NodeElement's state holder serves.
package app.ui;

public interface TargetHandle {}
