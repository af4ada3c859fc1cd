package androidx.databinding;

/** The data-binding compiler's component interface; no binding adapter here needs an instance. */
public interface DataBindingComponent {
}
