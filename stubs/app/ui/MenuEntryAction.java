// Stands in for what a menu entry does when tapped.
package app.ui;

import kotlin.jvm.functions.Function0;

public interface MenuEntryAction extends Function0 {}
