/*
 * Runs a camera-based barcode scanner and returns the first decoded text to the caller as the
 * "result" extra, with result code 200, then closes. The camera starts in onResume and stops in
 * onPause. The torch button flips the flash and tracks its state in the static toggle field.
 */
package com.dranetor.ispbuddy.isp2023.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.dranetor.ispbuddy.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class RetailerQRCodeScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler, View.OnClickListener {
    private ZXingScannerView zxscan;
    /**
     * Because it is static, the torch flag is shared by all instances; it is reset when this
     * activity is created, since a new camera starts with the torch off.
     */
    static boolean toggle = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_qrcode_scanner);
        zxscan = findViewById(R.id.zxscan);
        // Reset on creation so that the first torch tap turns the flash on.
        toggle = false;

        ImageView img_close = findViewById(R.id.btn_close);
        ImageView img_torch = findViewById(R.id.btn_torch);
        zxscan.setResultHandler(this);
        img_close.setOnClickListener(this);
        img_torch.setOnClickListener(this);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        img_torch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flash and the flag together, so the two stay in step: off,
                // on, off.
                if (!toggle) {
                    zxscan.setFlash(true);
                    toggle = true;
                } else {
                    zxscan.setFlash(false);
                    toggle = false;
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void handleResult(Result result) {
        String scannedText = result.getText();

        Intent backIntent = new Intent();
        backIntent.putExtra("result", scannedText);
        // 200 is a custom result code rather than RESULT_OK (-1), so callers must check for 200 to
        // read the "result" extra.
        setResult(200, backIntent);
        finish();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on every resume before the camera starts, so scans made after returning
        // from the background still reach handleResult.
        zxscan.setResultHandler(this);
        zxscan.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the camera on pause frees it while the activity is not in front; onResume
        // starts it again.
        zxscan.stopCamera();
    }
}
