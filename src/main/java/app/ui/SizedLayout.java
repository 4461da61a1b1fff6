/*
 * Declares no members of its own; DispatchLambda case 12 casts it to MeasuredNode to read its
 * size.
 */
package app.ui;

public interface SizedLayout extends LayoutContract {}
