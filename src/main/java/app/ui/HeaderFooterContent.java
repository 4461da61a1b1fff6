/*
 * Composable card content that edits a header credit and a footer credit. It emits a padded column
 * holding, for each of the header and the footer, a row with a bold title, a hint line and an
 * on/off switch, followed, only while that switch is on, by a text field, a font picker, a weight
 * picker and a size slider; a divider separates the two halves. Each control reads the current
 * value from its MutableValue or FloatValue, and its change callback is built around that same
 * value object.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Invoked with the card scope, the composer and a changed bitmask, and always returns Unit.
 */
public final class HeaderFooterContent implements Function3 {
   public final MutableValue showHeader;
   public final MutableValue headerText;
   public final MutableValue headerFontName;
   /**
    * bodyFont and bodyWeight are never shown directly; they are only handed to the header and
    * footer font and weight updaters together with the matching override flag.
    */
   public final MutableValue bodyFont;
   public final MutableValue headerFontOverridden;
   public final MutableValue headerFontWeight;
   public final MutableValue bodyWeight;
   public final MutableValue headerWeightOverridden;
   public final FloatValue headerTextSize;
   /**
    * version appears only in the footer hint, appended after the fixed prefix.
    */
   public final String version;
   public final MutableValue showFooter;
   public final MutableValue footerText;
   public final MutableValue footerFontName;
   public final MutableValue footerFontOverridden;
   public final MutableValue footerFontWeight;
   public final MutableValue footerWeightOverridden;
   public final FloatValue footerTextSize;

