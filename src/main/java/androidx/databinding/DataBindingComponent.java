// Stands for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
// generates into each app. The app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
