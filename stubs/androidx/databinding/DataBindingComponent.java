// Stand-in for androidx.databinding's runtime (not served by any registry here): the app has no binding adapters, so the component is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
