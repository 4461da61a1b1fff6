/*
 * By declaration order, WORDS has ordinal 0 and ANYWHERE ordinal 1.
 */
package app.ui;

/**
 * How the footer breaks its lines to fit the width: between words, or between any two characters.
 */
public enum TextWrapMode {
    WORDS, ANYWHERE
}
