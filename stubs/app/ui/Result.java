// Stands in for kotlin's Result: an outcome, a value or a FailureResult.
package app.ui;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object value) {
        return ResultSupport.exceptionOf(value);
    }
}
