// Stands in for the state a button's primary semantics action acts on: invoking it does the action.
package app.ui;

import kotlin.jvm.functions.Function0;

public interface ActionState extends Function0 {}
