/*
 * Draws the editor preview onto a Compose canvas: an optional background bitmap stretched to full
 * size, credits through DraftEditor.drawCredits, footer text wrapped at 0.88 of the width, and
 * optional guides at the footer anchor. Every position and size except the two fixed credit
 * dimensions comes from the scope's size, which arrives packed as two floats, so the preview
 * scales with the size it is given. GalleryImageSaver draws the same elements at a fixed width of
 * 1080, and the ratios used here match it.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * canvasWidth and canvasHeight are fixed at construction and feed only drawCredits; all other
 * dimensions come from the scope's size at draw time.
 */
public final class SelectionOverlayRenderer implements Function1 {
   public final int canvasWidth;
   public final int canvasHeight;
   public final MutableState backgroundImage;
   public final MutableState titleText;
   public final MutableState subtitleText;
   public final MutableState boldTitle;
   public final MutableState boldSubtitle;
   public final MutableState titleFont;
   public final MutableState subtitleFont;
   public final MutableState titleAlign;
   public final MutableState subtitleAlign;
   public final FloatState titleScale;
   public final FloatState subtitleScale;
   public final MutableState titleTypeface;
   public final MutableState subtitleTypeface;
   public final MutableState titleFile;
   public final MutableState subtitleFile;
   public final MutableState gridVisible;
   public final MutableState gridLabel;
   public final MutableState gridLabelStyle;
   public final FloatState gridScale;
   public final MutableState gridColor;
   public final MutableState gridTypeface;
   public final MutableState gridFile;
   public final MutableState footerText;
   public final FloatState footerScaleX;
   public final FloatState footerScaleY;
   public final MutableState footerStyle;
   public final FloatState footerScale;
   public final MutableState showHorizontalGuide;
   public final MutableState showVerticalGuide;

   public SelectionOverlayRenderer(int canvasWidth, int canvasHeight, MutableState backgroundImage, MutableState titleText, MutableState subtitleText, MutableState boldTitle, MutableState boldSubtitle, MutableState titleFont, MutableState subtitleFont, MutableState titleAlign, MutableState subtitleAlign, FloatState titleScale, FloatState subtitleScale, MutableState titleTypeface, MutableState subtitleTypeface, MutableState titleFile, MutableState subtitleFile, MutableState gridVisible, MutableState gridLabel, MutableState gridLabelStyle, FloatState gridScale, MutableState gridColor, MutableState gridTypeface, MutableState gridFile, MutableState footerText, FloatState footerScaleX, FloatState footerScaleY, MutableState footerStyle, FloatState footerScale, MutableState showHorizontalGuide, MutableState showVerticalGuide) {
      this.canvasWidth = canvasWidth;
      this.canvasHeight = canvasHeight;
      this.backgroundImage = backgroundImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.boldTitle = boldTitle;
      this.boldSubtitle = boldSubtitle;
      this.titleFont = titleFont;
      this.subtitleFont = subtitleFont;
      this.titleAlign = titleAlign;
      this.subtitleAlign = subtitleAlign;
      this.titleScale = titleScale;
      this.subtitleScale = subtitleScale;
      this.titleTypeface = titleTypeface;
      this.subtitleTypeface = subtitleTypeface;
      this.titleFile = titleFile;
      this.subtitleFile = subtitleFile;
      this.gridVisible = gridVisible;
      this.gridLabel = gridLabel;
      this.gridLabelStyle = gridLabelStyle;
      this.gridScale = gridScale;
      this.gridColor = gridColor;
      this.gridTypeface = gridTypeface;
      this.gridFile = gridFile;
      this.footerText = footerText;
      this.footerScaleX = footerScaleX;
      this.footerScaleY = footerScaleY;
      this.footerStyle = footerStyle;
      this.footerScale = footerScale;
      this.showHorizontalGuide = showHorizontalGuide;
      this.showVerticalGuide = showVerticalGuide;
   }

