// Stand-in for the class the data-binding compiler generates for this app
// (androidx.databinding.DataBindingComponent). The app declares no instance BindingAdapter
// methods, so the generated interface has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
