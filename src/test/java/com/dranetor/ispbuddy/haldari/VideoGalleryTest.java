/*
 * Robolectric tests that drive the employee video gallery and its related screens through the
 * app's own UI, from login to upload, playback and deletion. gallery() logs in as an employee and
 * walks dashboard, side menu and gallery, and most tests start from the activity it returns.
 * pickAndSave builds on that screen to store one local video, which the sync and tab tests then
 * read back through the helper's row count and the on-screen lists. row and rowWith lay a
 * RecyclerView out at a fixed size so its rows exist before they are read, and top reads whichever
 * fragment fills rootLayout. The crop field trial and nav_graph2 tests build their activities
 * directly and need no login.
 */
package com.dranetor.ispbuddy.haldari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranetor.ispbuddy.AppTestSupport;
import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.dbHelper.EmployeeVideoUploadDataHelper;
import com.dranetor.ispbuddy.employee.activity.EmployeeDashboardActivity;
import com.dranetor.ispbuddy.employee.activity.EmployeeMenuActivity;
import com.dranetor.ispbuddy.haldari.activities.CropFieldTrialActivity;
import com.dranetor.ispbuddy.haldari.activities.FirstFragment;
import com.dranetor.ispbuddy.haldari.activities.SecondFragment;
import com.dranetor.ispbuddy.haldari.activities.VideoGalleryActivity;
import com.dranetor.ispbuddy.haldari.activities.VideoPlayerActivity;
import com.dranetor.ispbuddy.haldari.activities.VideoTabActivity;
import com.dranetor.ispbuddy.haldari.activities.YoutubeVideoActivity;
import com.dranetor.ispbuddy.haldari.fragments.GalleryBottomSheetFragment;
import com.dranetor.ispbuddy.haldari.fragments.VideoGallerySuccessFragment;
import com.dranetor.ispbuddy.haldari.fragments.YoutubeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

/** H4–H9: video gallery, my gallery tabs, YouTube, video player, crop field trial, nav_graph2 screens. */
@RunWith(RobolectricTestRunner.class)
public class VideoGalleryTest extends AppTestSupport {

    /** On a device the library's own provider (from its merged manifest) starts Picasso with the app. */
    @org.junit.Before
    public void startPicasso() {
        // The authority is the application id followed by the library's package, the form the
        // merged manifest gives it; as a @Before it runs ahead of every test, before any screen
        // loads an image.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.dranetor.ispbuddy.com.squareup.picasso");
    }

    /**
     * Each click only records a started intent; waitForStarted returns that intent and launch
     * builds the activity, so every screen on the way is created in order and waited on before the
     * next click.
     */
    FragmentActivity gallery() {
        Activity dash = loginThroughApp("Employee", "9000000001", EmployeeDashboardActivity.class);
        waitUntil("the dashboard", () -> dash.findViewById(R.id.lytSideMenuEmployee) != null);
        dash.findViewById(R.id.lytSideMenuEmployee).performClick();
        Activity menu = launch(waitForStarted(EmployeeMenuActivity.class));
        waitUntil("the menu", () -> menu.findViewById(R.id.layoutVideoGallery) != null);
        menu.findViewById(R.id.layoutVideoGallery).performClick();
        FragmentActivity g = launch(waitForStarted(VideoGalleryActivity.class));
        // The list of the employee's videos is filled by a request, so the adapter appears later
        // than the view; callers that count rows rely on this wait.
        waitUntil("my videos", () -> ((RecyclerView) g.findViewById(R.id.myVideoRv)).getAdapter() != null);
        return g;
    }

    /**
     * The raw ints act as measure specs in UNSPECIFIED mode, and layout then fixes the bounds at
     * 1080 by 4000, tall enough for every row these lists hold to get a child view; getChildAt
     * returns null when i is past the laid-out rows.
     */
    static View row(RecyclerView rv, int i) {
        rv.measure(1080, 4000);
        rv.layout(0, 0, 1080, 4000);
        return rv.getChildAt(i);
    }

