/*
 * Shows a privacy policy page stored in the app's assets inside a WebView, with an adaptive banner
 * ad, and lets the user print that page. onCreate sets up the ad first: it initializes the SDK,
 * builds the AdView in code, adds it to its container, and calls loadAd, which sizes the view
 * through getAdSize. It then loads the page and wires up the print and back controls. The system
 * back action and the back button both start DashboardActivity and finish this screen, so
 * returning never lands here again.
 */
package braritix.com.humananatomy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.RequestConfiguration;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

public class PrivacyPolicyActivity extends AppCompatActivity {
    public static String sharedValue;
    ImageView btnBack;
    private TextView tvPrintBill;
    WebView webView;

    /**
     * Hands whatever the WebView has loaded at call time to the system print service as an A4 job
     * titled with the app name; the adapter's document name is "Bill".
     */
    private void printWebView(WebView webView) {
        PrintManager printManager =
                (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printDocumentAdapter =
                webView.createPrintDocumentAdapter("Bill");
        printManager.print(getString(R.string.app_name),
                printDocumentAdapter, new PrintAttributes.Builder().setMediaSize(
                        PrintAttributes.MediaSize.ISO_A4).build()
        );
    }

    private FrameLayout adViewContainer;
    private AdView adView;

    /**
     * Converts the display width from pixels to dp and asks for an anchored adaptive banner of
     * that width in the current orientation. The int cast truncates, so 1080 px at density 2.625
     * gives 411.4, which becomes 411 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * Needs adView created and given its ad unit ID first, as onCreate does. The size is set on
     * the view before loadAd is called.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The configuration is passed to MobileAds before adView.loadAd runs, so this request uses it.
        List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the dashboard is started and this activity is
        // finished, so it leaves the back stack.
        Intent intent = new Intent(PrivacyPolicyActivity.this, DashboardActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        // The completion listener is empty, and loadAd below is called right away rather than from
        // this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The AdView is built in code and added to the layout container before loadAd, so it
        // already has its ad unit ID when the request is made.
        adViewContainer = findViewById(R.id.ad_view_container1);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.displaydata_activity_unitID));
        adViewContainer.addView(adView);
        loadAd();

        webView = (WebView) findViewById(R.id.webview);
        // The policy page comes from the APK's assets folder, not from the network.
        webView.loadUrl("file:///android_asset/privacy_policy.html");
        tvPrintBill = (TextView) findViewById(R.id.tv_printBill);

        tvPrintBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printWebView(webView);
            }
        });
        btnBack=(ImageView)findViewById(R.id.btn_back);
        // Follows the same route as onBackPressed.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PrivacyPolicyActivity.this,DashboardActivity.class);
                startActivity(intent);
                finish();

            }
        });
    }
}
