package app.ui;

// The composable lambdas kept as singletons: the about card's version chip.
public final class ComposableSingletons {
    public static final Invoker versionChip = new ComposableLambda(-18, false, new ComposableActions((byte) 18));
}
