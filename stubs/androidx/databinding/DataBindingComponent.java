// Stand-in for androidx.databinding:databinding-runtime (not served): the component handed to bindings; none is used.
package androidx.databinding;

public interface DataBindingComponent {
}
