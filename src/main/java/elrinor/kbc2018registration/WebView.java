/*
 * Shows one web page inside an embedded WebView, together with a progress bar, one banner and one
 * interstitial; the page address comes from the "link" extra of the starting intent. PageClient
 * keeps followed links inside the view and hides the bar when a page finishes. ProgressClient
 * passes each progress value to updateProgress. onCreate sets up the views and both clients, loads
 * the address, and then changes the cache, file, zoom and JavaScript settings. The ad objects are
 * loaded and released in the same way as in Feature.
 */
package elrinor.kbc2018registration;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.facebook.ads.a_2;
import com.facebook.ads.f;
import com.facebook.ads.g;
import com.facebook.ads.j;
import com.facebook.ads.l;

import java.lang.reflect.Field;

public class WebView extends AppCompatActivity implements l {

    //fb object
    private g bannerAd;
    private j interstitialAd ;


    /**
     * progressBar is assigned before either client is attached, so the client callbacks always
     * find it set.
     */
    android.webkit.WebView webView;
    ProgressBar progressBar;


    /**
     * Fills banner_container only when a network is available; otherwise it hides the container
     * and leaves bannerAd null for the check in onDestroy.
     */
    private void loadBanner()
    {
        LinearLayout adContainer = findViewById(R.id.banner_container);

        if(isNetworkAvailable())
        {
            adContainer.setVisibility(View.VISIBLE);

            bannerAd = new g(this, getString(R.string.fb_Banner), f.a);
            adContainer.addView(bannerAd);

            // Request an ad
            bannerAd.a();
        }
        else
        {
            adContainer.setVisibility(View.GONE);
        }

    }
    /**
     * Runs without a network check; registering this activity through a(this) before a() routes
     * the callbacks to a(a_2).
     */
    private void loadInterstitial()
    {
        interstitialAd = new j(this,getString(R.string.fb_interstitial));
        interstitialAd.a(this);
        interstitialAd.a();
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.c adError) {

    }

    /**
     * Shows the interstitial only once c() returns true.
     */
    @Override
    public void a(a_2 ad) {
        if (interstitialAd != null && interstitialAd.c()) {
            interstitialAd.d();
        }

    }

    /**
     * This method and the other empty ones below exist only because the class implements l.
     */
    @Override
    public void b(a_2 ad) {

    }

    @Override
    public void c(a_2 ad) {

    }

    @Override
    public void d(a_2 ad) {

    }

    @Override
    public void e(a_2 ad) {

    }

    /**
     * Shows the bar when a link is followed and hides it when a page finishes; onPageStarted adds
     * nothing to the default behaviour.
     */
    private class PageClient extends WebViewClient{

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            super.onPageFinished(view, url);

            // view.GONE reads the static View constant through the instance and is the same value
            // as View.GONE.
            progressBar.setVisibility(view.GONE);
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {

            // Because loadUrl is called and true is returned, this view loads the address itself,
            // so followed links open here instead of being handed to another app.
            progressBar.setVisibility(view.VISIBLE);
            view.loadUrl(url);

            return true;
        }
    }

    /**
     * Forwards each progress value, on a 0 to 100 scale, to updateProgress.
     */
    private class ProgressClient extends WebChromeClient{

        @Override
        public void onProgressChanged(android.webkit.WebView view,int newProgress) {

            updateProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }
    /**
     * Uses the same scale as the bar's maximum of 100; for example, 45 fills 45 of 100 steps.
     */
    public void updateProgress(int newProgress)
    {
        progressBar.setProgress(newProgress);
    }

    /**
     * Returns true only for an active network that is connected or connecting; a null NetworkInfo
     * gives false.
     */
    public boolean isNetworkAvailable()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnectedOrConnecting())
        {
            return true;
        }
        else
            {
            return false;
        }
    }
    /**
     * Closes the screen directly, so Back never steps back through pages visited inside the
     * WebView.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is null when the intent has no "link" extra; it is passed unchanged to loadUrl.
        String data=getIntent().getStringExtra("link");



        // Show the overflow menu even on devices with a hardware menu key
        try {
            // Uses reflection to set the private sHasPermanentMenuKey to false on the
            // ViewConfiguration; any exception is caught and ignored, so the screen still opens.
            ViewConfiguration config = ViewConfiguration.get( getApplicationContext() );
            Field menuKeyField = ViewConfiguration.class.getDeclaredField(
                    "sHasPermanentMenuKey");
            if( menuKeyField != null ){
                menuKeyField.setAccessible( true );
                menuKeyField.setBoolean( config, false );
            }
        }
        catch( java.lang.Exception e ){

        }




        // The layout must be set before the loaders and the findViewById calls look up views in
        // it.
        setContentView(R.layout.activity_web_view);

        loadBanner();
        loadInterstitial();

        progressBar=findViewById(R.id.progressBar1);
        // A maximum of 100 matches the range of values that onProgressChanged delivers.
        progressBar.setMax(100);

        webView=findViewById(R.id.webView1);



        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);


        // API level 19 (KITKAT) and above gets a hardware layer, and older levels get a software
        // layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // enable hardware acceleration
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            // older android version, disable hardware acceleration
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }





        // Both clients are attached before loadUrl, so the first page's progress and finish events
        // reach the bar.
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ProgressClient());

        webView.loadUrl(data);

        // The cache path points at the app's cache directory; LOAD_DEFAULT uses cached content
        // when it is valid and goes to the network otherwise.
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        registerForContextMenu(webView);


        progressBar.setProgress(0);


        // The toast is shown once each time onCreate runs, whether or not the page loads.
        Toast.makeText(getApplicationContext(),"Webpage is load please wait some Time",Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onDestroy() {
        // Calls b() on whichever ad objects exist before super.onDestroy; bannerAd is null when no
        // network was found.
        if (interstitialAd != null) {
            interstitialAd.b();
        }
        if(bannerAd!=null)
        {
            bannerAd.b();
        }

        super.onDestroy();
    }

}
