/*
 * Renders the current draft into a PNG 1080 pixels wide and publishes it to the shared image
 * collection, as a coroutine body. invoke builds a fresh copy through create, which carries every
 * captured state reference plus the coroutine scope, then runs invokeSuspend once. invokeSuspend
 * reads each state at that moment, draws the background, credits and wrapped footer text onto an
 * off-screen bitmap, inserts a MediaStore row and streams the PNG into it. It then reports success
 * or failure through DraftEditor.showSaveResult.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

/**
 * Each final field is a state holder read once per run, so the saved image reflects the values at
 * the moment invokeSuspend executes.
 */
public final class GalleryImageSaver extends SuspendLambdaBase implements Function2 {
   /**
    * Holds the coroutine scope handed to create; it is set only on the copy that create returns,
    * and invokeSuspend casts it back.
    */
   public Object input;
   public final Context context;
   public final MutableState titleSource;
   public final MutableState subtitleSource;
   public final MutableState cornerSource;
   public final MutableState dateSource;
   public final MutableState nameSource;
   public final MutableState tagSource;
   public final MutableState colorSource;
   public final MutableState fontSource;
   public final MutableState boldSource;
   public final MutableState sizeSource;
   public final MutableState alignSource;
   public final FloatState scaleSource;
   public final FloatState offsetSource;
   public final MutableState fontFileSource;
   public final MutableState fileSource;
   public final MutableState pathSource;
   public final MutableState overlaySource;
   public final MutableState gridSource;
   public final MutableState gridColorSource;
   public final FloatState gridScaleSource;
   public final MutableState footerSource;
   public final MutableState footerFontSource;
   public final MutableState footerFileSource;
   public final MutableState footerAlignSource;
   public final FloatState footerScaleRef;
   public final FloatState footerOffsetRef;
   public final MutableState bitmapSource;
   public final FloatState bitmapScaleRef;

