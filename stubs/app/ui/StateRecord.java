// Stands in for a state object's record: the value it holds.
package app.ui;

public class StateRecord {
    public Object value;

    public Object produce() {
        return value;
    }
}
