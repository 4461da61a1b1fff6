/*
 * Holds a shared singleton and a default composable block built from fixed arguments and
 * StaticLambda.styleDefaultsContent.
 */
package app.ui;

public abstract class StyleDefaults {
    public static final StyleDefaults INSTANCE = new StyleDefaults() {};
    public static final ComposableBlock DEFAULT_STYLE = new ComposableBlock(641200809, false, StaticLambda.styleDefaultsContent);
}
