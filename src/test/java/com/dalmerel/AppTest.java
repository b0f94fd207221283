package com.dalmerel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import gameserver.GameServer;

import java.io.IOException;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the app in Robolectric against the game-server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String SITE_URL;

    static {
        try {
            SITE_URL = "http://127.0.0.1:" + GameServer.start(0).getAddress().getPort() + "/dalmerel/";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("site.url", SITE_URL);
    }

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static Start launch() {
        return Robolectric.buildActivity(Start.class).setup().get();
    }

    /** A tap, and the main thread run until idle, as after a real tap. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, while requests finish in the background. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }

    /** A request of the test's own, as another player's device sends it. */
    static void sendScore(String device, String name, int score) throws IOException {
        new URL(SITE_URL + "?get=set_score&id=" + device + "&name=" + name + "&country=Schweiz&score=" + score)
                .openStream().close();
    }
}
