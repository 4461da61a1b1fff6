// Stands in for material3's card content scope (a ColumnScope).
package app.ui;

public interface CardScope {}
