// Stands in for Compose's SnapshotMutationPolicy: tells whether a new state value equals the old.
package app.ui;

public interface MutationPolicy {
    MutationPolicy STATE_POLICY = new EqualityPolicy((byte) 2);

    boolean equivalent(Object first, Object second);
}