    /**
     * Returns the first laid-out row whose visible text contains the given string, matching part
     * of the text rather than all of it.
     */
    static View rowWith(RecyclerView rv, String text) {
        rv.measure(1080, 4000);
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (visibleText(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        // The message carries the whole list's visible text, so a failing run shows which rows
        // were there.
        throw new AssertionError("no row with " + text + " in " + visibleText(rv));
    }

    /**
     * Returns null when nothing fills rootLayout yet, which is why the waits below also test
     * instanceof.
     */
    static Fragment top(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
    }

    /** "Click to upload" → browse → gallery pick of a video → compressed → preview → saved with a title. */
    static void pickAndSave(FragmentActivity g, String title) throws Exception {
        g.findViewById(R.id.clickToUploadTv).performClick();
        waitUntil("the browse screen", () -> g.findViewById(R.id.btnBrowse) != null);
        g.findViewById(R.id.btnBrowse).performClick();
        // A one-element array holds the sheet because the lambda can only capture effectively
        // final locals; the loop keeps the last GalleryBottomSheetFragment whose view exists.
        Fragment[] sheet = new Fragment[1];
        waitUntil("the source sheet", () -> {
            for (Fragment f : g.getSupportFragmentManager().getFragments()) {
                if (f instanceof GalleryBottomSheetFragment && f.getView() != null) {
                    sheet[0] = f;
                }
            }
            return sheet[0] != null;
        });
        sheet[0].requireView().findViewById(R.id.chooseGalleryLayout).performClick();
        // The file is written after the gallery choice and before the result is delivered, so the
        // Uri handed back points at a real 2048-byte file the compress step can read.
        File clip = new File(g.getCacheDir(), "field.mp4");
        Files.write(clip.toPath(), new byte[2048]);
        // The gallery choice starts its picker for a result; taking that intent from the shadow
        // both checks it is ACTION_PICK and gives the request to answer.
        Intent pick = shadowOf(g).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult delivers RESULT_OK with the file's Uri as if the user had chosen it in the
        // picker.
        shadowOf(g).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // The preview with its title and description fields and submit button only exists once the
        // chosen clip has been processed.
        waitUntil("the preview", () -> g.findViewById(R.id.submitBtn) != null);
        ((TextView) g.findViewById(R.id.titleEt)).setText(title);
        ((TextView) g.findViewById(R.id.descriptionEt)).setText("Sowing in rows");
        g.findViewById(R.id.submitBtn).performClick();
        // Both checks are needed: the success fragment is put in rootLayout before its view is
        // created, and the heading is read from that view.
        waitUntil("the success screen", () -> top(g) instanceof VideoGallerySuccessFragment && top(g).getView() != null);
        assertEquals("Video Saved Successfully.", ((TextView) top(g).requireView().findViewById(R.id.txtHeading)).getText().toString());
    }

    @Test
    public void galleryListsRecordsAndSyncsAVideo() throws Exception {
        FragmentActivity g = gallery();
        // Three entries are listed before anything is saved locally, so the saved video must not
        // change this count.
        assertEquals(3, ((RecyclerView) g.findViewById(R.id.myVideoRv)).getAdapter().getItemCount());
        pickAndSave(g, "Maize sowing");
        // One row in the local upload table, counted with false, is what the pending counter and
        // Sync below act on.
        assertEquals(1, EmployeeVideoUploadDataHelper.Companion.getRowCount(false, g));

        // Back (the phone's key) to the gallery: the screen counts one pending video; Sync there uploads it.
        waitUntil("the gallery", () -> {
            // Back is pressed on each poll until the gallery fragment is on top, so the loop works
            // however many screens pickAndSave left above it.
            if (!(top(g) instanceof com.dranetor.ispbuddy.haldari.fragments.VideoGalleryFragment)) g.getOnBackPressedDispatcher().onBackPressed();
            return top(g) instanceof com.dranetor.ispbuddy.haldari.fragments.VideoGalleryFragment && top(g).getView() != null;
        });
        // Pending "1" then "0", together with the helper's count falling from 1 to 0, shows Sync
        // uploaded the row and cleared it from the table.
        assertEquals("1", ((TextView) g.findViewById(R.id.txtPendingSynced)).getText().toString());
        g.findViewById(R.id.syncout).performClick();
        waitUntil("the upload", () -> visibleText(g.getWindow().getDecorView())
                .contains("Video \"Maize sowing\" uploaded; it is in review"));
        assertEquals("0", ((TextView) g.findViewById(R.id.txtPendingSynced)).getText().toString());
        assertEquals(0, EmployeeVideoUploadDataHelper.Companion.getRowCount(false, g));
    }

    @Test
    public void myGalleryTabsShowApprovedInReviewAndUnuploaded() throws Exception {
        FragmentActivity g = gallery();
        pickAndSave(g, "Maize sowing");
        // A fresh VideoGalleryActivity is launched from an intent to reach the my-gallery button
        // on its start screen.
        FragmentActivity start = launch(new Intent(g, VideoGalleryActivity.class));
        start.findViewById(R.id.myGalleryIv).performClick();
        FragmentActivity tabs = launch(waitForStarted(VideoTabActivity.class));
        ViewPager pager = tabs.findViewById(R.id.viewpager);
        // The first tab lists approved videos; its RecyclerView exists only after the pager builds
        // the page and gets an adapter after the request returns.
        waitUntil("approved", () -> tabs.findViewById(R.id.myGalleryRv) != null
                && ((RecyclerView) tabs.findViewById(R.id.myGalleryRv)).getAdapter() != null);
        RecyclerView approved = tabs.findViewById(R.id.myGalleryRv);
        assertEquals(1, approved.getAdapter().getItemCount());
        assertTrue(visibleText(row(approved, 0)).contains("Tomato nursery preparation"));
        // The in-review list is found without paging because a ViewPager keeps the page next to
        // the current one built by default.
        RecyclerView review = tabs.findViewById(R.id.reviewRv);
        waitUntil("in review", () -> review.getAdapter() != null);
        assertEquals(1, review.getAdapter().getItemCount());
        assertTrue(visibleText(row(review, 0)).contains("Paddy transplanting in rows"));
        assertTrue(visibleText(row(review, 0)), visibleText(row(review, 0)).contains("22/06/2024"));

        // The third page is two away from the first, beyond that default, so it has to be selected
        // before its list exists.
        pager.setCurrentItem(2);
        waitUntil("un-uploaded", () -> tabs.findViewById(R.id.unUploadVideoRec) != null
                && ((RecyclerView) tabs.findViewById(R.id.unUploadVideoRec)).getAdapter() != null);
        RecyclerView local = tabs.findViewById(R.id.unUploadVideoRec);
        View mine = rowWith(local, "Maize sowing");
        // Saved just now: the row says how long ago.
        String saved = ((TextView) mine.findViewById(R.id.dateTv)).getText().toString();
        // "now" or a minutes-ago text both pass, covering a clock minute turning between save and
        // read.
        assertTrue(saved, saved.equals("now") || saved.endsWith("m ago"));
        // Tapping plays the local file by its path.
        mine.performClick();
        Intent play = waitForStarted(VideoPlayerActivity.class);
        assertTrue(play.getStringExtra("Path").endsWith(".mp4"));
        // Deleting must empty both the list and the local table, one row each before the click.
        mine.findViewById(R.id.deleteIv).performClick();
        assertEquals(0, local.getAdapter().getItemCount());
        assertEquals(0, EmployeeVideoUploadDataHelper.Companion.getRowCount(false, tabs));
    }

    @Test
    public void youtubeSeeAllHandsTheVideoIdToThePlayer() {
        FragmentActivity g = gallery();
        // The see-all link lists the trending YouTube videos in seeAllYoutubeRv.
        g.findViewById(R.id.trendingSeeAllTv).performClick();
        waitUntil("the YouTube list", () -> g.findViewById(R.id.seeAllYoutubeRv) != null
                && ((RecyclerView) g.findViewById(R.id.seeAllYoutubeRv)).getAdapter() != null);
        View paddy = rowWith(g.findViewById(R.id.seeAllYoutubeRv), "Paddy transplanting in rows");
        assertEquals("Line transplanting and spacing for better yield.",
                ((TextView) paddy.findViewById(R.id.txtDesc)).getText().toString());
        paddy.performClick();
        Intent open = waitForStarted(YoutubeVideoActivity.class);
        // The row hands the player its YouTube video id under the "url" extra, and the player's
        // YoutubeFragment reads the same value back through getUrl.
        assertEquals("Pd3kL9wRt2B", open.getStringExtra("url"));
        FragmentActivity yt = launch(open);
        waitUntil("the player screen", () -> top(yt) instanceof YoutubeFragment);
        assertEquals("Pd3kL9wRt2B", ((YoutubeFragment) top(yt)).getUrl());
        assertTrue(visibleText(yt.getWindow().getDecorView()).contains("Paddy transplanting in rows"));
        // The player screen also lists other videos below the player, filled once its adapter is
        // set.
        waitUntil("the list under the player", () -> yt.findViewById(R.id.youtubeRec) != null
                && ((RecyclerView) yt.findViewById(R.id.youtubeRec)).getAdapter() != null);
        assertEquals("Farmers visit an okra demonstration plot.", ((TextView) rowWith(
                yt.findViewById(R.id.youtubeRec), "Okra field day").findViewById(R.id.txtDesc)).getText().toString());
    }

    @Test
    public void myVideoPlaysItsRemoteUrl() throws Exception {
        FragmentActivity g = gallery();
        rowWith(g.findViewById(R.id.myVideoRv), "Tomato nursery preparation").performClick();
        Activity player = launch(waitForStarted(VideoPlayerActivity.class));
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        // The player is given the remote URL of the tapped video, read from the VideoView shadow,
        // rather than any local copy.
        assertTrue(video.getVideoURIString(), video.getVideoURIString().endsWith("/files/video/tomato-nursery.mp4"));
        // A real HTTP request to that URL checks the address is served, with status 200 and
        // content type video/mp4.
        java.net.HttpURLConnection fetch = (java.net.HttpURLConnection) new java.net.URL(video.getVideoURIString()).openConnection();
        assertEquals(200, fetch.getResponseCode());
        assertEquals("video/mp4", fetch.getContentType());
    }

    @Test
    public void cropFieldTrialShowsThePhoneNumberOnceAllowed() {
        // The line number is set on the shadow TelephonyManager before the activity exists, so the
        // screen reads it once allowed.
        shadowOf((TelephonyManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("9000000001");
        FragmentActivity trial = Robolectric.buildActivity(CropFieldTrialActivity.class).setup().get();
        assertEquals(trial.getString(R.string.crop_field_trial), ((androidx.appcompat.widget.Toolbar)
                trial.findViewById(R.id.toolbar)).getTitle().toString());
        // Robolectric only records the permission request; the test grants READ_PHONE_STATE to the
        // application and then delivers the answer itself through onRequestPermissionsResult with
        // the recorded request code.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(trial).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        shadowOf(trial.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        trial.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        waitUntil("the number", () -> "9000000001".equals(((TextView) trial.findViewById(R.id.tv1)).getText().toString()));
        // On the next visit the permission is held: the number shows at once.
        FragmentActivity next = Robolectric.buildActivity(CropFieldTrialActivity.class).setup().get();
        // The grant stays with the application, so this second instance needs no request before
        // filling tv1.
        waitUntil("the number again", () -> "9000000001".equals(((TextView) next.findViewById(R.id.tv1)).getText().toString()));
    }

    @Test
    public void firstScreenButtonNavigatesToSecondAndBack() {
        // A plain FragmentActivity hosts the graph, so only the two nav_graph2 fragments and their
        // buttons are exercised.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // setPrimaryNavigationFragment lets the host route back presses to the NavHostFragment,
        // and commitNow creates the first destination's view at once so button_first can be
        // clicked.
        androidx.navigation.fragment.NavHostFragment nav = androidx.navigation.fragment.NavHostFragment.create(R.xml.nav_graph2);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nav)
                .setPrimaryNavigationFragment(nav).commitNow();
        host.findViewById(R.id.button_first).performClick();
        // The child fragment manager's primary navigation fragment is the destination now showing,
        // which is how each navigation is detected.
        waitUntil("the second screen", () -> nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SecondFragment);
        host.findViewById(R.id.button_second).performClick();
        waitUntil("the first screen", () -> nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof FirstFragment);
    }
}
