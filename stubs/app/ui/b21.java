// Stands in for a type whose default value (ij1.a) the state holder looks up and does not use.
package app.ui;

public final class b21 {}
