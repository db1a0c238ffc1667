/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime),
 * which is not served here. A real build generates this interface with a getter per binding
 * adapter class; the app's bindings call only static adapters, so it declares none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
