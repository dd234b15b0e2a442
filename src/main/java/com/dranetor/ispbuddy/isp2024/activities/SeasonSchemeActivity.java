/*
 * Loads one season-scheme page into a WebView, taking its URL from the seasonSechemeUrl intent
 * extra. When the device is online, onCreate shows a blocking ProgressDialog and starts the load.
 * The WebView client shows the dialog again when a page starts, and on a titled page finish it
 * closes the dialog and replaces the progress bar and its text with the WebView. A blank title
 * causes one reload, tracked by titleRetried.
 */
package com.dranetor.ispbuddy.isp2024.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.common.Utility;
import com.dranetor.ispbuddy.isp2023.activities.MyActivity;

public class SeasonSchemeActivity extends MyActivity {

    WebView webviewSeasonScheme;
    ProgressDialog pd;
    /**
     * Never reset in this class, so the activity reloads at most once, even if later pages also
     * finish without a title.
     */
    boolean titleRetried = false;
    FrameLayout layout_root;

    /**
     * Null when the extra is missing, because getStringExtra returns null for an absent key. The
     * isNullOrEmpty check in onCreate then decides between loading the page and showing the
     * url_not_found snackbar.
     */
    String seasonSechemeUrl = "";
    ProgressBar progressBar;
    TextView progressBarText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season_scheme);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //Intent Data Get
        Intent intent = getIntent();
        if (intent != null) {
            seasonSechemeUrl = intent.getStringExtra("seasonSechemeUrl");
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.season_scheme);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> handleBackPressed());

        layout_root = findViewById(R.id.layout_root);

        webviewSeasonScheme = findViewById(R.id.webviewSeasonScheme);

        progressBar = findViewById(R.id.progressBar);
        progressBarText = findViewById(R.id.progressBarText);


        // When offline, no message is shown. pd stays null, which the null check in onDestroy
        // allows, and the progress bar and its text stay visible.
        if (Utility.INSTANCE.isOnline(this)) {
            pd = new ProgressDialog(this, R.style.MyAlertDialogStyle);
            pd.setMessage("Loading please wait...");
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            // The user cannot dismiss the dialog; only the WebView client's page-finished handling,
            // the missing-URL branch and onDestroy close it.
            pd.show();

                if (!Utility.INSTANCE.isNullOrEmpty(seasonSechemeUrl)) {

                    webviewSeasonScheme.setWebViewClient(new MyWebViewClient());
                    webviewSeasonScheme.loadUrl(seasonSechemeUrl);
                    webviewSeasonScheme.getSettings().setJavaScriptEnabled(true);
                    webviewSeasonScheme.getSettings().setLoadWithOverviewMode(true);
                    webviewSeasonScheme.getSettings().setUseWideViewPort(true);
                    webviewSeasonScheme.getSettings().setSupportZoom(true);
                    webviewSeasonScheme.getSettings().setBuiltInZoomControls(true);
                    webviewSeasonScheme.getSettings().setDisplayZoomControls(false);

                    webviewSeasonScheme.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                            // Zoom settings are reapplied at every page start, including redirects
                            // and the retry reload.
                            webviewSeasonScheme.getSettings().setBuiltInZoomControls(true);
                            webviewSeasonScheme.getSettings().setSupportZoom(true);
                            // Show dialog
                            if (!pd.isShowing()) {
                                pd.show();
                            }

                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);

                            // A blank title is treated as a failed load and triggers one reload.
                            // After that retry the page is shown as it is.
                            String title = view.getTitle();
                            if ((title == null || title.isEmpty()) && !titleRetried) { // if webview is blank, reload once
                                titleRetried = true;
                                view.reload();
                            } else {
                                // Dismiss dialog
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                                // Only this branch hides the progress bar and its text, so a load
                                // that never finishes leaves them on screen.
                                webviewSeasonScheme.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                progressBarText.setVisibility(View.GONE);
                            }
                        }
                    });


                } else {
                    // Closes the dialog that was just opened, because no page load will follow to
                    // close it.
                    pd.dismiss();
                    Utility.snackBar(layout_root, getString(R.string.url_not_found), 3000, getResources().getColor(R.color.warning));
                }
            }

    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * Both the system back action and the toolbar arrow end here. This just finishes the activity.
     */
    private void handleBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so its window does not outlive
        // the activity, which Android would report as a leaked window.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Keeps link navigation inside the same WebView by loading the URL itself and returning true.
     * The dialog stays up until this client's onPageFinished dismisses it.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            if (!pd.isShowing()) {
                pd.show();
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on finish");
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

}
