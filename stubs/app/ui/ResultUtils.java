// Stands in for kotlin's Result.throwOnFailure: rethrows what a failed outcome carries.
package app.ui;

public class ResultUtils {
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            ResultUtils.<RuntimeException>rethrow(((ResultFailure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
