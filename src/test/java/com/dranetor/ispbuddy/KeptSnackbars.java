package com.dranetor.ispbuddy;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.google.android.material.snackbar.Snackbar;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each snackbar that the app shows reachable for the rest of the test. Material's SnackbarManager
 * holds a snackbar that waits to be shown only through a weak reference, so a garbage collection in that
 * moment drops the message; the test JVM collects far more often than a phone in that window.
 */
@Implements(value = Snackbar.class, isInAndroidSdk = false)
public class KeptSnackbars {
    static final List<Snackbar> shown = new ArrayList<>();

    @RealObject
    private Snackbar real;

    @Implementation
    protected void show() {
        shown.add(real);
        reflector(SnackbarReflector.class, real).show();
    }

    @ForType(Snackbar.class)
    interface SnackbarReflector {
        @Direct
        void show();
    }
}
