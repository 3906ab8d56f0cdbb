// Stand-in for the data-binding compiler's generated androidx.databinding.DataBindingComponent (generated per app, in no artifact): the app declares no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
