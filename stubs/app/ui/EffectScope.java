// Stands in for Compose's DisposableEffectScope: what an effect body runs in (it holds nothing here).
package app.ui;

public final class EffectScope {}