   public GalleryImageSaver(Context context, MutableState titleSource, MutableState subtitleSource, MutableState cornerSource, MutableState dateSource, MutableState nameSource, MutableState tagSource, MutableState colorSource, MutableState fontSource, MutableState boldSource, MutableState sizeSource, MutableState alignSource, FloatState scaleSource, FloatState offsetSource, MutableState fontFileSource, MutableState fileSource, MutableState pathSource, MutableState overlaySource, MutableState gridSource, MutableState gridColorSource, FloatState gridScaleSource, MutableState footerSource, MutableState footerFontSource, MutableState footerFileSource, MutableState footerAlignSource, FloatState footerScaleRef, FloatState footerOffsetRef, MutableState bitmapSource, FloatState bitmapScaleRef, Continuation continuation) {
      // Passes arity 2, matching invoke's scope and continuation arguments.
      super(2, continuation);
      this.context = context;
      this.titleSource = titleSource;
      this.subtitleSource = subtitleSource;
      this.cornerSource = cornerSource;
      this.dateSource = dateSource;
      this.nameSource = nameSource;
      this.tagSource = tagSource;
      this.colorSource = colorSource;
      this.fontSource = fontSource;
      this.boldSource = boldSource;
      this.sizeSource = sizeSource;
      this.alignSource = alignSource;
      this.scaleSource = scaleSource;
      this.offsetSource = offsetSource;
      this.fontFileSource = fontFileSource;
      this.fileSource = fileSource;
      this.pathSource = pathSource;
      this.overlaySource = overlaySource;
      this.gridSource = gridSource;
      this.gridColorSource = gridColorSource;
      this.gridScaleSource = gridScaleSource;
      this.footerSource = footerSource;
      this.footerFontSource = footerFontSource;
      this.footerFileSource = footerFileSource;
      this.footerAlignSource = footerAlignSource;
      this.footerScaleRef = footerScaleRef;
      this.footerOffsetRef = footerOffsetRef;
      this.bitmapSource = bitmapSource;
      this.bitmapScaleRef = bitmapScaleRef;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call builds a new instance through create and starts it with Unit, so repeated saves
      // never share the input field.
      return ((GalleryImageSaver)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object input, Continuation continuation) {
      MutableState bitmapSource = this.bitmapSource;
      FloatState bitmapScaleRef = this.bitmapScaleRef;
      // Copies every captured reference into a new instance instead of reusing this one, because
      // the input field must belong to a single run.
      GalleryImageSaver saver = new GalleryImageSaver(this.context, this.titleSource, this.subtitleSource, this.cornerSource, this.dateSource, this.nameSource, this.tagSource, this.colorSource, this.fontSource, this.boldSource, this.sizeSource, this.alignSource, this.scaleSource, this.offsetSource, this.fontFileSource, this.fileSource, this.pathSource, this.overlaySource, this.gridSource, this.gridColorSource, this.gridScaleSource, this.footerSource, this.footerFontSource, this.footerFileSource, this.footerAlignSource, this.footerScaleRef, this.footerOffsetRef, bitmapSource, bitmapScaleRef, continuation);
      saver.input = input;
      return saver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope)this.input;
      // Rethrows a failure carried by the resume value before any drawing begins.
      Exceptions.throwOnFailure(result);
      Context context = this.context;
      Serializable outcome;
      try {
         List fonts = DraftEditor.fontOptions;
         ImageLayout layout = (ImageLayout)this.titleSource.getValue();
         layout.getClass();
         short height = layout.height;
         // Width is fixed at 1080 pixels while height follows the layout: a layout height of 1920
         // gives a 1080×1920 ARGB_8888 bitmap of about 8.3 MB at 4 bytes per pixel.
         Bitmap bitmap = Bitmap.createBitmap(1080, height, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         Bitmap background = (Bitmap)this.subtitleSource.getValue();
         // A recycled bitmap can no longer be drawn, so that case falls back to the solid color
         // from cornerSource. Paint flag 3 turns on anti-aliasing and bitmap filtering for the
         // stretch to the full canvas.
         if(background != null && !background.isRecycled()) {
            canvas.drawBitmap(background, null, new RectF(0.0F, 0.0F, 1080.0F, (float)height), new Paint(3));
         } else {
            canvas.drawColor(Coroutines.toInt(((ColorValue)this.cornerSource.getValue()).value));
         }

         int startColor;
         // Without a background, both colors passed to drawCredits are the same solid color; with
         // one, averageEdgeColor samples it with true for the start color and false for the end
         // color.
         if(background == null) {
            startColor = Coroutines.toInt(((ColorValue)this.cornerSource.getValue()).value);
         } else {
            startColor = DraftEditor.averageEdgeColor(background, true);
         }

         int endColor;
         if(background == null) {
            endColor = Coroutines.toInt(((ColorValue)this.cornerSource.getValue()).value);
         } else {
            endColor = DraftEditor.averageEdgeColor(background, false);
         }

         String date = (String)this.dateSource.getValue();
         String name = (String)this.nameSource.getValue();
         boolean tag = ((Boolean)this.tagSource.getValue()).booleanValue();
         boolean colored = ((Boolean)this.colorSource.getValue()).booleanValue();
         String font = (String)this.fontSource.getValue();
         String boldFont = (String)this.boldSource.getValue();
         TextAlign sizeAlign = (TextAlign)this.sizeSource.getValue();
         TextAlign align = (TextAlign)this.alignSource.getValue();
         float scale = this.scaleSource.getFloatValue();
         float offset = this.offsetSource.getFloatValue();
         Typeface fontFace = (Typeface)this.fontFileSource.getValue();
         Typeface fileFace = (Typeface)this.fileSource.getValue();
         File path = (File)this.pathSource.getValue();
         File overlay = (File)this.overlaySource.getValue();
         DraftEditor.drawCredits(canvas, startColor, endColor, date, name, tag, colored, font, boldFont, sizeAlign, align, scale, offset, fontFace, fileFace, path, overlay);
         String gridText = (String)this.gridSource.getValue();
         TextAlign gridAlign = (TextAlign)this.gridColorSource.getValue();
         float gridScale = this.gridScaleSource.getFloatValue();
         int footerColor = Coroutines.toInt(((ColorValue)this.footerSource.getValue()).value);
         Paint.Align centered = Paint.Align.CENTER;
         // The footer paint takes its text size straight from gridScaleSource with no width
         // factor, since this canvas is always 1080 wide; the on-screen renderer multiplies the
         // same scale by width/1080.
         Paint paint = DraftEditor.createPaint(gridText, gridAlign, gridScale, footerColor, (Typeface)this.footerFontSource.getValue(), (File)this.footerFileSource.getValue());
         // Footer position is stored as fractions of the canvas: x 0.5 gives 540, and y 0.9 on an
         // image 1920 high gives 1728. The wrap width of 950.4 is 0.88 of 1080, the same ratio the
         // preview uses.
         DraftEditor.drawWrappedText(canvas, (String)this.footerAlignSource.getValue(), this.footerScaleRef.getFloatValue() * 1080.0F, this.footerOffsetRef.getFloatValue() * (float)height, paint, 950.4F, (TextWrapMode)this.bitmapSource.getValue(), this.bitmapScaleRef.getFloatValue());
         StringBuilder fileNameBuilder = new StringBuilder("SanCraft_");
         // Locale.US keeps the timestamp digits ASCII whatever the device locale. The id appended
         // after the underscore is what tells apart two saves made in the same second.
         fileNameBuilder.append((new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)).format(new Date()));
         fileNameBuilder.append("_");
         fileNameBuilder.append(Ids.generator.nextId());
         fileNameBuilder.append(".png");
         String fileName = fileNameBuilder.toString();
         // The file name is the success value; it is replaced by a FailureResult if any later step
         // throws.
         outcome = fileName;
         ContentResolver resolver = context.getContentResolver();
         ContentValues values = new ContentValues();
         // These keys are the MediaStore column names for display name and MIME type.
         values.put("_display_name", fileName);
         values.put("mime_type", "image/png");
         int sdk = Build.VERSION.SDK_INT;
         // relative_path and is_pending are only set from API level 29, so older devices get a
         // plain insert without them.
         if(sdk >= 29) {
            // keep the entry hidden until the image has been written
            values.put("relative_path", "Pictures/SanCraft");
            values.put("is_pending", Integer.valueOf(1));
         }

         // insert returns null when the provider cannot create the row; that case is turned into
         // an exception so the outer catch reports it.
         Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
         if(uri == null) {
            throw new IllegalStateException("Unable to create image in gallery");
         }

         try {
            try {
               OutputStream stream = context.getContentResolver().openOutputStream(uri);
               // openOutputStream can return null; this throws before compression, so the catch
               // below deletes the empty row.
               if(stream == null) {
                  throw new IllegalStateException("Unable to open image output");
               }

               try {
                  // For PNG the quality argument 100 has no effect because the format is lossless;
                  // a false return from compress becomes an exception.
                  if(!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                     throw new IllegalStateException("PNG encoding failed");
                  }
               } catch (Throwable error) {
                  // closeFinally closes the stream and attaches any close error to the original
                  // one instead of replacing it.
                  CloseableKt.closeFinally(stream, error);
                  throw error;
               }

               // The stream is closed before is_pending is cleared, so the entry is only published
               // once the file is complete.
               stream.close();
               if(sdk >= 29) {
                  ContentResolver updater = context.getContentResolver();
                  ContentValues published = new ContentValues();
                  // Setting is_pending back to 0 makes the finished entry visible.
                  published.put("is_pending", Integer.valueOf(0));
                  updater.update(uri, published, null, null);
               }
            } catch (Exception error) {
               // drop the half-written gallery entry
               context.getContentResolver().delete(uri, null, null);
               // The error is rethrown after the row is deleted, so the outer handlers still
               // recycle the bitmap and record the failure.
               throw error;
            }
         } catch (Throwable error) {
            // Frees the bitmap's pixel memory on the failure path before the error continues
            // outward.
            bitmap.recycle();
            throw error;
         }

         // On success the PNG bytes are already written, so the bitmap is no longer needed.
         bitmap.recycle();
      } catch (Throwable error) {
         // Any Throwable from drawing, inserting or writing ends here as a FailureResult, so the
         // coroutine returns normally instead of failing.
         outcome = new FailureResult(error);
      }

      // The wrapped outcome is both the coroutine's return value and the source of the message
      // shown.
      Result saved = new Result(outcome);
      Throwable failure = Result.exceptionOrNull(outcome);
      if(failure == null) {
         // The success text is the file name followed by " · Pictures/SanCraft".
         DraftEditor.showSaveResult(context, true, ((String)outcome).concat(" \u00b7 Pictures/SanCraft"));
      } else {
         String message = failure.getMessage();
         // Uses the exception's own message when it has one, such as "Unable to open image output"
         // from above; otherwise it shows the fixed storage hint.
         DraftEditor.showSaveResult(context, false,
               message == null ? "Unable to save the image. Check storage availability and try again." : message);
      }

      return saved;
   }
}
