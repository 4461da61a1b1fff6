// Stands in for Compose's SnapshotMutationPolicy: tells whether a new state value equals the old.
package app.ui;

public interface MutationPolicy {
    boolean equivalent(Object first, Object second);
}
