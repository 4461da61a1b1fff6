// Stands in for kotlin's Result.throwOnFailure under another name; see ResultUtils.
package app.ui;

public final class Exceptions extends ResultUtils {}
