// Stands in for kotlinx.coroutines' systemProp: a long system property held within bounds.
package app.ui;

public final class SystemProps {
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String text = System.getProperty(name);
        // A non-numeric value throws NumberFormatException, not kotlinx's IllegalStateException.
        long value = text == null ? defaultValue : Long.parseLong(text);
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in " + min + ".." + max + ", but is " + value);
        }
        return value;
    }
}
