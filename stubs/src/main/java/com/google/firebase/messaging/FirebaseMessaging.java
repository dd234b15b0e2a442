/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging). Its token can't be fetched
 * here, with no Google servers: this install's token is made once, kept in the app's preferences, and handed
 * back through a completed Task, as the real one hands back the registration token.
 */
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static final String PREFS = "firebase_messaging_stand_in";
    private static final String KEY = "token";
    private final FirebaseApp mApp;

    private FirebaseMessaging(FirebaseApp app) {
        mApp = app;
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance());
    }

    public Task<String> getToken() {
        SharedPreferences prefs = mApp.getApplicationContext().getSharedPreferences(PREFS, 0);
        String token = prefs.getString(KEY, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, token).apply();
        }
        return Tasks.forResult(token);
    }
}
