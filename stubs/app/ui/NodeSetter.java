// Stands in for a setter of a layout node: invoke(node, value).
package app.ui;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2 {}
