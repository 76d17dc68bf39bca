/*
 * Shows a menu screen whose three buttons each open the WebView activity on a different page,
 * passing the address as the "link" extra. When the screen is created it fills three banner
 * containers and sets up one interstitial object. Each banner is built only when a network is
 * connected or connecting; otherwise its container is hidden and its field stays null. The
 * interstitial is shown from the listener method a(a_2) once c() reports true. onDestroy calls b()
 * on every ad object that was created.
 */
package elrinor.kbc2018registration;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.a_2;
import com.facebook.ads.f;
import com.facebook.ads.g;
import com.facebook.ads.j;
import com.facebook.ads.l;

public class Feature extends AppCompatActivity implements l {

    //fb object
    private g bannerAd, bannerAd1, bannerAd2;
    /**
     * Assigned in onCreate through loadInterstitial; the null checks in a(a_2) and onDestroy cover
     * any call before that.
     */
    private j interstitialAd ;

    /**
     * Looked up in onCreate after setContentView; each one starts WebView with its own link.
     */
    LinearLayout regButton,jioButton,eligibilityButton;

    /**
     * Fills banner_container only when isNetworkAvailable is true; otherwise GONE hides the
     * container so it takes no space, and bannerAd stays null, which the null check in onDestroy
     * depends on.
     */
    private void loadBanner()
    {

        LinearLayout adContainer = findViewById(R.id.banner_container);

        if(isNetworkAvailable())
        {
            adContainer.setVisibility(View.VISIBLE);

            // Built from the fb_Banner string and f.a, then added to the container before a() is
            // called on it.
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
     * Same steps as loadBanner, but for banner_container1 and bannerAd1; all three banners use the
     * same fb_Banner string.
     */
    private void loadBanner1()
    {

        LinearLayout adContainer = findViewById(R.id.banner_container1);

        if(isNetworkAvailable())
        {
            adContainer.setVisibility(View.VISIBLE);
            bannerAd1 = new g(this, getString(R.string.fb_Banner), f.a);
            adContainer.addView(bannerAd1);

            // Request an ad
            bannerAd1.a();
        }
        else
        {
            adContainer.setVisibility(View.GONE);
        }

    }
    //fb banner
    private void loadBanner2() {
        // Same steps again for banner_container2 and bannerAd2; the container must exist in
        // activity_feature, so this runs only after setContentView.
        LinearLayout adContainer = findViewById(R.id.banner_container2);


        if (isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);

            bannerAd2 = new g(this, getString(R.string.fb_Banner), f.a);
            adContainer.addView(bannerAd2);
            // Request an ad
            bannerAd2.a();
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Unlike the banners, this runs without a network check; the activity registers itself with
     * a(this) before a() is called, so the listener methods below receive its callbacks.
     */
    private void loadInterstitial()
    {
        interstitialAd = new j(this,getString(R.string.fb_interstitial));
        interstitialAd.a(this);
        interstitialAd.a();
    }

    /**
     * Left empty, so nothing is retried or hidden when this callback arrives.
     */
    @Override
    public void a(a_2 ad, com.facebook.ads.c adError) {

    }

    /**
     * Shows the interstitial only when it exists and c() returns true; the ad argument is not
     * checked, so any call goes through the same test.
     */
    @Override
    public void a(a_2 ad) {
        if (interstitialAd != null && interstitialAd.c()) {
            interstitialAd.d();
        }

    }

    /**
     * This method and the ones after it are empty and exist only because the class implements l.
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
     * Returns true only when an active network is connected or connecting; with no active network,
     * getActiveNetworkInfo gives null and the result is false.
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
     * Adds nothing to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the loaders and the findViewById calls, because they all
        // look up views in activity_feature.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);

        //calling fb banner
        loadBanner();
        loadInterstitial();
        loadBanner2();
        loadBanner1();

        regButton=findViewById(R.id.reg);
        jioButton=findViewById(R.id.jio);
        eligibilityButton=findViewById(R.id.elgchk);

        // Each button builds an explicit Intent for WebView, which reads the address back with
        // getStringExtra("link") and loads it.
        regButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                Intent intent = new Intent(getApplicationContext(),WebView.class);
                intent.putExtra("link","https://quizinfo.example/kbc-2018-registration-procedure-to-participate-season-10/");
                startActivity(intent);
            }
        });

        jioButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                Intent intent = new Intent(getApplicationContext(),WebView.class);
                intent.putExtra("link","https://quizinfo.example/jio-kbc-play-along-jiochat-app-download/");
                startActivity(intent);
            }
        });

        eligibilityButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                Intent intent = new Intent(getApplicationContext(),WebView.class);
                intent.putExtra("link","https://quizinfo.example/check-your-eligibility-for-kbc-hotseat/");
                startActivity(intent);
            }
        });



    }

    @Override
    protected void onDestroy() {

        // Calls b() on each ad object that exists; banners skipped for lack of network are still
        // null and are passed over, and super.onDestroy runs last.
        if (interstitialAd != null) {
            interstitialAd.b();
        }
        if(bannerAd!=null)
        {
            bannerAd.b();
        }
        if(bannerAd1!=null)
        {
            bannerAd1.b();
        }
        if(bannerAd2!=null)
        {
            bannerAd2.b();
        }

        super.onDestroy();
    }
}
