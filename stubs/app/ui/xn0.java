// Stands in for Compose UI's Measurable.
package app.ui;

public interface xn0 {
    u01 d(long constraints);
}
