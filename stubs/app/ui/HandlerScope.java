// Stands in for the scope that a cache's event handler runs in.
package app.ui;

public final class HandlerScope {}
