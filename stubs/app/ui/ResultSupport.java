// Stands in for kotlin's Result.exceptionOrNull.
package app.ui;

public final class ResultSupport {
    public static Throwable exceptionOf(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
