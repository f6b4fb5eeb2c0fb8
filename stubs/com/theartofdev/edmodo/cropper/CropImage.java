// Stand-in for com.theartofdev.edmodo.cropper.CropImage (Android Image Cropper 2.8.0), which no
// registry here serves: the members Add_visitor_gateman calls. In place of the library's crop screen
// it crops the image at the Uri itself, centred to the aspect ratio asked for (the whole image when
// none is), writes it to a JPEG file in the cache and hands the activity the result the library's
// screen would: request code 203, RESULT_OK and the file's Uri as the intent's data; RESULT_CANCELED
// when there is no image to crop, as when the user leaves the library's picker without one.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public final class CropImage {
    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityBuilder {
        private final Uri uri;
        private int aspectX, aspectY;

        ActivityBuilder(Uri uri) {
            this.uri = uri;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        /**
         * Unlike the library, which opens its own crop screen for the user, this crops on the
         * calling thread and posts the result back itself.
         */
        public void start(Activity activity) {
            Intent result = null;
            try (InputStream in = uri == null ? null : activity.getContentResolver().openInputStream(uri)) {
                Bitmap image = in == null ? null : BitmapFactory.decodeStream(in);
                if (image != null) {
                    int w = image.getWidth(), h = image.getHeight();
                    // A zero or negative ratio keeps the whole image here, where the library's
                    // builder rejects it with IllegalArgumentException.
                    if (aspectX > 0 && aspectY > 0) {
                        if ((long) w * aspectY > (long) h * aspectX) w = (int) ((long) h * aspectX / aspectY);
                        else h = (int) ((long) w * aspectY / aspectX);
                    }
                    Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h);
                    File file = new File(activity.getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    result = new Intent().setData(Uri.fromFile(file));
                }
            } catch (IOException e) {
                result = null;
            }
            deliver(activity, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        }
    }

    /** Calls the activity's onActivityResult on the main thread, after start returns, as a finished screen would. */
    private static void deliver(Activity activity, int resultCode, Intent data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, CROP_IMAGE_ACTIVITY_REQUEST_CODE, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
