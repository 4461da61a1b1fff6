// Stands in for kotlin's Ref.ObjectRef: a value a lambda and its caller share (the byte selects
// nothing here).
package app.ui;

public final class ObjectRef {
    public Object element;

    public ObjectRef(byte kind) {}
}
