/*
 * Exercises the launcher screen, Feature, under Robolectric, with each test booting it through
 * launch() and checking the result through the view tree, the intents the screen started and the
 * ad log lines counted by logged(). Those lines are written under the tag "AdStandIn" by the ad
 * classes j and g, so a test counts loads, shows and destroys by message prefix. goOffline() has
 * to run before launch(), because the banners are decided while the activity is being set up.
 */
package elrinor.kbc2018registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FeatureTest {

    /** Starts the activity that the launcher intent resolves to, as the launcher does. */
    static ActivityController<? extends Activity> launch() throws Exception {
        // The launch intent comes from the manifest's launcher entry, so the test follows whatever
        // activity is declared there; with no such entry the intent is null and the next line
        // throws.
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the declared class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and makes the window visible, so ad loading done in
        // those callbacks has already run when this returns.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, getActiveNetworkInfo() returns null, which is the offline
        // case these tests rely on.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** How many times the ad SDK stand-in logged a message that starts with what. */
    static long logged(String what) {
        // Prefix matching counts every placement's line, so three banners each logging "banner
        // loaded: <placement>" give 3.
        return ShadowLog.getLogsForTag("AdStandIn").stream().filter(l -> l.msg.startsWith(what)).count();
    }

    @Test
    public void launcherStartsFeatureWithItsButtons() throws Exception {
        Activity feature = launch().get();

        assertTrue(feature instanceof Feature);
        for (int id : new int[] {R.id.reg, R.id.jio, R.id.elgchk}) {
            // isShown() is true only if the view and every ancestor are visible and attached to a
            // window.
            assertTrue(feature.findViewById(id).isShown());
        }
    }

    @Test
    public void eachButtonOpensItsPage() throws Exception {
        Activity feature = launch().get();
        String[] links = {
            "https://quizinfo.example/kbc-2018-registration-procedure-to-participate-season-10/",
            "https://quizinfo.example/jio-kbc-play-along-jiochat-app-download/",
            "https://quizinfo.example/check-your-eligibility-for-kbc-hotseat/"};
        int[] buttons = {R.id.reg, R.id.jio, R.id.elgchk};

        // getNextStartedActivity() removes intents from the queue, so each click's intent is
        // checked on its own; a click that starts nothing gives null and fails at the next line.
        for (int i = 0; i < buttons.length; i++) {
            feature.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(feature).getNextStartedActivity();
            assertEquals(WebView.class.getName(), started.getComponent().getClassName());
            assertEquals(links[i], started.getStringExtra("link"));
        }
    }

    @Test
    public void bannersLoadWhenOnline() throws Exception {
        Activity feature = launch().get();

        for (int id : new int[] {R.id.banner_container, R.id.banner_container1, R.id.banner_container2}) {
            LinearLayout container = feature.findViewById(id);
            assertEquals(View.VISIBLE, container.getVisibility());
            assertEquals(1, container.getChildCount());
            // Each container must hold exactly one banner view of class g.
            assertTrue(container.getChildAt(0) instanceof g);
        }
        assertEquals(3, logged("banner loaded"));
    }

    @Test
    public void bannersAreGoneWhenOffline() throws Exception {
        goOffline();
        Activity feature = launch().get();

        for (int id : new int[] {R.id.banner_container, R.id.banner_container1, R.id.banner_container2}) {
            LinearLayout container = feature.findViewById(id);
            assertEquals(View.GONE, container.getVisibility());
            assertEquals(0, container.getChildCount());
        }
        assertEquals(0, logged("banner loaded"));
    }

    @Test
    public void interstitialIsShownOnceLoadedWhateverTheNetwork() throws Exception {
        goOffline();
        launch();

        // The interstitial loads even offline; its load calls the listener's a(ad) at once, and
        // the screen shows it from there, hence one show.
        assertEquals(1, logged("interstitial loaded"));
        assertEquals(1, logged("interstitial shown"));
    }

    @Test
    public void destroyReleasesTheInterstitialAndEachBanner() throws Exception {
        // destroy() runs pause, stop and destroy, where the screen must call b() on the
        // interstitial and on each of the three banners.
        launch().destroy();

        assertEquals(1, logged("interstitial destroyed"));
        assertEquals(3, logged("banner destroyed"));
    }
}
