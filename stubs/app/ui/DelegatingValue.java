// Stands in for Compose's derived state object: each read takes the value from the record that
// getDelegate gives, keeping the old one while the policy finds the new one equivalent.
package app.ui;

public abstract class DelegatingValue {
    public final MutationPolicy policy;

    public DelegatingValue(MutationPolicy policy) {
        this.policy = policy;
    }

    public abstract StateRecord getDelegate();

    public Object getValue() {
        StateRecord record = getDelegate();
        Object next = record.produce();
        if (!policy.equivalent(record.value, next)) {
            record.value = next;
        }
        return record.value;
    }
}
