// Stand-in for androidx.databinding's runtime (not served by the registries here).
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Base of data-bound layouts' bindings. */
public abstract class ViewDataBinding implements ViewBinding {
  private final View root;

  protected ViewDataBinding(View root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
