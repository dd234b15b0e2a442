/*
 * Stand-in for androidx.camera:camera-view's PreviewView, which the registry does not serve. The camera is a
 * device: this view only holds the place where its preview would show.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
