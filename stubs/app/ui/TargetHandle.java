// Stands in for the target that a NodeElement's state holder serves; see nm1.
package app.ui;

public interface TargetHandle extends nm1 {}
