// Stands in for kotlin's Function0 under its short name; see Callback0.
package app.ui;

public interface z30 extends Callback0 {}
