/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served by the registry).
 * The app declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