   public HeaderFooterContent(
      MutableValue showHeader,
      MutableValue headerText,
      MutableValue headerFontName,
      MutableValue bodyFont,
      MutableValue headerFontOverridden,
      MutableValue headerFontWeight,
      MutableValue bodyWeight,
      MutableValue headerWeightOverridden,
      FloatValue headerTextSize,
      String version,
      MutableValue showFooter,
      MutableValue footerText,
      MutableValue footerFontName,
      MutableValue footerFontOverridden,
      MutableValue footerFontWeight,
      MutableValue footerWeightOverridden,
      FloatValue footerTextSize
   ) {
      this.showHeader = showHeader;
      this.headerText = headerText;
      this.headerFontName = headerFontName;
      this.bodyFont = bodyFont;
      this.headerFontOverridden = headerFontOverridden;
      this.headerFontWeight = headerFontWeight;
      this.bodyWeight = bodyWeight;
      this.headerWeightOverridden = headerWeightOverridden;
      this.headerTextSize = headerTextSize;
      this.version = version;
      this.showFooter = showFooter;
      this.footerText = footerText;
      this.footerFontName = footerFontName;
      this.footerFontOverridden = footerFontOverridden;
      this.footerFontWeight = footerFontWeight;
      this.footerWeightOverridden = footerWeightOverridden;
      this.footerTextSize = footerTextSize;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      CardScope scope = (CardScope)scopeArg;
      Composer composer = (Composer)composerArg;
      // changed arrives boxed as an Integer and is unboxed here, so a null would throw
      // NullPointerException.
      int changed = (Integer)changedArg;
      // Runs the content only when the composer reports it must be (re)drawn
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
         // The outer column gets 16 units of padding and 10 units of spacing between children,
         // aligned to the start.
         UiModifier cardModifier = PaddingModifiers.padding(emptyModifier, 16.0F);
         SpacedArrangement spacing = new SpacedArrangement(10.0F, new ArrangementAnchor((byte)0));
         HorizontalAlignment horizontalStart = Alignments.horizontalStart;
         ColumnMeasurePolicy columnPolicy = ColumnMeasure.measurePolicy(spacing, horizontalStart, composer, 6);
         // The key hash, current locals and materialized modifier are captured before startNode
         // and written onto the node after it through the node setters.
         int columnKey = Long.hashCode(composer.currentKey);
         LocalMap columnLocals = composer.currentLocals();
         UiModifier columnModifier = ModifierMaterializer.materialize(composer, cardModifier);
         SharedDefaults.shared.getClass();
         NodeFactory factory = NodeSetters.factory;
         composer.startNode();
         // While inserting, a new layout node is created from the factory; otherwise the node
         // already at this position is reused.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = NodeSetters.setPolicy;
         NodeUpdates.set(columnPolicy, setPolicy, composer);
         NodeSetter setLocals = NodeSetters.setLocals;
         NodeUpdates.set(columnLocals, setLocals, composer);
         Integer columnKeyValue = columnKey;
         NodeSetter setKeyHash = NodeSetters.setKeyHash;
         NodeUpdates.set(columnKeyValue, setKeyHash, composer);
         KeyHashSetter keyHashSetter = NodeSetters.keyHashSetter;
         // The nested rows and columns pass the same key-hash setters to KeyHashHelper.update
         // instead of making these two calls.
         NodeUpdates.apply(composer, keyHashSetter);
         NodeSetter setModifier = NodeSetters.setModifier;
         NodeUpdates.set(columnModifier, setModifier, composer);
         VerticalAlignment verticalCenter = Alignments.verticalCenter;
         RowArrangement rowArrangement = Coroutines.startArrangement;
         // The header row centres its children vertically; its first child is a column carrying a
         // WeightModifier of 1 with fill set, holding the two labels beside the switch.
         RowMeasurePolicy headerRowPolicy = RowMeasure.measurePolicy(rowArrangement, verticalCenter, composer, 48);
         int headerRowKey = Long.hashCode(composer.currentKey);
         LocalMap headerRowLocals = composer.currentLocals();
         UiModifier headerRowModifier = ModifierMaterializer.materialize(composer, emptyModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdates.set(headerRowPolicy, setPolicy, composer);
         NodeUpdates.set(headerRowLocals, setLocals, composer);
         KeyHashHelper.update(headerRowKey, composer, setKeyHash, composer, keyHashSetter);
         NodeUpdates.set(headerRowModifier, setModifier, composer);
         WeightModifier headerWeight = new WeightModifier(1.0F, true);
         ColumnArrangement columnArrangement = Coroutines.topArrangement;
         ColumnMeasurePolicy headerTextPolicy = ColumnMeasure.measurePolicy(columnArrangement, horizontalStart, composer, 0);
         int headerTextKey = Long.hashCode(composer.currentKey);
         LocalMap headerTextLocals = composer.currentLocals();
         // The text column materializes the weight modifier, whereas the row around it uses the
         // empty modifier.
         UiModifier headerTextModifier = ModifierMaterializer.materialize(composer, headerWeight);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdates.set(headerTextPolicy, setPolicy, composer);
         NodeUpdates.set(headerTextLocals, setLocals, composer);
         KeyHashHelper.update(headerTextKey, composer, setKeyHash, composer, keyHashSetter);
         NodeUpdates.set(headerTextModifier, setModifier, composer);
         TextWeight strong = TextWeight.strong;
         // The title uses the strong weight; the hint below it uses the typography's hint style
         // and the colour scheme's secondary text colour.
         TextLabel.show("Header credit", null, 0L, 0L, strong, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
         LocalKey typographyKey = TypographyLocals.key;
         TextAppearance hintStyle = ((TypeScale)composer.read(typographyKey)).hintStyle;
         LocalKey colorKey = ColorSchemes.local;
         TextLabel.show("Default: Brightmoor", null, ((ColorScheme)composer.read(colorKey)).secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
         // endGroup(true) here closes the text column; the one after the switch closes the header
         // row, and the last one closes the outer column.
         composer.endGroup(true);
         MutableValue showHeader = this.showHeader;
         boolean headerShown = (Boolean)showHeader.getValue();
         // nextSlot returns the empty marker only when nothing is stored yet; the setter is then
         // created and stored, so later compositions reuse the same instance instead of building a
         // new callback.
         Object headerToggle = composer.nextSlot();
         SlotMarker empty = SlotMarkers.empty;
         if (headerToggle == empty) {
            // The same StateSetter class with other kinds serves the text fields and the footer
            // switch; kind 7 is the header switch's.
            headerToggle = new StateSetter(showHeader, (byte)7);
            composer.updateSlot(headerToggle);
         }

         SwitchControl.show(headerShown, (Function1)headerToggle, null, false, null, composer, 48);
         composer.endGroup(true);
         // The switch value is read again after the row to choose between the expanded controls
         // and an empty group.
         if ((Boolean)showHeader.getValue()) {
            // The shown and hidden branches use different group keys, so the composer can tell the
            // two layouts apart when the switch flips.
            composer.startGroup(1319589883);
            MutableValue headerText = this.headerText;
            String headerValue = (String)headerText.getValue();
            KeyboardSettings keyboard = InputDefaults.keyboard;
            // The blank flag is true for empty or whitespace-only text, such as two spaces, and is
            // passed to the field alongside the current value.
            boolean headerBlank = StringsKt.isBlank((String)headerText.getValue());
            CornerShape shape = CornerShapes.rounded(12.0F);
            Object headerTextSetter = composer.nextSlot();
            if (headerTextSetter == empty) {
               headerTextSetter = new StateSetter(headerText, (byte)8);
               composer.updateSlot(headerTextSetter);
            }

            // The field gets the shared default keyboard settings, a 12-unit rounded shape, the
            // header label, and trailing content built from the same text value under a fixed
            // composable key.
            UiHelpers.textField(
               headerValue,
               (Function1)headerTextSetter,
               keyboard,
               false,
               false,
               null,
               CardLambdas.headerLabel,
               null,
               null,
               Coroutines.composable(-140203789, new TrailingContent(headerText, (byte)9), composer),
               headerBlank,
               null,
               null,
               null,
               true,
               0,
               0,
               shape,
               null,
               composer,
               1573296,
               12583296,
               6148024
            );
            MutableValue headerFontName = this.headerFontName;
            String headerFont = (String)headerFontName.getValue();
            Object headerFontSetter = composer.nextSlot();
            if (headerFontSetter == empty) {
               // The header font updater receives the header font value together with the body
               // font and the header font override flag, with kind 1.
               headerFontSetter = new StateUpdater(headerFontName, this.bodyFont, this.headerFontOverridden, (byte)1);
               composer.updateSlot(headerFontSetter);
            }

            DraftEditor.SwitchCard("Header font", headerFont, (Function1)headerFontSetter, composer, 390);
            MutableValue headerFontWeight = this.headerFontWeight;
            WeightChoice headerWeightValue = (WeightChoice)headerFontWeight.getValue();
            Object headerWeightSetter = composer.nextSlot();
            if (headerWeightSetter == empty) {
               // The weight updater is built the same way from the header weight, the body weight
               // and the header weight override flag.
               headerWeightSetter = new StateUpdater(headerFontWeight, this.bodyWeight, this.headerWeightOverridden, (byte)2);
               composer.updateSlot(headerWeightSetter);
            }

            DraftEditor.WeightOption("Header font weight", headerWeightValue, (Function1)headerWeightSetter, composer, 390);
            FloatValue headerTextSize = this.headerTextSize;
            // The size label truncates the float toward zero, so 17.8 shows as 17.
            TextLabel.show("Header text size \u00b7 " + (int)headerTextSize.get(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypeScale)composer.read(typographyKey)).captionStyle, composer, 0, 0, 131070);
            float headerSize = headerTextSize.get();
            Object headerSizeSetter = composer.nextSlot();
            if (headerSizeSetter == empty) {
               headerSizeSetter = new SizeUpdater(headerTextSize, (byte)3);
               composer.updateSlot(headerSizeSetter);
            }

            // The slider is limited to the range 14 to 48.
            SliderControl.show(headerSize, (Function1)headerSizeSetter, null, false, new ValueRange(14.0F, 48.0F), null, null, composer, 48);
            // endGroup(false) pairs with startGroup, whereas endGroup(true) pairs with startNode.
            composer.endGroup(false);
         } else {
            // An empty group under its own key stands in for the controls while the header is
            // hidden.
            composer.startGroup(1321117873);
            composer.endGroup(false);
         }

         // The divider between header and footer uses the colour scheme's divider colour.
         Coroutines.divider(null, 0.0F, ((ColorScheme)composer.read(colorKey)).dividerColor, composer, 0);
         RowMeasurePolicy footerRowPolicy = RowMeasure.measurePolicy(rowArrangement, verticalCenter, composer, 48);
         int footerRowKey = Long.hashCode(composer.currentKey);
         LocalMap footerRowLocals = composer.currentLocals();
         UiModifier footerRowModifier = ModifierMaterializer.materialize(composer, emptyModifier);
         // The footer row repeats the header row's layout, with its own key hash, locals and
         // modifier captured afresh.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdates.set(footerRowPolicy, setPolicy, composer);
         NodeUpdates.set(footerRowLocals, setLocals, composer);
         KeyHashHelper.update(footerRowKey, composer, setKeyHash, composer, keyHashSetter);
         NodeUpdates.set(footerRowModifier, setModifier, composer);
         WeightModifier footerWeight = new WeightModifier(1.0F, true);
         ColumnMeasurePolicy footerTextPolicy = ColumnMeasure.measurePolicy(columnArrangement, horizontalStart, composer, 0);
         int footerTextKey = Long.hashCode(composer.currentKey);
         LocalMap footerTextLocals = composer.currentLocals();
         UiModifier footerTextModifier = ModifierMaterializer.materialize(composer, footerWeight);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdates.set(footerTextPolicy, setPolicy, composer);
         NodeUpdates.set(footerTextLocals, setLocals, composer);
         KeyHashHelper.update(footerTextKey, composer, setKeyHash, composer, keyHashSetter);
         NodeUpdates.set(footerTextModifier, setModifier, composer);
         TextLabel.show("Footer credit", null, 0L, 0L, strong, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
         // The footer hint is built by appending the version field to the fixed prefix.
         String versionLabel = "Default: Version " + this.version;
         TextAppearance footerHintStyle = ((TypeScale)composer.read(typographyKey)).hintStyle;
         TextLabel.show(versionLabel, null, ((ColorScheme)composer.read(colorKey)).secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, footerHintStyle, composer, 0, 0, 131066);
         composer.endGroup(true);
         MutableValue showFooter = this.showFooter;
         boolean footerShown = (Boolean)showFooter.getValue();
         Object footerToggle = composer.nextSlot();
         if (footerToggle == empty) {
            // Footer setters mirror the header ones but use their own kinds, such as 9 for the
            // switch and 10 for the text, and their own slots.
            footerToggle = new StateSetter(showFooter, (byte)9);
            composer.updateSlot(footerToggle);
         }

         SwitchControl.show(footerShown, (Function1)footerToggle, null, false, null, composer, 48);
         composer.endGroup(true);
         if ((Boolean)showFooter.getValue()) {
            composer.startGroup(1321782203);
            MutableValue footerText = this.footerText;
            String footerValue = (String)footerText.getValue();
            KeyboardSettings keyboard = InputDefaults.keyboard;
            boolean footerBlank = StringsKt.isBlank((String)footerText.getValue());
            CornerShape shape = CornerShapes.rounded(12.0F);
            Object footerTextSetter = composer.nextSlot();
            if (footerTextSetter == empty) {
               footerTextSetter = new StateSetter(footerText, (byte)10);
               composer.updateSlot(footerTextSetter);
            }

            UiHelpers.textField(
               footerValue,
               (Function1)footerTextSetter,
               keyboard,
               false,
               false,
               null,
               CardLambdas.footerLabel,
               null,
               null,
               Coroutines.composable(-1318010518, new TrailingContent(footerText, (byte)10), composer),
               footerBlank,
               null,
               null,
               null,
               true,
               0,
               0,
               shape,
               null,
               composer,
               1573296,
               12583296,
               6148024
            );
            MutableValue footerFontName = this.footerFontName;
            String footerFont = (String)footerFontName.getValue();
            Object footerFontSetter = composer.nextSlot();
            if (footerFontSetter == empty) {
               // The footer font updater shares the body font with the header one but takes the
               // footer override flag.
               footerFontSetter = new StateUpdater(footerFontName, this.bodyFont, this.footerFontOverridden, (byte)3);
               composer.updateSlot(footerFontSetter);
            }

            DraftEditor.SwitchCard("Footer font", footerFont, (Function1)footerFontSetter, composer, 390);
            MutableValue footerFontWeight = this.footerFontWeight;
            WeightChoice footerWeightValue = (WeightChoice)footerFontWeight.getValue();
            Object footerWeightSetter = composer.nextSlot();
            if (footerWeightSetter == empty) {
               footerWeightSetter = new StateUpdater(footerFontWeight, this.bodyWeight, this.footerWeightOverridden, (byte)0);
               composer.updateSlot(footerWeightSetter);
            }

            DraftEditor.WeightOption("Footer font weight", footerWeightValue, (Function1)footerWeightSetter, composer, 390);
            FloatValue footerTextSize = this.footerTextSize;
            TextLabel.show("Footer text size \u00b7 " + (int)footerTextSize.get(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypeScale)composer.read(typographyKey)).captionStyle, composer, 0, 0, 131070);
            float footerSize = footerTextSize.get();
            Object footerSizeSetter = composer.nextSlot();
            if (footerSizeSetter == empty) {
               footerSizeSetter = new SizeUpdater(footerTextSize, (byte)2);
               composer.updateSlot(footerSizeSetter);
            }

            // The footer size uses the same 14 to 48 slider range as the header.
            SliderControl.show(footerSize, (Function1)footerSizeSetter, null, false, new ValueRange(14.0F, 48.0F), null, null, composer, 48);
            composer.endGroup(false);
         } else {
            composer.startGroup(1323310193);
            composer.endGroup(false);
         }

         // Closes the outer column opened at the top of the content.
         composer.endGroup(true);
      } else {
         // When execution is not needed, skipGroup passes over the whole group instead of emitting
         // it again.
         composer.skipGroup();
      }

      return Unit.INSTANCE;
   }
}
