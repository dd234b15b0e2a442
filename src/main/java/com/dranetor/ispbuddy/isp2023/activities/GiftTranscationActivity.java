/*
 * Reads a stored document URL, starts a download of that file, and shows the file in a WebView
 * through the Google Docs viewer behind a blocking progress dialog. onCreate does all setup only
 * when the device is online; with no URL it closes the dialog and shows a warning snackbar. The
 * page callbacks share the dialog pd, the titleRetried flag and the placeholder views with the
 * activity. A page start shows the dialog, and a finished page either reloads once or dismisses
 * the dialog and swaps the placeholder for the WebView. downloadGiftPdf chooses its download path
 * by Android version and asks for storage permission through Dexter on older releases.
 */
package com.dranetor.ispbuddy.isp2023.activities;

import android.Manifest;
import android.app.ProgressDialog;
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
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class GiftTranscationActivity extends MyActivity {

    FrameLayout layout_root;
    WebView webgiftHistory;
    /**
     * Starts empty and is overwritten in onCreate from the stored preference; a null or empty
     * value leads to the url_not_found snackbar instead of a page load.
     */
    String giftUrl = "";
    /**
     * Created only in the online branch of onCreate, so it stays null when the activity opens
     * offline; onDestroy checks for null, while the WebView callbacks use it directly because they
     * are only installed in that branch.
     */
    ProgressDialog pd;
    /**
     * Set to true the first time a blank-titled page is reloaded and never cleared, so over the
     * activity's whole life an empty title triggers at most one reload.
     */
    boolean titleRetried = false;
    /**
     * Placeholder spinner, shown until a page finishes and then hidden together with
     * progressBarText.
     */
    ProgressBar progressBar;
    TextView progressBarText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_transcation);
        // Asks for dark status-bar icons so they stay readable over a light status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.gift_trascation_history);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        giftUrl = Utility.INSTANCE.getStringPreference(getString(R.string.helpDesk));

        // The toolbar arrow and the system back button both go to handleBackPressed, which only
        // finishes the activity.
        toolbar.setNavigationOnClickListener(view -> handleBackPressed());

        layout_root = findViewById(R.id.layout_root);
        webgiftHistory = findViewById(R.id.webgiftHistory);
        progressBar = findViewById(R.id.progressBar);
        progressBarText = findViewById(R.id.progressBarText);

        // When offline, nothing below runs: no dialog, no download and no page load, so the screen
        // keeps the state the layout gives it.
        if (Utility.INSTANCE.isOnline(this)) {
            // Neither touch nor back can cancel this dialog; only the page callbacks, the missing-URL
            // branch and onDestroy dismiss it.
            pd = new ProgressDialog(this, R.style.MyAlertDialogStyle);
            pd.setMessage("Loading please wait...");
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            pd.show();
            if (!Utility.INSTANCE.isNullOrEmpty(giftUrl)) {
                // The download is started before the viewer page is requested, so the file is
                // fetched whether or not the page later renders.
                downloadGiftPdf(giftUrl);
                webgiftHistory.setWebViewClient(new MyWebViewClient());
                // The file URL, encoded, is the url parameter of the Google Docs viewer, which
                // renders the document as a web page.
                webgiftHistory.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(giftUrl));

                // These settings are applied right after loadUrl and before the page has loaded.
                // JavaScript is enabled for the loaded page, wide viewport with overview mode
                // zooms out to fit the page width, and built-in zoom is on with the on-screen
                // buttons hidden, so pinch zoom still works.
                webgiftHistory.getSettings().setJavaScriptEnabled(true);
                webgiftHistory.getSettings().setLoadWithOverviewMode(true);
                webgiftHistory.getSettings().setUseWideViewPort(true);
                webgiftHistory.getSettings().setSupportZoom(true);
                webgiftHistory.getSettings().setBuiltInZoomControls(true);
                webgiftHistory.getSettings().setDisplayZoomControls(false);
                webgiftHistory.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // Zoom is reapplied at every page start, including the reload started for
                        // a blank title.
                        webgiftHistory.getSettings().setBuiltInZoomControls(true);
                        webgiftHistory.getSettings().setSupportZoom(true);
                        // A reload or a new navigation shows the dialog again after the previous
                        // finish dismissed it.
                        if (!pd.isShowing()) {
                            pd.show();
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // an empty title means the viewer page came back blank, so try again
                        String title = view.getTitle();
                        // Trace: a first blank finish has title "" and titleRetried false, so the
                        // page reloads; a second blank finish sees titleRetried true and falls
                        // into the else branch.
                        if ((title == null || title.isEmpty()) && !titleRetried) {
                            // An empty title is retried once; after that the page is shown as it is.
                            titleRetried = true;
                            view.reload();
                        } else {
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            // The WebView is revealed and the placeholder spinner and text are
                            // hidden only once a page has finished with a non-empty title or after the retry.
                            webgiftHistory.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            progressBarText.setVisibility(View.GONE);
                        }
                    }
                });

            } else {
                // The dialog shown just above is dismissed at once because there is nothing to
                // load; the WebView and placeholder stay as the layout set them.
                pd.dismiss();
                Utility.snackBar(layout_root, getString(R.string.url_not_found), 3000, getResources().getColor(R.color.warning));
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity straight away and does not step back through the WebView's
        // history.
        handleBackPressed();
    }

    @Override
    protected void onDestroy() {
        // pd is null when the activity was opened offline, hence the null check; a dialog still
        // showing is dismissed so it does not outlive its window.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    private void handleBackPressed() {
        finish();
    }

    /**
     * Keeps each followed link inside this WebView and ties the dialog to navigation: following a
     * link shows pd, and a finished page hides it.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation in this WebView instead of
            // handing the link to another app.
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
     * Derives a file name from the URL and hands the download to DownloadManagerHelper; a null or
     * empty URL only produces a warning snackbar.
     */
    void downloadGiftPdf(String URL) {
        if (!Utility.INSTANCE.isNullOrEmpty(URL)) {
            Utility.snackBar(layout_root, getResources().getString(R.string.download_file), 3000, getResources().getColor(R.color.colorPrimary));
            // guessFileName takes the name from the URL path: for example, .../files/bill_01.pdf
            // gives bill_01.pdf, and the cut at the last dot below leaves bill_01.
            String billname = URLUtil.guessFileName(URL, null, null);
            int dotIndex = billname.lastIndexOf(".");
            // With dotIndex > 0, a name with no dot, or one whose only dot is first such as .pdf,
            // is kept whole.
            if (dotIndex > 0) {
                billname = billname.substring(0, dotIndex);
            }
            // From Android 12 the download starts directly; below that, WRITE_EXTERNAL_STORAGE is
            // requested first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //for Android SDK version 31
                DownloadManagerHelper.downloadPdf(this, URL, billname);
            } else {
                // Copied into an effectively final local because the anonymous listener captures
                // it and billname is reassigned above.
                String finalBillName = billname;
                Dexter.withContext(this)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                DownloadManagerHelper.downloadPdf(GiftTranscationActivity.this, URL, finalBillName);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // On denial the download is not attempted; only a short toast is
                                // shown.
                                Toast.makeText(GiftTranscationActivity.this, getString(R.string.you_have_denied_permission), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // The request goes on without any rationale of the app's own, so
                                // the system permission prompt appears directly.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }

        } else {
            Utility.snackBar(layout_root, getString(R.string.url_not_found), 2000, getResources().getColor(R.color.warning));
        }
    }
}
