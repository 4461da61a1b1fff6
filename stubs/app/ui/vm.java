// Stands in for the layout node companion; see SharedDefaults.
package app.ui;

public final class vm {
    public static final DefaultValues c = SharedDefaults.shared;
}
