package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes for each app: one getter
 * for each binding adapter class that has instance methods. The app's adapters are all static, so
 * it has none.
 */
public interface DataBindingComponent {
}
