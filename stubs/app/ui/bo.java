// Stands in for Compose UI's Constraints, boxed; see co.
package app.ui;

public final class bo {
    public final long a;

    public bo(long a) {
        this.a = a;
    }
}
