// Stands in for the three-constant enum that SwitchMapHolder maps.
package app.ui;

public enum ma0 {
    FIRST, SECOND, THIRD
}
