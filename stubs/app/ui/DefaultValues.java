// Stands in for the layout node's companion object: one instance shared by every user.
package app.ui;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
