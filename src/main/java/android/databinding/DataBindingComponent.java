package android.databinding;

/**
 * The bindings call only static adapters, so the component carries nothing.
 */
public interface DataBindingComponent {
}
