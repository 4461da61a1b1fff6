// Stands in for Compose's LegacyTextFieldState under another name; see TextFieldState.
package app.ui;

public final class FieldState extends TextFieldState {}
