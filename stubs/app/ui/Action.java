// Stands in for kotlin's Function0 under another name; see Callback0.
package app.ui;

public interface Action extends Callback0 {}
