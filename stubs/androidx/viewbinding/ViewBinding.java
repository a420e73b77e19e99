// Stand-in for androidx.viewbinding:viewbinding (not served by the registries here).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding of one layout: its root view. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
