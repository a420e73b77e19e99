// Stand-in for androidx.databinding's runtime (not served by the registries here).
package androidx.databinding;

import android.view.View;

import java.util.List;

/** Maps a module's layouts to their data bindings; each module generates one. */
public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int localId);

  public List<DataBinderMapper> collectDependencies() {
    return java.util.Collections.emptyList();
  }
}
