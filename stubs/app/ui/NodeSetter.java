// Stands in for a setter of a layout node: invoke(node, value).
package app.ui;

public interface NodeSetter extends Invoker {}
