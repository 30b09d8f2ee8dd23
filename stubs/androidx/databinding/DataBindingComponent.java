// Stands in for the DataBindingComponent interface that the data-binding compiler generates; the app has no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
