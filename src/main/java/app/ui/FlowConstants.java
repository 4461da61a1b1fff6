/*
 * Reads the flow default concurrency property once at class load, falling back to 16 and kept
 * within 1 to Int.MAX_VALUE.
 */
package app.ui;

public abstract class FlowConstants {
    public static final int DefaultConcurrency;

    static {
        DefaultConcurrency = (int) SystemProps.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
