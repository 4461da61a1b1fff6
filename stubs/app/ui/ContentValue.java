// Stands in for the content a RootContentNode is handed.
package app.ui;

public interface ContentValue {}
