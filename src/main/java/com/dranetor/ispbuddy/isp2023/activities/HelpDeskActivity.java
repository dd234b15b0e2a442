/*
 * Loads a stored help-desk URL straight into a WebView, with a blocking progress dialog shown
 * while pages load. onCreate does this only when the device is online; with no URL it closes the
 * dialog and shows a warning snackbar. The page callbacks share the dialog pd and the placeholder
 * views with the activity. Each page start shows the dialog, and each finished page either reloads
 * once if its title is empty or dismisses the dialog and reveals the WebView. downloadHelpPdf
 * derives a file name from a URL and starts a download through DownloadManagerHelper, asking for
 * storage permission through Dexter below Android 12.
 */
package com.dranetor.ispbuddy.isp2023.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.common.DownloadManagerHelper;
import com.dranetor.ispbuddy.common.Utility;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class HelpDeskActivity extends MyActivity {
    FrameLayout layout_root;
    WebView webviewHelpDesk;
    /**
     * Filled in onCreate from the stored preference; when it is null or empty, no page is loaded
     * and the url_not_found snackbar appears.
     */
    String helpDeskUrl = "";
    /**
     * Exists only when onCreate ran online, so it is null otherwise; the callbacks that call it
     * without a check are installed only in that online branch.
     */
    ProgressDialog pd;
    ProgressBar progressBar;
    /**
     * Placeholder text hidden together with progressBar once a page is shown.
     */
    TextView progressBarText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_desk);
        // Requests dark status-bar icons for a light status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.help_desk));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        helpDeskUrl = Utility.INSTANCE.getStringPreference(getString(R.string.helpDesk));

        toolbar.setNavigationOnClickListener(view -> handleBackPressed());

        layout_root = findViewById(R.id.layout_root);
        webviewHelpDesk = findViewById(R.id.webviewHelpDesk);
        progressBar = findViewById(R.id.progressBar);
        progressBarText = findViewById(R.id.progressBarText);

        // Offline, the dialog, page load and client setup are all skipped and the layout stays as
        // inflated.
        if (Utility.INSTANCE.isOnline(this)) {
            // Neither touch nor back can cancel this dialog; only the page callbacks, the missing-URL
            // branch and onDestroy dismiss it.
            pd = new ProgressDialog(this, R.style.MyAlertDialogStyle);
            pd.setMessage("Loading please wait...");
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            pd.show();
            if (!Utility.INSTANCE.isNullOrEmpty(helpDeskUrl)) {
                webviewHelpDesk.setWebViewClient(new MyWebViewClient());
                webviewHelpDesk.loadUrl(helpDeskUrl);

                // Applied right after loadUrl, before the page has loaded. JavaScript is on, the
                // page is zoomed out to fit its width, and pinch zoom works while the zoom buttons
                // stay hidden.
                webviewHelpDesk.getSettings().setJavaScriptEnabled(true);
                webviewHelpDesk.getSettings().setLoadWithOverviewMode(true);
                webviewHelpDesk.getSettings().setUseWideViewPort(true);
                webviewHelpDesk.getSettings().setSupportZoom(true);
                webviewHelpDesk.getSettings().setBuiltInZoomControls(true);
                webviewHelpDesk.getSettings().setDisplayZoomControls(false);
                webviewHelpDesk.setWebViewClient(new WebViewClient() {
                    // Belongs to this client instance; it is set before the one reload of a blank
                    // page and cleared when a page is shown, so each later page gets its own
                    // single retry.
                    private boolean retried;

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // Zoom settings are applied again at every page start, the retry reload
                        // included.
                        webviewHelpDesk.getSettings().setBuiltInZoomControls(true);
                        webviewHelpDesk.getSettings().setSupportZoom(true);
                        // Shows the dialog again for a reload or a followed link after an earlier
                        // finish dismissed it.
                        if (!pd.isShowing()) {
                            pd.show();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // an empty title means the page came back blank, so try again
                        if (Utility.INSTANCE.isNullOrEmpty(view.getTitle()) && !retried) {
                            // The page is reloaded once; if the title is still empty, the page is
                            // shown as it is.
                            retried = true;
                            view.reload();
                        } else {
                            // Trace: page A finishes blank, so it reloads with retried set to
                            // true; it finishes blank again and is shown, and retried goes back to
                            // false. A later link that also comes back blank is then reloaded once
                            // as well.
                            retried = false;
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            // The WebView is revealed and the placeholder spinner and text are
                            // hidden once a page has finished with a non-empty title, or after one retry.
                            webviewHelpDesk.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            progressBarText.setVisibility(View.GONE);
                        }
                    }
                });

            } else {
                // Nothing is loaded, so the dialog just shown is closed immediately and the
                // WebView keeps its layout visibility.
                pd.dismiss();
                Utility.snackBar(layout_root, getString(R.string.url_not_found), 3000, getResources().getColor(R.color.warning));
            }
        }

    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity opened offline, where pd was never created; a
        // still-showing dialog is closed so it does not outlive the window.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    // Back ends the activity directly rather than stepping back through pages visited in the
    // WebView.
    handleBackPressed();
}

private void handleBackPressed() {
    finish();

}

    /**
     * Routes each followed link back into this WebView and shows pd for it, and hides pd when a
     * page finishes.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL ourselves keeps the link inside this WebView
            // rather than opening another app.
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

    /**
     * A null or empty URL only shows the warning snackbar; otherwise a name is derived and the
     * download is handed off.
     */
    void downloadHelpPdf(String URL) {
        if (!Utility.INSTANCE.isNullOrEmpty(URL)) {
            Utility.snackBar(layout_root, getResources().getString(R.string.download_file), 3000, getResources().getColor(R.color.colorPrimary));
            // For example, a URL ending in /docs/guide.pdf yields guide.pdf, and the cut at the
            // last dot below leaves guide.
            String billname = URLUtil.guessFileName(URL, null, null);
            int dotIndex = billname.lastIndexOf(".");
            // A name with no dot, or with its only dot at index 0, is kept unchanged.
            if (dotIndex > 0) {
                billname = billname.substring(0, dotIndex);
            }
            // Android 12 and later download without asking; older versions ask for
            // WRITE_EXTERNAL_STORAGE first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //for Android SDK version 31
                DownloadManagerHelper.downloadPdf(this, URL, billname);
            } else {
                // An effectively final copy is needed because the listener captures the name and
                // billname may have been reassigned.
                String finalBillName = billname;
                Dexter.withContext(this)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                DownloadManagerHelper.downloadPdf(HelpDeskActivity.this, URL, finalBillName);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // A denial ends the attempt with a toast; nothing is downloaded.
                                Toast.makeText(HelpDeskActivity.this, getString(R.string.you_have_denied_permission), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // The request continues without an app-shown rationale, so the
                                // system prompt appears at once.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }

        } else {
            Utility.snackBar(layout_root, getString(R.string.url_not_found), 2000, getResources().getColor(R.color.warning));

        }
    }
}
