// Stands in for a library's defaults object: one instance shared by every user.
package app.ui;

public final class DefaultsImpl {
    public static final DefaultsImpl INSTANCE = new DefaultsImpl();
}
