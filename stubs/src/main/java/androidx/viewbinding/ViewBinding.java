/*
 * Stand-in for androidx.viewbinding:viewbinding (not served by the registry): what every binding class offers.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
