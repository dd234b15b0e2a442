/*
 * Queues a file download with the Android DownloadManager and then broadcasts the download id.
 * Both static methods take the same path: clean the URL, name the file after orderId, point the
 * request at the public Downloads folder on external storage, enqueue it, then send the id that
 * enqueue returns in an Intent. downloadPdf saves a .pdf and skips a null url, while downloadImage
 * saves a .png.
 */
package com.dranetor.ispbuddy.common;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class DownloadManagerHelper {
    /**
     * Does nothing when url is null, but a null orderId throws NullPointerException at the replace
     * call below.
     */
    public static void downloadPdf(Context context, String url, String orderId) {
        DownloadManager dlmgr = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        if (url != null) {
            Uri downloadUri = Uri.parse(url.replace(" ", "%20").replaceAll("([^:])/{2,}", "$1/"));
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            String remSpecialFileName = orderId.replace("", "");
            //Setting title of request
            request.setTitle(remSpecialFileName);

            request.allowScanningByMediaScanner();
            // Keeps the system notification visible while the download runs and after it
            // completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            //Set the local destination for the downloaded file to a path
            //within the public Downloads directory on external storage
            String destinationFile = Environment.DIRECTORY_DOWNLOADS+ "/" + remSpecialFileName + ".pdf";
            File filePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + destinationFile);
            // toURI gives a file: URI, the form setDestinationUri takes, so orderId ORD1 gives
            // <external storage>/Download/ORD1.pdf.
            Uri destinationUri = Uri.parse(String.valueOf(filePath.toURI()));
            request.setDestinationUri(destinationUri);
            request.setMimeType("application/pdf");
            request.allowScanningByMediaScanner();
            // ORing both flags lets the download run over Wi-Fi or over mobile data.
            request.setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            // Enqueue a new download and broadcast its reference id
            long downloadReference = dlmgr.enqueue(request);
            Intent onDownloadTriggerIntent = new Intent();
            // The broadcast carries the id from enqueue under EXTRA_DOWNLOAD_ID and is sent
            // through the caller's context.
            onDownloadTriggerIntent.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadReference);
            context.sendBroadcast(onDownloadTriggerIntent);
        }
    }
    /**
     * Follows the same flow as downloadPdf but has no null check, so a null url throws
     * NullPointerException at replace.
     */
    public static void downloadImage(Context context, String url, String orderId) {
        DownloadManager dlmgr = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(url.replace(" ", "%20"));
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // Spaces become underscores, so orderId "ORD 12" is saved as Download/ORD_12.png with type
        // image/png.
        String remSpecialFileName = orderId.replace(" ", "_");
        //Setting title of request
        request.setTitle(remSpecialFileName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //Set the local destination for the downloaded file to a path
        //within the public Downloads directory on external storage
        String destinationFile = Environment.DIRECTORY_DOWNLOADS+ "/" + remSpecialFileName + ".png";
        File filePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + destinationFile);
        Uri destinationUri = Uri.parse(String.valueOf(filePath.toURI()));
        request.setDestinationUri(destinationUri);
        request.setMimeType("image/png");
        request.allowScanningByMediaScanner();
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // Enqueue a new download and broadcast its reference id
        long downloadReference = dlmgr.enqueue(request);
        Intent onDownloadTriggerIntent = new Intent();
        onDownloadTriggerIntent.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadReference);
        context.sendBroadcast(onDownloadTriggerIntent);
    }
}
