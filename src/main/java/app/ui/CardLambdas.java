/*
 * Two composable lambdas, each created once when the class loads and shared by every composition
 * that shows these fields.
 */
package app.ui;

/**
 * The labels of the header/footer card's text fields.
 */
public final class CardLambdas {
    public static final ComposableLambda headerLabel = new ComposableLambda(-6, false, new ComposableActions((byte) 6));
    public static final ComposableLambda footerLabel = new ComposableLambda(-14, false, new ComposableActions((byte) 14));
}
