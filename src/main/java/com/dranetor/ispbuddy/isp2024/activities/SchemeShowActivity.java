/*
 * Shows one or more scheme PDFs chosen by an integer intent extra. onCreate reads SCHEME_INTENT
 * and passes it to SchemeDownload, which maps the number to URLs stored in string preferences and
 * hands each one to webViewShow. webViewShow opens a blocking ProgressDialog, starts a device
 * download of the PDF through downloadHelpPdf, and loads the same URL through the Google Docs
 * viewer in the shared WebView. The WebView client shows the dialog again when a page starts. Once
 * a page finishes with a title, the client dismisses the dialog and replaces the progress bar and
 * its text with the WebView.
 */
package com.dranetor.ispbuddy.isp2024.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.dranetor.ispbuddy.isp2023.activities.MyActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class SchemeShowActivity extends MyActivity {

    WebView webviewScheme;
    /**
     * One dialog shared by webViewShow and the WebView clients. Each webViewShow call replaces it,
     * and the callbacks read this field when they run, so they act on the newest dialog.
     */
    ProgressDialog pd;
    /**
     * Set on the first blank-title page finish and never cleared in this class. The activity
     * therefore reloads at most once in its lifetime, even when a scheme case shows several URLs.
     */
    boolean titleRetried = false;
    FrameLayout layout_root;

    String helpDeskUrl = "";
    /**
     * Holds the URL last read from preferences in SchemeDownload, and is overwritten for each URL
     * a case shows.
     */
    String schemeCodeIntent = "";
    /**
     * Stays 0 when the extra is missing. SchemeDownload matches no case for 0, so nothing is
     * loaded and the progress bar stays visible.
     */
    Integer schemeCode = 0;
    ProgressBar progressBar;
    TextView progressBarText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme_show);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.schemes));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        helpDeskUrl = Utility.INSTANCE.getStringPreference(getString(R.string.helpDesk));
        toolbar.setNavigationOnClickListener(v -> handleBackPressed());

        layout_root = findViewById(R.id.layout_root);

        webviewScheme = findViewById(R.id.webviewScheme);

        progressBar = findViewById(R.id.progressBar);
        progressBarText = findViewById(R.id.progressBarText);

        //Intent Data Get
        Intent intent = getIntent();
        if (intent != null) {
            schemeCode = intent.getIntExtra("SCHEME_INTENT", 0);
            SchemeDownload(schemeCode);
        }
    }

    /**
     * Both the system back action and the toolbar arrow reach handleBackPressed, which just
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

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
     * Names the download after the file name guessed from the URL, minus its extension:
     * ".../scheme.pdf" gives "scheme". A snackbar announces the download for 3000 ms, or a warning
     * shows for 2000 ms when url is null or empty.
     */
    void downloadHelpPdf(final String url) {
        if (!Utility.INSTANCE.isNullOrEmpty(url)) {
            Utility.snackBar(layout_root, getResources().getString(R.string.download_file), 3000, getResources().getColor(R.color.colorPrimary));
            final String url_ = url;
            String fileName = URLUtil.guessFileName(url, null, null);
            int lastPeriodIndex = fileName.lastIndexOf(".");
            String nameWithoutExtension = fileName;
            // Requiring the period to be past index 0 keeps a name such as ".pdf" whole rather
            // than leaving an empty base name.
            if (lastPeriodIndex > 0) {
                nameWithoutExtension = fileName.substring(0, lastPeriodIndex);
            }
            final String baseName = nameWithoutExtension;

            // On Android 12 (API 31) and later, no storage permission is requested. Earlier
            // versions ask for WRITE_EXTERNAL_STORAGE through Dexter and download only if it is
            // granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                DownloadManagerHelper.downloadPdf(this, url_, baseName);
            } else {
                Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        DownloadManagerHelper.downloadPdf(SchemeShowActivity.this, url_, baseName);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(SchemeShowActivity.this, getString(R.string.you_have_denied_permission), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale of its
                        // own.
                        token.continuePermissionRequest();

                    }
                }).check();
            }
        } else {
            Utility.snackBar(layout_root, getString(R.string.url_not_found), 2000, getResources().getColor(R.color.warning));
        }
    }
    /**
     * Maps the number to preference keys through fall-through. 1 shows SCHEME_RTLVEGECROP and 3
     * shows SCHEME_RTLFIELDCROP. 4 shows SCHEME_DTLVEGECROP, SCHEME_DTLFIELDCROP and SCHEME_EMP, 5
     * shows the last two, and 6 shows SCHEME_EMP alone. Any other number, such as 0 or 2, does
     * nothing. An empty preference skips only that URL.
     */
    public void SchemeDownload( Integer schemeNo){
        switch (schemeNo) {
            case 1:
                schemeCodeIntent = Utility.INSTANCE.getStringPreference("SCHEME_RTLVEGECROP");

                if (!Utility.INSTANCE.isNullOrEmpty(schemeCodeIntent)) {
                    webViewShow(schemeCodeIntent);
                }
                break;
            case 3:
                schemeCodeIntent = Utility.INSTANCE.getStringPreference("SCHEME_RTLFIELDCROP");

                if (!Utility.INSTANCE.isNullOrEmpty(schemeCodeIntent)) {
                    webViewShow(schemeCodeIntent);
                }
                break;
                case 4 :
                case 6 :
            // Case 6 also enters here, and this guard keeps it from loading SCHEME_DTLVEGECROP.
            // Both 4 and 6 then run on into case 5 because there is no break.
            if(schemeNo==4) {
                schemeCodeIntent = Utility.INSTANCE.getStringPreference("SCHEME_DTLVEGECROP");

                if (!Utility.INSTANCE.isNullOrEmpty(schemeCodeIntent)) {
                    webViewShow(schemeCodeIntent);
                }
            }
            case 5 :
                // scheme 6 shows only the EMP scheme
                if (schemeNo != 6) {
                    schemeCodeIntent = Utility.INSTANCE.getStringPreference("SCHEME_DTLFIELDCROP");
                    if (!Utility.INSTANCE.isNullOrEmpty(schemeCodeIntent)) {
                        webViewShow(schemeCodeIntent);
                    }
                }
                schemeCodeIntent = Utility.INSTANCE.getStringPreference("SCHEME_EMP");
                if (!Utility.INSTANCE.isNullOrEmpty(schemeCodeIntent)) {
                    webViewShow(schemeCodeIntent);
                }
        }
    }
    /**
     * Does nothing, not even a message, when offline. Each call closes the previous dialog, builds
     * a new one in pd and starts a download of url as well as loading it. A case that shows several
     * URLs therefore triggers one download per URL.
     */
    public void webViewShow(String url) {
        if (Utility.INSTANCE.isOnline(this)) {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            // The new dialog cannot be cancelled by touch or by back. Only code closes it: the
            // page-finished branch, the empty-url branch or onDestroy.
            pd = new ProgressDialog(this, R.style.MyAlertDialogStyle);
            pd.setMessage("Loading please wait...");
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            pd.show();

                // When called from SchemeDownload, url has already passed this same check.
                if (!Utility.INSTANCE.isNullOrEmpty(url)) {
                    downloadHelpPdf(url);
                webviewScheme.setWebViewClient(new MyWebViewClient());

                    // The URL is passed, encoded, to the Google Docs viewer with embedded=true so the PDF
                    // renders inside the WebView.
                    webviewScheme.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
                    webviewScheme.getSettings().setJavaScriptEnabled(true);
                    webviewScheme.getSettings().setLoadWithOverviewMode(true);


                    webviewScheme.getSettings().setUseWideViewPort(true);
                    webviewScheme.getSettings().setSupportZoom(true);
                    webviewScheme.getSettings().setBuiltInZoomControls(true);
                    webviewScheme.getSettings().setDisplayZoomControls(false);


                    // Each call installs a fresh client. All of them read the pd field, so
                    // whichever dialog is current is the one they show or dismiss.
                    webviewScheme.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                            // Zoom settings are reapplied at every page start. This covers
                            // redirects and the viewer reload as well as the first load.
                            webviewScheme.getSettings().setBuiltInZoomControls(true);
                            webviewScheme.getSettings().setSupportZoom(true);
                            // Show dialog
                            if (!pd.isShowing()) {
                                pd.show();
                            }

                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);

                            // A blank title is treated as a failed viewer load and triggers one
                            // reload. After that retry the page is shown as it is.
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
                                webviewScheme.setVisibility(View.VISIBLE);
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
