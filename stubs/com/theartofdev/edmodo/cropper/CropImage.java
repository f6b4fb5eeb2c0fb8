// Stand-in for com.theartofdev.edmodo.cropper.CropImage (Android Image Cropper), which no registry
// here serves: the members Add_visitor_gateman calls. Skeleton; its behaviour comes with its issue.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.net.Uri;

public final class CropImage {
    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityBuilder {
        private final Uri uri;

        ActivityBuilder(Uri uri) {
            this.uri = uri;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            return this;
        }

        public void start(Activity activity) {
        }
    }
}
