// Stand-in for androidx.databinding's runtime (not served by the registries here).
package androidx.databinding;

/** Supplies binding adapters to generated bindings; no member is called here. */
public interface DataBindingComponent {
}
