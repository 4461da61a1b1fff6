// Stands in for SaveableStateHolder's RegistryHolder: the state registry of one key.
package app.ui;

public final class RegistryEntry extends StateRegistry {}
