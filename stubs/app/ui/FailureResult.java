// Stands in for kotlin's Result.Failure under another name; see ResultFailure.
package app.ui;

public final class FailureResult extends ResultFailure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
