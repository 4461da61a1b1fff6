// Stands in for the kotlinx.coroutines and Compose top-level functions that the files call
// through one class.
package app.ui;

public final class Coroutines {
}
