// Stands in for kotlin's Result.Failure: the outcome of a call that threw.
package app.ui;

public class ResultFailure implements java.io.Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
