package com.dranetor.ispbuddy.isp2024.activities;

import android.app.ProgressDialog;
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

/**
 * Shows the help desk page from a stored URL in a WebView.
 */
public class HelpDeskActivity2024 extends MyActivity {
    FrameLayout layout_root;
    WebView webviewHelpDesk;
    String helpDeskUrl = "";
    ProgressDialog pd;
    ProgressBar progressBar;
    TextView progressBarText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_desk);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.help_desk));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Read once per onCreate; a null or empty value shows the url_not_found snackbar instead
        // of loading anything.
        helpDeskUrl = Utility.INSTANCE.getStringPreference(getString(R.string.helpDesk));

        toolbar.setNavigationOnClickListener(view -> handleBackPressed());

        layout_root = (FrameLayout) findViewById(R.id.layout_root);
        webviewHelpDesk = (WebView) findViewById(R.id.webviewHelpDesk);
        progressBar = findViewById(R.id.progressBar);
        progressBarText = findViewById(R.id.progressBarText);

        // When offline, nothing below runs: no dialog is created, nothing is loaded and no message
        // is shown.
        if (Utility.INSTANCE.isOnline(this)) {
            // Neither touch nor back can cancel this dialog; only the page callbacks dismiss it.
            pd = new ProgressDialog(this, R.style.MyAlertDialogStyle);
            pd.setMessage("Loading please wait...");
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            pd.show();
            if (!Utility.INSTANCE.isNullOrEmpty(helpDeskUrl)) {
                webviewHelpDesk.setWebViewClient(new MyWebViewClient());
                // The stored URL is loaded as is, without a viewer wrapper.
                webviewHelpDesk.loadUrl(helpDeskUrl);

                webviewHelpDesk.getSettings().setJavaScriptEnabled(true);
                webviewHelpDesk.getSettings().setLoadWithOverviewMode(true);
                webviewHelpDesk.getSettings().setUseWideViewPort(true);
                webviewHelpDesk.getSettings().setSupportZoom(true);
                webviewHelpDesk.getSettings().setBuiltInZoomControls(true);
                webviewHelpDesk.getSettings().setDisplayZoomControls(false);
                // A later setWebViewClient replaces the earlier one, so these callbacks are the
                // ones the WebView uses.
                webviewHelpDesk.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        webviewHelpDesk.getSettings().setBuiltInZoomControls(true);
                        webviewHelpDesk.getSettings().setSupportZoom(true);
                        // Each reload fires onPageStarted again, so the dialog comes back for
                        // every retry.
                        if (!pd.isShowing()) {
                            pd.show();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // an empty title means the page came back blank, so try again
                        if (view.getTitle().equals("")) {
                            // There is no retry limit: while the title stays empty, the page keeps
                            // reloading and the dialog stays up.
                            view.reload();
                        } else {
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            // The WebView is revealed and the placeholder spinner and text are
                            // hidden only once a page with a non-empty title has finished.
                            webviewHelpDesk.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            progressBarText.setVisibility(View.GONE);
                        }
                    }
                });

            } else {
                Utility.snackBar(layout_root, getString(R.string.url_not_found), 3000, getResources().getColor(R.color.warning));
            }
        }

    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * Toolbar navigation and the back button both just finish the activity.
     */
    private void handleBackPressed() {
        finish();
    }

    /**
     * Keeps followed links inside this WebView by loading them itself and returning true.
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

        public void onPageFinished(WebView view, String url) {
            System.out.println("on finish");
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }
    }
}
