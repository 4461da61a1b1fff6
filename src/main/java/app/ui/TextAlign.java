/*
 * Declared left to right, so ordinal 0 is LEFT and 2 is RIGHT.
 */
package app.ui;

/**
 * Where a credit or the footer sits across the image; each names the Paint.Align it draws with.
 */
public enum TextAlign {
    LEFT, CENTER, RIGHT
}
