/*
 * Coroutine body that runs one of three jobs chosen by the mode byte. Mode 0 launches a task in a
 * scope and tries to install it in a JobSlot. Mode 1 copies an image into a fixed file under the
 * files directory once it decodes, and returns the bitmap. Any other mode downloads a template's
 * image into a cache directory unless a valid copy already exists, and returns the file. create
 * builds a fresh instance carrying the same mode and data, invoke calls create and then
 * invokeSuspend, and invokeSuspend rethrows any failure unchanged.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public final class TemplateLoader extends SuspendLambdaBase implements Function2 {
   /**
    * Selects the job in create, invoke and invokeSuspend; every value other than 0 and 1 takes the
    * download path.
    */
   public final byte $mode;
   public Object receiver;
   public final Object argument;

   public TemplateLoader(Object receiver, Object argument, Continuation continuation, byte mode) {
      super(2, continuation);
      this.$mode = mode;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * Mode 0 constructor; receiver stays null until create stores the scope value in it.
    */
   public TemplateLoader(JobSlot slot, Continuation continuation) {
      super(2, continuation);
      this.$mode = 0;
      this.argument = slot;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      byte mode = this.$mode;
      Object argument = this.argument;
      switch (mode) {
         case 0: {
            TemplateLoader loader = new TemplateLoader((JobSlot)argument, continuation);
            loader.receiver = value;
            return loader;
         }
         // Modes other than 0 ignore the incoming value and copy receiver and argument into the
         // new instance.
         case 1:
            return new TemplateLoader((Context)this.receiver, (File)argument, continuation, (byte)1);
         default:
            return new TemplateLoader((TemplateSpec)this.receiver, (Context)argument, continuation, (byte)2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte mode = this.$mode;
      Unit unit = Unit.INSTANCE;
      TaskScope taskScope = (TaskScope)scope;
      Continuation taskContinuation = (Continuation)continuation;
      switch (mode) {
         case 0:
            // Every branch does the same thing: it creates a new instance per call and runs it
            // with Unit, so invoke never changes this instance's fields.
            return ((TemplateLoader)this.create(taskScope, taskContinuation)).invokeSuspend(unit);
         case 1:
            return ((TemplateLoader)this.create(taskScope, taskContinuation)).invokeSuspend(unit);
         default:
            return ((TemplateLoader)this.create(taskScope, taskContinuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte mode = this.$mode;
         boolean started = false;
         ConnectivityManager manager = null;
         switch (mode) {
            case 0: {
               ExceptionUtils.throwOnFailure(result);
               TaskScope scope = (TaskScope)this.receiver;
               JobSlot slot = (JobSlot)this.argument;
               // The previous job is removed from the slot and handed to the new task, which
               // leaves the slot empty until the loop below publishes the new job.
               BackgroundJob previousJob = (BackgroundJob)slot.activeJob.getAndSet(null);
               AtomicReference activeJob = slot.activeJob;
               StandaloneJob job = TaskLauncher.launch(scope, null, new ChainedTask(previousJob, slot, null, (byte)1), 3);
               // Publish the new job only if no other job took the slot meanwhile
               while (true) {
                  // Returns true when the new job was stored in the empty slot and false when
                  // another job already sits there; it retries only while the slot reads empty.
                  if (activeJob.compareAndSet(null, job)) {
                     started = true;
                  } else if (activeJob.get() == null) {
                     continue;
                  }

                  return started;
               }
            }
            case 1: {
               ExceptionUtils.throwOnFailure(result);
               Context context = (Context)this.receiver;
               // The image is copied to a temporary sibling and decoded first, so a file that
               // fails to decode never replaces the existing target.
               File file = new File(context.getFilesDir(), "pixelmill_background.img");
               File tempFile = new File(context.getFilesDir(), "pixelmill_background.img.tmp");
               Bitmap bitmap;
               try {
                  FileUtils.copy((File)this.argument, tempFile);
                  bitmap = DraftEditor.decodeBitmap(tempFile, 2560);
                  if (bitmap == null) {
                     throw new IllegalStateException("Unable to decode template image");
                  }

                  // If the rename fails, as it can across file systems, the temporary is copied
                  // over the target and then deleted.
                  if (!tempFile.renameTo(file)) {
                     FileUtils.copy(tempFile, file);
                     tempFile.delete();
                  }
               } finally {
                  // Runs on both success and failure; after a successful rename the temporary no
                  // longer exists.
                  tempFile.delete();
               }

               return bitmap;
            }
            default: {
               ExceptionUtils.throwOnFailure(result);
               // One lock per file name so concurrent downloads of the same template are serialized
               ConcurrentHashMap locks = DraftEditor.downloadLocks;
               String fileName = ((TemplateSpec)this.receiver).fileName;
               // Calling get and then putIfAbsent makes every caller for one file name share the
               // first lock stored, even when two threads create a lock at the same moment.
               Object lock = locks.get(fileName);
               if (lock == null) {
                  lock = new Object();
                  Object existing = locks.putIfAbsent(fileName, lock);
                  if (existing != null) {
                     lock = existing;
                  }
               }

               Context context = (Context)this.argument;
               TemplateSpec template = (TemplateSpec)this.receiver;
               File file;
               synchronized (lock) {
                  File dir = new File(context.getCacheDir(), "template_backgrounds");
                  dir.mkdirs();
                  file = new File(dir, template.fileName);
                  // A valid cached file is returned without network access; an invalid or missing
                  // one is deleted and fetched again.
                  if (!DraftEditor.isValidImage(file)) {
                     file.delete();
                     if (!DraftEditor.isTrustedUrl(template.url)) {
                        throw new IllegalStateException("Untrusted template image URL");
                     }

                     Object systemService = context.getSystemService("connectivity");
                     if (systemService instanceof ConnectivityManager) {
                        manager = (ConnectivityManager)systemService;
                     }

                     boolean hasCapability;
                     Network activeNetwork;
                     NetworkCapabilities networkCapabilities;
                     if (manager != null && (activeNetwork = manager.getActiveNetwork()) != null
                           && (networkCapabilities = manager.getNetworkCapabilities(activeNetwork)) != null) {
                        // 12: internet capability
                        hasCapability = networkCapabilities.hasCapability(12);
                     } else {
                        hasCapability = false;
                     }

                     if (!hasCapability) {
                        throw new IllegalStateException("No internet connection");
                     }

                     // Downloads into a .part file, so the target is written only after the whole
                     // download is complete and validated.
                     File partFile = new File(dir, template.fileName.concat(".part"));
                     try {
                        HttpURLConnection connection = (HttpURLConnection)new URL(template.url).openConnection();
                        // Timeouts are in milliseconds: 15 s to connect and 25 s between reads.
                        connection.setConnectTimeout(15000);
                        connection.setReadTimeout(25000);
                        // Redirects are not followed, so a 3xx reply fails the 2xx check below.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("GET");
                        connection.setRequestProperty("Accept", "image/png,image/jpeg,image/webp,image/*");
                        connection.setRequestProperty("User-Agent", "Pixelmill/1.2.3 Android");
                        try {
                           connection.connect();
                           int responseCode = connection.getResponseCode();
                           if (200 > responseCode || responseCode >= 300) {
                              throw new IllegalStateException("Template server returned HTTP " + responseCode);
                           }

                           // 15728640 bytes is 15 × 1024 × 1024. An unknown length reads as -1 and
                           // passes, so the byte count in the copy loop enforces the same limit.
                           if (connection.getContentLengthLong() > 15728640L) {
                              throw new IllegalStateException("Template image exceeds 15 MB limit");
                           }

                           InputStream inputStream = connection.getInputStream();
                           try {
                              FileOutputStream stream = new FileOutputStream(partFile);
                              try {
                                 byte[] buffer = new byte[16384];
                                 long total = 0L;
                                 while (true) {
                                    int read = inputStream.read(buffer);
                                    if (read < 0) {
                                       break;
                                    }

                                    total += (long)read;
                                    // Checked before writing, so the .part file never holds more
                                    // than the limit; for example, a 15728641-byte stream fails on
                                    // the read that crosses it.
                                    if (total > 15728640L) {
                                       throw new IllegalStateException("Template image stream exceeded 15 MB limit");
                                    }

                                    stream.write(buffer, 0, read);
                                 }
                              } catch (Throwable error) {
                                 CloseableKt.closeFinally(stream, error);
                                 throw error;
                              }

                              stream.close();
                           } catch (Throwable error) {
                              CloseableKt.closeFinally(inputStream, error);
                              throw error;
                           }

                           inputStream.close();
                        } finally {
                           // Disconnects even when the status check, the size check or the copy
                           // throws.
                           connection.disconnect();
                        }

                        if (!DraftEditor.isValidImage(partFile)) {
                           throw new IllegalStateException("Downloaded file is not a valid image");
                        }

                        if (!partFile.renameTo(file)) {
                           FileUtils.copy(partFile, file);
                           partFile.delete();
                        }
                     } catch (Exception error) {
                        partFile.delete();
                        file.delete();
                        throw error;
                     }
                  }
               }

               return file;
            }
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * The cast to T is erased at run time, so the Throwable is thrown as it is, checked or not,
    * without wrapping; the return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
