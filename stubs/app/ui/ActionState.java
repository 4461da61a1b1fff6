// Stands in for the state a button's primary semantics action acts on: invoking it does the action.
package app.ui;

public interface ActionState extends Callback0 {}
