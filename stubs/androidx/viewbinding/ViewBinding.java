// Stand-in for androidx.viewbinding.ViewBinding, the interface of the Android build's view-binding
// library (no registry here serves it): the one member the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
