/*
 * Publishes a text field's accessibility and autofill semantics. applySemantics writes the text,
 * transformed text, selection, autofill value and content type into a SemanticsConfig. It also
 * registers actions whose availability follows focus, read-only state and whether the selection is
 * collapsed. The static commitText replaces a field's whole text, through the input session's edit
 * processor when a session is open, or by building a new value otherwise.
 */
package app.ui;

import android.view.autofill.AutofillValue;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class TextFieldNode extends DelegatingNode implements SemanticsNode {
   public MeasureInfo measureResult;
   public FieldState layoutResult;
   public boolean isFocused;
   public boolean isReadOnly;
   public InputOptions textFieldConfig;
   public TextValue textValue;
   public OffsetMapper selectionState;
   public SelectionManager state;
   public TransformedValue focusManager;

   public static void commitText$material3_release(FieldState fieldState, String text, boolean readOnly, boolean enabled) {
      // Read-only or disabled fields ignore the call entirely.
      if (!readOnly && enabled) {
         InputSession session = fieldState.inputSession;
         ValueCallback onValueChange = fieldState.onValueChange;
         if (session != null) {
            // Deleting everything before committing makes the result a full replacement rather
            // than an insertion at the cursor; the processed value goes to the session first and
            // is then reported.
            List commands = ArraysKt.asList(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(text, 1)});
            TextValue value = fieldState.editProcessor.apply(commands);
            session.updateState(null, value);
            onValueChange.invoke(value);
         } else {
            int length = text.length();
            // Without a session the cursor is placed at the end; for example, text "abc" gives the
            // range 3 to 3.
            TextValue value = new TextValue(text, TextRanges.of(length, length), 4);
            onValueChange.invoke(value);
         }
      }
   }

   @Override
   public final void applySemantics(SemanticsConfig config) {
      AnnotatedText text = this.textValue.text;
      PropertyRef[] allRefs = SemanticsProperties.PROPERTY_REFS;
      SemanticsKey key = SemanticsKeys.EDITABLE_TEXT;
      PropertyRef[] refs = SemanticsProperties.PROPERTY_REFS;
      PropertyRef ref = refs[18];
      config.set(key, text);
      // INPUT_TEXT takes its text from focusManager, while EDITABLE_TEXT above uses textValue.
      text = this.focusManager.text;
      key = SemanticsKeys.INPUT_TEXT;
      ref = refs[19];
      config.set(key, text);
      long selection = this.textValue.selection;
      key = SemanticsKeys.TEXT_SELECTION_RANGE;
      ref = refs[20];
      TextRange range = new TextRange(selection);
      config.set(key, range);
      key = SemanticsKeys.CONTENT_DATA_TYPE;
      ref = refs[9];
      DataType dataType = SharedDefaults.TEXT_DATA_TYPE;
      config.set(key, dataType);
      text = this.textValue.text;
      // Autofill receives textValue's text, not the text from focusManager.
      AutofillData autofillData = new AutofillData(AutofillValue.forText(text));
      key = SemanticsKeys.CONTENT_DATA_VALUE;
      ref = refs[10];
      config.set(key, autofillData);
      NodeAction layoutAction = new NodeAction(this, (byte)0);
      config.set(ActionKeys.GET_TEXT_LAYOUT_RESULT, new LabeledAction(null, layoutAction));
      int keyboardType = this.textFieldConfig.keyboardType;
      // Keyboard type 6 maps to the email content type, 7 and 8 to password, and 4 to phone; any
      // other type sets no content type.
      if (keyboardType == 6) {
         ContentTypeHolder.COMPANION.getClass();
         ContentType emailType = ContentTypes.EMAIL;
         key = SemanticsKeys.CONTENT_TYPE;
         ref = refs[8];
         config.set(key, emailType);
      } else if (keyboardType != 7 && keyboardType != 8) {
         if (keyboardType == 4) {
            ContentTypeHolder.COMPANION.getClass();
            ContentType phoneType = ContentTypes.PHONE;
            key = SemanticsKeys.CONTENT_TYPE;
            ref = refs[8];
            config.set(key, phoneType);
         }
      } else {
         ContentTypeHolder.COMPANION.getClass();
         ContentType passwordType = ContentTypes.PASSWORD;
         key = SemanticsKeys.CONTENT_TYPE;
         ref = refs[8];
         config.set(key, passwordType);
      }

      // A node whose isFocused flag is false is marked DISABLED and can never be editable.
      if (!this.isFocused) {
         key = SemanticsKeys.DISABLED;
         Unit unit = Unit.INSTANCE;
         config.set(key, unit);
      }

      boolean editable = this.isFocused && !this.isReadOnly;
      key = SemanticsKeys.IS_EDITABLE;
      ref = refs[28];
      config.set(key, editable);
      NodeAction propertyAction = new NodeAction(this, (byte)1);
      SemanticsProperties.applyAction(config, propertyAction);
      // The set-text and insert-at-cursor actions are offered only for editable fields.
      if (editable) {
         NodeAction setTextAction = new NodeAction(this, (byte)2);
         config.set(ActionKeys.SET_TEXT, new LabeledAction(null, setTextAction));
         NodeAction insertAction = new NodeAction(this, config);
         config.set(ActionKeys.INSERT_TEXT_AT_CURSOR, new LabeledAction(null, insertAction));
      }

      // The selection, IME, click and long-click actions are registered whether or not the field
      // is editable.
      SelectionCommand selectionCommand = new SelectionCommand(this, (byte)1);
      config.set(ActionKeys.SET_SELECTION, new LabeledAction(null, selectionCommand));
      int imeAction = this.textFieldConfig.imeAction;
      NodeCommand imeCommand = new NodeCommand(this, (byte)6);
      key = SemanticsKeys.IME_ACTION;
      ImeActionValue imeActionValue = new ImeActionValue(imeAction);
      config.set(key, imeActionValue);
      config.set(ActionKeys.ON_IME_ACTION, new LabeledAction(null, imeCommand));
      NodeCommand clickCommand = new NodeCommand(this, (byte)7);
      config.set(ActionKeys.ON_CLICK, new LabeledAction(null, clickCommand));
      NodeCommand command = new NodeCommand(this, (byte)1);
      config.set(ActionKeys.ON_LONG_CLICK, new LabeledAction(null, command));
      long currentSelection = this.textValue.selection;
      // Copy needs a non-collapsed selection; cut also needs the field to be focused and writable.
      if (!TextRange.isCollapsed(currentSelection)) {
         NodeCommand copyCommand = new NodeCommand(this, (byte)2);
         config.set(ActionKeys.COPY_TEXT, new LabeledAction(null, copyCommand));
         if (this.isFocused && !this.isReadOnly) {
            NodeCommand cutCommand = new NodeCommand(this, (byte)3);
            config.set(ActionKeys.CUT_TEXT, new LabeledAction(null, cutCommand));
         }
      }

      // Paste depends only on editability, not on the selection.
      if (this.isFocused && !this.isReadOnly) {
         command = new NodeCommand(this, (byte)5);
         config.set(ActionKeys.PASTE_TEXT, new LabeledAction(null, command));
      }
   }

   @Override
   public final boolean isTextFieldNode() {
      return true;
   }
}
