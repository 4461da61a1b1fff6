// Stands in for the node block of the key-hash step under another name; see NodeCheck.
package app.ui;

public interface KeyHashSetter extends NodeCheck {}
