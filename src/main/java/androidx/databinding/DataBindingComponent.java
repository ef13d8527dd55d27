package androidx.databinding;

/**
 * The binding component type that the Android build normally generates; no layout of the app
 * uses binding adapters of its own, so it declares nothing.
 */
public interface DataBindingComponent {
}
