// Stands in for Compose's mutation policies: kind 0 referential, kind 1 never equal, any other
// kind structural (equals).
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public class EqualityPolicy implements MutationPolicy {
    public final byte kind;

    public EqualityPolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object first, Object second) {
        return kind == 0 ? first == second : kind != 1 && Intrinsics.areEqual(first, second);
    }
}
