// Stands in for the model a state holder node serves, under its short name; TargetHandle is one.
package app.ui;

public interface nm1 {}
