// Stands in for androidx.lifecycle's ViewModel: cleared when its store is done with it.
package app.ui;

public class ViewModel {
    public boolean cleared;

    public void clear() {
        // Only sets the flag; androidx's clear also calls onCleared.
        cleared = true;
    }
}
