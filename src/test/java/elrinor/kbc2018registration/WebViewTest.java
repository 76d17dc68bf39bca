/*
 * Tests the app's WebView screen, which is distinct from android.webkit.WebView, so the platform
 * view is always written fully qualified. open() reproduces real navigation: it launches Feature,
 * clicks the registration button and builds the page screen from the intent that click started, so
 * the "link" extra is the one Feature really sends. Because Feature runs too, ad log counts
 * include its ads as well. The shadow web view records URLs and client callbacks instead of
 * fetching pages, so the tests drive progress and page events by hand.
 */
package elrinor.kbc2018registration;

import static elrinor.kbc2018registration.FeatureTest.goOffline;
import static elrinor.kbc2018registration.FeatureTest.launch;
import static elrinor.kbc2018registration.FeatureTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    /**
     * Must equal the link Feature attaches to the registration button's intent, or the loaded URL
     * check fails.
     */
    static final String REGISTRATION =
            "https://quizinfo.example/kbc-2018-registration-procedure-to-participate-season-10/";

    /** Opens the page screen with the intent that the landing screen's registration button sends. */
    static ActivityController<WebView> open() throws Exception {
        Activity feature = launch().get();
        feature.findViewById(R.id.reg).performClick();
        Intent intent = shadowOf(feature).getNextStartedActivity();
        return Robolectric.buildActivity(WebView.class, intent).setup();
    }

    @Test
    public void opensTheLinkedPageWithItsAds() throws Exception {
        WebView page = open().get();
        android.webkit.WebView view = page.findViewById(R.id.webView1);

        assertEquals(REGISTRATION, shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // The toast text is compared exactly, wording included.
        assertEquals("Webpage is load please wait some Time", ShadowToast.getTextOfLatestToast());
        LinearLayout banner = page.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        // One interstitial was shown by the landing screen, the second by this one.
        assertEquals(2, logged("interstitial shown"));
    }

    @Test
    public void bannerIsGoneWhenOffline() throws Exception {
        // Going offline before open() affects both screens, since each decides its banners during
        // setup.
        goOffline();
        WebView page = open().get();

        LinearLayout banner = page.findViewById(R.id.banner_container);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void progressBarFollowsTheLoad() throws Exception {
        WebView page = open().get();
        ProgressBar bar = page.findViewById(R.id.progressBar1);
        android.webkit.WebView view = page.findViewById(R.id.webView1);
        ShadowWebView shadow = shadowOf(view);

        // The shadow never loads pages, so progress is fed by calling the chrome client directly;
        // 40 of a max of 100 must show as 40.
        assertEquals(100, bar.getMax());
        shadow.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, bar.getProgress());
        shadow.getWebViewClient().onPageFinished(view, REGISTRATION);
        assertEquals(View.GONE, bar.getVisibility());

        String next = "https://quizinfo.example/next/";
        // Returning true means the screen handles the URL itself: it loads it into the same view
        // and shows the bar again.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, next));
        assertEquals(next, shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void backClosesTheScreenEvenWithPageHistory() throws Exception {
        WebView page = open().get();
        android.webkit.WebView view = page.findViewById(R.id.webView1);
        // Page history is simulated here, and the test requires back to finish the screen anyway,
        // with goBack() never called.
        shadowOf(view).setCanGoBack(true);

        page.onBackPressed();

        assertTrue(page.isFinishing());
        assertEquals(0, shadowOf(view).getGoBackInvocations());
    }

    @Test
    public void destroyReleasesTheAds() throws Exception {
        // Only the page screen is destroyed; Feature stays alive, so the counts are its one
        // interstitial and one banner, not Feature's three.
        open().destroy();

        assertEquals(1, logged("interstitial destroyed"));
        assertEquals(1, logged("banner destroyed"));
    }
}
