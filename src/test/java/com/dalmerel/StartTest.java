/*
 * Robolectric tests that drive the Start activity end to end: each test seeds the app's databases
 * through the application context, launches, clicks views and checks the resulting views, dialogs,
 * toasts, started intents and stored counts. Seeding has to happen before launching, because the
 * assertions expect a launch to read the stored player and entry count and to record one entry of
 * its own. Dialogs are found through the fragment manager with shown. Results are read back
 * through the static database handles in Tools.
 */
package com.dalmerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmerel.databases.EntryCounter;
import com.dalmerel.databases.PlayerDB;
import com.dalmerel.databases.RatedApp;
import com.dalmerel.dialogs.InstructionsDialog;
import com.dalmerel.dialogs.NewPlayerDialog;
import com.dalmerel.dialogs.ScoreBoardDialog;
import com.dalmerel.shared.Tools;
import com.kviz.flags.de.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    /**
     * Idles the main looper first so pending fragment transactions commit and the dialog exists.
     * It returns the dialog of the first fragment of the given type, or null if none is attached.
     * The type must be a DialogFragment subclass, or the cast fails.
     */
    static Dialog shown(Start start, Class<?> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Object fragment : start.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return ((DialogFragment) fragment).getDialog();
            }
        }
        return null;
    }

    /**
     * Inserts one entry per earlier launch to simulate past app starts. Zero inserts nothing, and
     * try-with-resources closes the counter before the app opens its own.
     */
    static void enteredBefore(int launches) {
        try (EntryCounter entries = new EntryCounter(RuntimeEnvironment.getApplication())) {
            for (int i = 0; i < launches; i++) {
                entries.insert();
            }
        }
    }

    @Test
    public void launchCountsTheEntryAndShowsTheStoredPlayer() {
        try (PlayerDB players = new PlayerDB(RuntimeEnvironment.getApplication())) {
            players.insert("Anna", "Schweiz", "", 120, 1);
        }
        Start start = launch();
        // With nothing seeded, the launch's own entry makes the count exactly 1.
        assertEquals(1, Tools.entryCounter.getCount());
        assertEquals("Anna", start.name.getText().toString());
        assertEquals("120", start.score.getText().toString());
        assertEquals(View.VISIBLE, start.user_wrap.getVisibility());
        assertNull(shown(start, Start.RateApp.class));
        // The background video is expected to play the raw resource through an android.resource
        // URI built from the package name and resource id.
        assertEquals("android.resource://com.kviz.flags.de/" + R.raw.background,
                shadowOf(start.videoView).getVideoURIString());
    }

    @Test
    public void secondLaunchAsksForARatingUntilRated() {
        // One seeded entry plus the launch's own makes this the second start, which is expected to
        // show the rating dialog.
        enteredBefore(1);
        Start start = launch();
        AlertDialog rate = (AlertDialog) shown(start, Start.RateApp.class);
        click(rate.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.kviz.flags.de",
                shadowOf(start).getNextStartedActivity().getDataString());
        assertEquals(1, Tools.ratedAppDB.getCount());

        // The rating is now stored, so the relaunch after six more entries is expected to skip the
        // rating dialog even though it is not the second start.
        enteredBefore(6);
        assertNull(shown(launch(), Start.RateApp.class));
    }

    @Test
    public void rateOpensTheWebStoreWithoutAStoreApp() {
        // With checkActivities on, starting an intent that no activity resolves throws. Only the
        // https store URL is registered, so the market intent fails and the app is expected to
        // fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.kviz.flags.de"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        enteredBefore(1);
        Start start = launch();
        click(((AlertDialog) shown(start, Start.RateApp.class)).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(web.getDataString(), shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void fourthLaunchOffersSharing() {
        // Three seeded entries plus the launch make the fourth start. The count of 5 asserted
        // after the click means one more entry is expected to be counted on the way.
        enteredBefore(3);
        Start start = launch();
        AlertDialog share = (AlertDialog) shown(start, Start.ShareMessage.class);
        click(share.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(5, Tools.entryCounter.getCount());
    }

    @Test
    public void newPlayerNeedsANameAndACountry() {
        Start start = launch();
        click(start.play);
        Dialog dialog = shown(start, NewPlayerDialog.class);
        EditText name = dialog.findViewById(R.id.message);
        Spinner country = dialog.findViewById(R.id.spinner1);

        // A two-letter name is expected to be rejected even with a country chosen, so no player is
        // stored and the stored player's name stays null.
        name.setText("Al");
        country.setSelection(2);
        click(dialog.findViewById(R.id.positive_button));
        assertEquals("Ime ne smije da bude prazno i izaberite drzavu.", ShadowToast.getTextOfLatestToast());
        assertNull(Tools.playerDB.returnPlayer().getName());

        // The spinner keeps position 2, which is expected to store "Österreich", and saving then
        // opens MainActivity.
        name.setText("Alex");
        click(dialog.findViewById(R.id.positive_button));
        assertEquals("Österreich", Tools.playerDB.returnPlayer().getCountry());
        assertEquals(MainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void howToPlayShowsTheRulesAndCloses() {
        Start start = launch();
        click(start.howToPlay);
        Dialog dialog = shown(start, InstructionsDialog.class);
        LinearLayout content = dialog.findViewById(R.id.content);
        // The instructions dialog is expected to hold one child view per entry of the instructions
        // string array.
        assertEquals(start.getResources().getStringArray(R.array.instructions).length, content.getChildCount());
        click(dialog.findViewById(R.id.positive_button));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void topScoresListsTheServersTableHighestFirst() throws Exception {
        sendScore("device-berta", "Berta", 300);
        sendScore("device-carl", "Carl", 900);
        // Built through a controller rather than launch so the same activity can be recreated at
        // the end.
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
        Start start = controller.get();
        click(start.topScores);
        // Scores arrive from the game server, so the test waits until the dialog appears instead
        // of idling once.
        waitFor(() -> shown(start, ScoreBoardDialog.class) != null);
        LinearLayout content = shown(start, ScoreBoardDialog.class).findViewById(R.id.content);
        String table = "";
        for (int i = 0; i < content.getChildCount(); i++) {
            table += ((TextView) content.getChildAt(i)).getText() + "\n";
        }
        // The table is the failure message. If Carl were missing, -1 would pass this check, so the
        // next line requires Berta to exist and not be the first row.
        assertTrue(table, table.indexOf("Carl (Schweiz)  900") < table.indexOf("Berta (Schweiz)  300"));
        assertTrue(table, table.indexOf("Berta") > 0);
        assertEquals(View.GONE, start.loading.getVisibility());

        // After recreation, the restored dialog must show the same number of rows as before.
        controller.recreate();
        assertEquals(content.getChildCount(),
                ((LinearLayout) shown(controller.get(), ScoreBoardDialog.class).findViewById(R.id.content)).getChildCount());
    }

    @Test
    public void poweredByOpensTheStore() {
        Start start = launch();
        click(start.poweredBy);
        assertEquals("market://details?id=com.example.otherapp",
                shadowOf(start).getNextStartedActivity().getDataString());
    }
}
