/*
 * Default method supplies the shared text-field scope unless an implementer overrides it.
 */
package app.ui;

public interface TextFieldScopeProvider extends ScopeNode {
   default SharedDefaults getTextFieldScope() {
      return SharedDefaults.TEXT_FIELD_SCOPE;
   }
}
