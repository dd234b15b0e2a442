package com.dranetor.ispbuddy.isp2024.activities;

import com.dranetor.ispbuddy.isp2023.activities.GiftTranscationActivity;

/**
 * The gift transaction PDF page that the 2024 screens open: the same screen as the 2023 one, under the name
 * they use.
 */
public class GiftTranscationActivity2024 extends GiftTranscationActivity {
}
