// Stands in for kotlin's Ref.FloatRef: a float a lambda and its caller share.
package app.ui;

public final class i51 {
    public float e;
}
