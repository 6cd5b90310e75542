package androidx.databinding;

/**
 * The binding component that the data-binding compiler generates for the app. The app's binding adapters are
 * all static (LeaveListResponse's "drawable"), so it has no getters.
 */
public interface DataBindingComponent {
}
