// Stands in for Compose's DrawStyle; FillStyle is the one here.
package app.ui;

public interface DrawStyle {}
