/*
 * One composable lambda, created once when the class loads and reused by every composition.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

// The composable lambdas kept as singletons: the about card's version chip.
public final class ComposableSingletons {
    public static final Function2 versionChip = new ComposableLambda(-18, false, new ComposableActions((byte) 18));
}
