// Stands in for kotlin's Function2 under another name; see Invoker.
package app.ui;

public interface Invokable extends Invoker {}