   @Override
   public final Object invoke(Object target) {
      CanvasScope scope = (CanvasScope)target;
      GraphicsCanvas graphicsCanvas = scope.getDrawContext().getCanvas();
      Canvas unusedCanvas = CanvasHolder.canvas;
      // Unwraps the native Android canvas, which the DraftEditor helpers take.
      Canvas canvas = ((AndroidGraphicsCanvas)graphicsCanvas).nativeCanvas;
      Bitmap background = (Bitmap)this.backgroundImage.getValue();
      // With no background image nothing is drawn at this step. Paint flag 3 turns on
      // anti-aliasing and bitmap filtering.
      if(background != null) {
         // the size is packed as two float bit patterns: width high, height low
         canvas.drawBitmap(background, null,
               new RectF(0.0F, 0.0F, Float.intBitsToFloat((int)(scope.getSize() >> 32)),
               Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL))), new Paint(3));
      }

      String title = (String)this.titleText.getValue();
      String subtitle = (String)this.subtitleText.getValue();
      boolean titleBold = (Boolean)this.boldTitle.getValue();
      boolean subtitleBold = (Boolean)this.boldSubtitle.getValue();
      String titleFontName = (String)this.titleFont.getValue();
      String subtitleFontName = (String)this.subtitleFont.getValue();
      TextAlign titleAlignment = (TextAlign)this.titleAlign.getValue();
      TextAlign subtitleAlignment = (TextAlign)this.subtitleAlign.getValue();
      float titleSize = this.titleScale.getFloatValue();
      float subtitleSize = this.subtitleScale.getFloatValue();
      Typeface titleFace = (Typeface)this.titleTypeface.getValue();
      Typeface subtitleFace = (Typeface)this.subtitleTypeface.getValue();
      File titleFontFile = (File)this.titleFile.getValue();
      File subtitleFontFile = (File)this.subtitleFile.getValue();
      DraftEditor.drawCredits(canvas, this.canvasWidth, this.canvasHeight, title, subtitle, titleBold, subtitleBold, titleFontName, subtitleFontName, titleAlignment, subtitleAlignment, titleSize, subtitleSize, titleFace,
            subtitleFace, titleFontFile, subtitleFontFile);
      float width = Float.intBitsToFloat((int)(scope.getSize() >> 32));
      ((ImageLayout)this.gridVisible.getValue()).getClass();
      String label = (String)this.gridLabel.getValue();
      TextAlign labelAlignment = (TextAlign)this.gridLabelStyle.getValue();
      // Text size scales with the preview width relative to 1080: a grid scale of 48 on a canvas
      // 540 wide gives 24.
      float textSize = this.gridScale.getFloatValue() * (width / 1080.0F);
      int color = Coroutines.toInt(((ColorValue)this.gridColor.getValue()).value);
      Paint.Align align = Paint.Align.CENTER;
      Paint paint = DraftEditor.createPaint(label, labelAlignment, textSize, color, (Typeface)this.gridTypeface.getValue(), (File)this.gridFile.getValue());
      String footer = (String)this.footerText.getValue();
      FloatState scaleX = this.footerScaleX;
      // The footer anchor's x is a fraction of the width, so 0.5 on a canvas 540 wide gives 270; y
      // uses the height the same way.
      float footerX = scaleX.getFloatValue() * Float.intBitsToFloat((int)(scope.getSize() >> 32));
      FloatState scaleY = this.footerScaleY;
      // The wrap width is 0.88 of the width, 475.2 on a canvas 540 wide, the same ratio as the
      // 950.4 used for the 1080 export.
      DraftEditor.drawWrappedText(canvas, footer, footerX, scaleY.getFloatValue() * Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)), paint,
            Float.intBitsToFloat((int)(scope.getSize() >> 32)) * 0.88F, (TextWrapMode)this.footerStyle.getValue(), this.footerScale.getFloatValue());
      MutableState horizontal = this.showHorizontalGuide;
      boolean showHorizontal = (Boolean)horizontal.getValue();
      MutableState vertical = this.showVerticalGuide;
      // Guides are drawn only when at least one flag is set. The shared dashed paint uses 10-unit
      // dashes, 7-unit gaps and a 2-unit stroke.
      if(showHorizontal || (Boolean)vertical.getValue()) {
         Paint guidePaint = new Paint(1);
         guidePaint.setColor(-16732433);
         guidePaint.setStrokeWidth(2.0F);
         Paint.Style style = Paint.Style.STROKE;
         guidePaint.setStyle(style);
         guidePaint.setPathEffect(new DashPathEffect(new float[]{10.0F, 7.0F}, 0.0F));
         // showVerticalGuide draws both a full-height and a full-width dashed line, crossing at
         // the footer anchor.
         if((Boolean)vertical.getValue()) {
            float ratioX = scaleX.getFloatValue();
            float x = Float.intBitsToFloat((int)(scope.getSize() >> 32)) * ratioX;
            float ratioY = scaleY.getFloatValue();
            float y = Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) * ratioY;
            canvas.drawLine(x, 0.0F, x, Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)), guidePaint);
            canvas.drawLine(0.0F, y, Float.intBitsToFloat((int)(scope.getSize() >> 32)), y, guidePaint);
         }

         // showHorizontalGuide draws a marker at the same anchor: a ring of radius 12, a dot of
         // radius 4 and a cross with arms reaching 19 units each way, 38 units across.
         if((Boolean)horizontal.getValue()) {
            float ratioX = scaleX.getFloatValue();
            float x = Float.intBitsToFloat((int)(scope.getSize() >> 32)) * ratioX;
            float ratioY = scaleY.getFloatValue();
            float y = Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) * ratioY;
            Paint outlinePaint = new Paint(1);
            outlinePaint.setColor(-16247256);
            outlinePaint.setStyle(style);
            outlinePaint.setStrokeWidth(5.0F);
            Paint strokePaint = new Paint(1);
            strokePaint.setColor(-12005889);
            strokePaint.setStyle(style);
            strokePaint.setStrokeWidth(2.5F);
            Paint fillPaint = new Paint(1);
            fillPaint.setColor(-15101461);
            fillPaint.setStyle(Paint.Style.FILL);
            // Each ring and arm is stroked twice, first with the 5-wide outline paint and then
            // with the 2.5-wide paint on top, which leaves a border around the thinner line.
            canvas.drawCircle(x, y, 12.0F, outlinePaint);
            canvas.drawCircle(x, y, 12.0F, strokePaint);
            canvas.drawCircle(x, y, 4.0F, fillPaint);
            float left = x - 19.0F;
            float right = x + 19.0F;
            canvas.drawLine(left, y, right, y, outlinePaint);
            float top = y - 19.0F;
            float bottom = y + 19.0F;
            canvas.drawLine(x, top, x, bottom, outlinePaint);
            canvas.drawLine(left, y, right, y, strokePaint);
            canvas.drawLine(x, top, x, bottom, strokePaint);
         }
      }

      return Unit.INSTANCE;
   }
}
