// Stands in for the card content scope; see CardScope.
package app.ui;

public interface pk extends CardScope {}
