// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime
// (androidx.databinding:databinding-runtime, not served for this build). The app declares no
// binding adapters, so the component has no getters: it is only handed through.
package androidx.databinding;

public interface DataBindingComponent {
}
