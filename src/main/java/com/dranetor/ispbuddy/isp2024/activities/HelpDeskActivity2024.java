package com.dranetor.ispbuddy.isp2024.activities;

import com.dranetor.ispbuddy.isp2023.activities.HelpDeskActivity;

/**
 * The help desk page that the 2024 menus open: the same screen as the 2023 one, under the name they use.
 */
public class HelpDeskActivity2024 extends HelpDeskActivity {
}
