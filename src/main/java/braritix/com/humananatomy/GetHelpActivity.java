/*
 * Shows a help screen that introduces one subject and says who should practise it, chosen by a
 * code stored in shared preferences, with an adaptive banner ad on the same screen. onCreate
 * drives everything in a fixed order: it inflates the layout, wires the back arrow, starts the
 * Mobile Ads SDK, builds the AdView, asks loadAd for a banner (which calls computeAdSize), then
 * reads the stored code and fills two TextViews from string resources. The on-screen back arrow
 * and the system back action both open SelectOptionActivity and finish this one. The fields hold
 * views and values that are set in onCreate and not changed afterwards.
 */
package braritix.com.humananatomy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

/**
 * Its only input is the CASE_VALUE entry in the "DATA" preferences; if nothing has written that
 * entry, the default "0" matches no branch and the two subject texts are never set.
 */
public class GetHelpActivity extends AppCompatActivity {
    /**
     * The banner is created in code in onCreate, not inflated from the layout; loadAd dereferences
     * it, so it must be assigned before loadAd runs.
     */
    private AdView adView;
    /**
     * Frame from the layout that hosts adView; the banner can only appear once it has been added
     * to this container.
     */
    private FrameLayout adContainer;
    /**
     * Both values are read in onCreate with "0" as the fallback; the texts shown depend only on
     * caseValue, which is compared as a string and never parsed to a number.
     */
    private String dbName, caseValue;
    /**
     * Targets for the subject texts; every matching branch in onCreate sets both of them, the
     * intro first.
     */
    private TextView subjectIntro, whoShouldPracticeView;
    /**
     * Package-private, unlike the other fields; it is assigned in onCreate and gets its click
     * listener there.
     */
    ImageView backButton;
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(GetHelpActivity.this, SelectOptionActivity.class);
        startActivity(intent);
        // Finishing after startActivity removes this instance from the back stack, so it is not
        // there to return to.
        finish();
    }
    /**
     * Works out the banner size for the current screen width, because the anchored adaptive banner
     * API expects a width in density-independent pixels, not raw pixels.
     */
    private AdSize computeAdSize() {

        // Uses the deprecated default-display lookup to fill outMetrics with the current width in
        // pixels and the screen density.
        @SuppressWarnings("Deprecation") Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Dividing pixels by density gives dp, and the int cast truncates; for example, 1080 px at
        // density 2.75 is 392.7, which is passed on as 392 dp, while at density 1.0 pixels and dp
        // are equal.
        int adWidth = (int) (widthPixels / density);
        // The SDK returns a size whose width is adWidth and whose height it picks for the current
        // orientation; the size is only worked out when loadAd runs.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Builds a default request, registers the test device ids globally, sizes adView and then
     * starts the load; onCreate calls it once, after adView has been created, given its unit id
     * and attached.
     */
    private void loadAd() {

        // A plain request with no extras; it is built before the configuration is set, but the
        // configuration is SDK-wide and applies to requests sent after setRequestConfiguration, so
        // it is already in force when loadAd sends this one.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Devices whose id is in this list receive test ads instead of live ones; the list holds a
        // single fixed id.
        List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // Sets configuration for the whole SDK, so it affects every later ad request in the app
        // process, not only this banner.
        MobileAds.setRequestConfiguration(configuration);

        // Both the ad size and the ad unit id must be set before loadAd; onCreate sets the unit id
        // earlier, and the size is set here just before loading.
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        // Loading runs asynchronously; no AdListener is attached, so success or failure is not
        // observed here.
        adView.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById; otherwise the lookups return null and the later
        // setOnClickListener and setText calls would throw a NullPointerException.
        setContentView(R.layout.activity_get_help);

        // Get references to your ImageView buttons
        backButton = (ImageView) findViewById(R.id.btn_back);
        // Set OnClickListener for the back button
        backButton.setOnClickListener(new View.OnClickListener() {
            // Performs the same navigation as onBackPressed, so tapping the arrow and pressing
            // system back both end on SelectOptionActivity.
            @Override
            public void onClick(View view) {
                // Navigate back to the option selection screen
                Intent intent = new Intent(GetHelpActivity.this, SelectOptionActivity.class);
                startActivity(intent);
                // Closes this screen after launching the next one, as onBackPressed does.
                finish();
            }
        });
        // Starts the Mobile Ads SDK; the completion callback is empty, and loadAd below runs
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Initialization complete
            }
        });

        // The container must exist in activity_get_help, or the addView call below throws.
        adContainer = findViewById(R.id.ad_view_container1);

        // The AdView is built in code, so its unit id and size are set here rather than in XML.
        adView = new AdView(this);
        // The unit id comes from a string resource; like the size, it must be set before loadAd,
        // and it can only be set once per AdView.
        adView.setAdUnitId(getString(R.string.displaydata_activity_unitID));
        // Attached to the container before loading, so the banner appears in place when the ad
        // arrives.
        adContainer.addView(adView);
        // Called only after the unit id has been set and the view attached.
        loadAd();
        // Opens the private preferences file named "DATA"; this screen only reads from it.
        SharedPreferences sharedPreferences = getSharedPreferences("DATA", MODE_PRIVATE);
        // Returns "0" when the key is absent.
        dbName = sharedPreferences.getString("DB_NAME", "0");
        // A missing key yields "0", which matches no branch below, so both TextViews are left as
        // the layout defines them.
        caseValue = sharedPreferences.getString("CASE_VALUE", "0");// Retrieve the passed string value


        // Looked up after setContentView; both TextViews are written only inside the branches
        // below.
        subjectIntro = (TextView) findViewById(R.id.tv_subject_intro);

        whoShouldPracticeView = (TextView) findViewById(R.id.tv_whoShouldPractice);

        // Exact string comparison: "1" matches, but "01" or " 1" do not. No value appears in more
        // than one condition, so the order of the branches does not change the result. Values with
        // no branch, such as "26", "135" or "310", leave both texts unchanged.
        if (caseValue.equals("1")) {
            // Each branch sets the intro first and the who-should-practise text second, from a
            // pair of string resources.
            subjectIntro.setText(getResources().getString(R.string.intro_compBasics));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_compBasics));
        } else if (caseValue.equals("2")) {
            subjectIntro.setText(getResources().getString(R.string.intro_networking));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_networking));
        } else if (caseValue.equals("3")) {
            subjectIntro.setText(getResources().getString(R.string.intro_os));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_os));
        } else if (caseValue.equals("4")) {
            subjectIntro.setText(getResources().getString(R.string.intro_ds));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_ds));
        } else if (caseValue.equals("5")) {
            subjectIntro.setText(getResources().getString(R.string.intro_cplusplus));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_cplusplus));
        } else if (caseValue.equals("6")) {
            subjectIntro.setText(getResources().getString(R.string.intro_se));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_se));
        } else if (caseValue.equals("7")) {
            subjectIntro.setText(getResources().getString(R.string.intro_oop));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_oop));
        } else if (caseValue.equals("8")) {
            subjectIntro.setText(getResources().getString(R.string.intro_java));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_java));
        } else if (caseValue.equals("9")) {
            subjectIntro.setText(getResources().getString(R.string.intro_db));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_db));
        } else if (caseValue.equals("10")) {
            subjectIntro.setText(getResources().getString(R.string.intro_coa));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_coa));
        } else if (caseValue.equals("11")) {
            subjectIntro.setText(getResources().getString(R.string.intro_dld));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_dld));
        } else if (caseValue.equals("12")) {
            subjectIntro.setText(getResources().getString(R.string.intro_cybersecurity));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_cybersecurity));
        } else if (caseValue.equals("13")) {
            subjectIntro.setText(getResources().getString(R.string.intro_ai));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_ai));
        } else if (caseValue.equals("14")) {
            subjectIntro.setText(getResources().getString(R.string.intro_html));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_html));
        } else if (caseValue.equals("15")) {
            subjectIntro.setText(getResources().getString(R.string.intro_microprocessors));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_microprocessors));
        } else if (caseValue.equals("16")) {
            subjectIntro.setText(getResources().getString(R.string.intro_embededsystems));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_embededsystems));
        } else if (caseValue.equals("17")) {
            subjectIntro.setText(getResources().getString(R.string.intro_toc));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_toc));
        } else if (caseValue.equals("18")) {
            subjectIntro.setText(getResources().getString(R.string.intro_iot));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_iot));
        } else if (caseValue.equals("19")) {
            subjectIntro.setText(getResources().getString(R.string.intro_networksecurity));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_networksecurity));
        } else if (caseValue.equals("20")) {
            subjectIntro.setText(getResources().getString(R.string.intro_cloudcomputing));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_cloudcomputing));
        } else if (caseValue.equals("21")) {
            // Code 21 shows the same mathematicsbasics pair as code 107 further down.
            subjectIntro.setText(getResources().getString(R.string.intro_mathematicsbasics));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_mathematicsbasics));
        } else if (caseValue.equals("22")) {
            subjectIntro.setText(getResources().getString(R.string.intro_pc));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_pc));
        } else if (caseValue.equals("23")) {
            subjectIntro.setText(getResources().getString(R.string.intro_cd));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_cd));
        } else if (caseValue.equals("24")) {
            // Code 24 shares the ir pair with code 305.
            subjectIntro.setText(getResources().getString(R.string.intro_ir));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_ir));
        }
        else if (caseValue.equals("25")) {
            subjectIntro.setText(getResources().getString(R.string.intro_biotechnology));
            // The second key is spelled whoshouldpractice_Biotechnology with a capital B, unlike
            // intro_biotechnology; resource names are case-sensitive, so each must match its
            // resource exactly.
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Biotechnology));
        }
        else if (caseValue.equals("99")) {
            // Codes jump from 25 to 99; the values 26 through 98 have no branch.
            subjectIntro.setText(getResources().getString(R.string.intro_pakcurrentaffairs));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_pakcurrentaffairs));
        }
        else if (caseValue.equals("100")) {
            // Code 100 and code 144 both show the gk pair.
            subjectIntro.setText(getResources().getString(R.string.intro_gk));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_gk));
        }
        else if (caseValue.equals("101")) {
            subjectIntro.setText(getResources().getString(R.string.intro_pakstudies));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_pakstudies));
        }
        else if (caseValue.equals("102")) {
            subjectIntro.setText(getResources().getString(R.string.intro_islamicStudies));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_islamicStudies));
        }
        else if (caseValue.equals("103")||caseValue.equals("181")||caseValue.equals("182")||caseValue.equals("183")||caseValue.equals("184")) {
            // Five codes, 103 and 181 through 184, all show the biology pair.
            subjectIntro.setText(getResources().getString(R.string.intro_biology));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_biology));
        }
        else if (caseValue.equals("104")) {
            subjectIntro.setText(getResources().getString(R.string.intro_physics));
            // From here on, several second keys are capitalised (whoshouldpractice_Physics) while
            // the intro keys are lower case; each name must match its resource exactly.
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Physics));
        }
        else if (caseValue.equals("105")) {
            subjectIntro.setText(getResources().getString(R.string.intro_chemistry));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Chemistry));
        }

        else if (caseValue.equals("106")) {
            subjectIntro.setText(getResources().getString(R.string.intro_english));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_English));
        }
        else if (caseValue.equals("107")) {
            // Shows the same texts as code 21.
            subjectIntro.setText(getResources().getString(R.string.intro_mathematicsbasics));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_mathematicsbasics));
        }
        else if (caseValue.equals("108")) {
            subjectIntro.setText(getResources().getString(R.string.intro_economics));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Economics));
        }
        else if (caseValue.equals("109")) {
            subjectIntro.setText(getResources().getString(R.string.intro_everydayscience));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_EverydayScience));
        }
        else if (caseValue.equals("110")) {
            subjectIntro.setText(getResources().getString(R.string.intro_politicalscience));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_PoliticalScience));
        }
        else if (caseValue.equals("111")) {
            subjectIntro.setText(getResources().getString(R.string.intro_englishliterature));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_EnglishLiterature));
        }
        else if (caseValue.equals("112")) {
            subjectIntro.setText(getResources().getString(R.string.intro_agriculture));
            // The second key is whoshouldpractice_AgricultureEngineering while the intro is
            // intro_agriculture, so the two names differ by more than case.
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_AgricultureEngineering));
        }
        else if (caseValue.equals("113")) {
            subjectIntro.setText(getResources().getString(R.string.intro_zoology));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Zoology));
        }
        else if (caseValue.equals("114")) {
            subjectIntro.setText(getResources().getString(R.string.intro_geography));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Geography));
        }
        else if (caseValue.equals("115")) {
            subjectIntro.setText(getResources().getString(R.string.intro_electricalEngineering));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_ElectricalEngineering));
        }
        else if (caseValue.equals("116")) {
            subjectIntro.setText(getResources().getString(R.string.intro_sociology));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Sociology));
        }
        else if (caseValue.equals("117")) {
            subjectIntro.setText(getResources().getString(R.string.intro_pedagogy));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Pedagogy));
        }
        else if (caseValue.equals("118")) {
            // intro_es is paired with whoshouldpractice_EnvironmentalScience.
            subjectIntro.setText(getResources().getString(R.string.intro_es));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_EnvironmentalScience));
        }
        else if (caseValue.equals("119")) {
            subjectIntro.setText(getResources().getString(R.string.intro_law));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_law));
        }
        else if (caseValue.equals("120")) {
            subjectIntro.setText(getResources().getString(R.string.intro_geology));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_geology));
        }
        else if (caseValue.equals("121")) {
            subjectIntro.setText(getResources().getString(R.string.intro_worldcurrentaffairs));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_worldcurrentaffairs));
        }
        else if (caseValue.equals("122")) {
            subjectIntro.setText(getResources().getString(R.string.intro_microbiology));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_microbiology));
        }
        else if (caseValue.equals("123")) {
            subjectIntro.setText(getResources().getString(R.string.intro_journalism));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Journalism));
        }

        else if (caseValue.equals("124")) {
            subjectIntro.setText(getResources().getString(R.string.intro_civilengineering));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_civilengineering));
        }
        else if (caseValue.equals("125")) {
            subjectIntro.setText(getResources().getString(R.string.intro_humananatomy));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_humananatomy));
        }

        else if (caseValue.equals("126")) {
            // Key names are used as they are spelled in the resources (genawarenss); changing the
            // spelling here alone would stop the code from compiling.
            subjectIntro.setText(getResources().getString(R.string.intro_genawarenss));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_genawarenss));
        }
        else if (caseValue.equals("127")) {
            subjectIntro.setText(getResources().getString(R.string.intro_indianhistory));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_indianhistory));
        }
        else if (caseValue.equals("128")) {
            subjectIntro.setText(getResources().getString(R.string.intro_indianpolitics));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_indianpolitics));
        }
        else if (caseValue.equals("129")) {
            subjectIntro.setText(getResources().getString(R.string.intro_medicalscience));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_MedicalScience));
        }
        else if (caseValue.equals("136")) {
            // Codes 130 to 135 are handled further down, out of numeric order; this does not
            // matter, because each value is tested in only one condition.
            subjectIntro.setText(getResources().getString(R.string.intro_mechanicalengineering));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_mechanicalengineering));
        }
        else if (caseValue.equals("137")) {
            subjectIntro.setText(getResources().getString(R.string.intro_statistics));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_statistics));
        }
        else if (caseValue.equals("138")) {
            subjectIntro.setText(getResources().getString(R.string.intro_marketing));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_marketing));
        }
        else if (caseValue.equals("139")) {
            subjectIntro.setText(getResources().getString(R.string.intro_finance));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_finance));
        }
        else if (caseValue.equals("140")) {
            subjectIntro.setText(getResources().getString(R.string.intro_financialmanagement));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_financialmanagement));
        }
        else if (caseValue.equals("141")) {
            subjectIntro.setText(getResources().getString(R.string.intro_insurance));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_insurance));
        }
        else if (caseValue.equals("142")) {
            subjectIntro.setText(getResources().getString(R.string.intro_costingandaccounting));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_costingandaccounting));
        }
        else if (caseValue.equals("143")) {
            subjectIntro.setText(getResources().getString(R.string.intro_psychology));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_psychology));
        }

        else if (caseValue.equals("144")) {
            // Shows the same gk pair as code 100.
            subjectIntro.setText(getResources().getString(R.string.intro_gk));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_gk));
        }

        else if (caseValue.equals("145")) {
            subjectIntro.setText(getResources().getString(R.string.intro_urdulanguage));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_urdulanguage));
        }

        else if (caseValue.equals("130")||caseValue.equals("131")) {
            // Codes 130 and 131 reuse the islamicStudies pair that is also shown for 102.
            subjectIntro.setText(getResources().getString(R.string.intro_islamicStudies));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_islamicStudies));
        }

        else if (caseValue.equals("132")) {
            // Shows the same pedagogy pair as code 117.
            subjectIntro.setText(getResources().getString(R.string.intro_pedagogy));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Pedagogy));
        }

        else if (caseValue.equals("133")) {
            // The sportsciences pair is also used for code 302.
            subjectIntro.setText(getResources().getString(R.string.intro_sportsciences));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_sportsciences));
        }
        else if (caseValue.equals("134")) {
            // Code 134 is the last of the 13x values; 135 has no branch and falls through.
            subjectIntro.setText(getResources().getString(R.string.intro_urdu5000mcqs_vpreps));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_urdu5000mcqs_vpreps));
        }
        else if (caseValue.equals("301")) {
            // The 3xx codes start here; 310 has no branch.
            subjectIntro.setText(getResources().getString(R.string.intro_arabiclanguage3000mcqs_vpreps));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_arabiclanguage3000mcqs_vpreps));
        }

        else if (caseValue.equals("302")) {
            subjectIntro.setText(getResources().getString(R.string.intro_sportsciences));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_sportsciences));
        }
        else if (caseValue.equals("303")) {
            subjectIntro.setText(getResources().getString(R.string.intro_libraryscience));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_libraryscience));
        }
        else if (caseValue.equals("304")) {
            subjectIntro.setText(getResources().getString(R.string.intro_ict));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_ict));
        }
        else if (caseValue.equals("305")) {
            // Shows the same ir pair as code 24.
            subjectIntro.setText(getResources().getString(R.string.intro_ir));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_ir));
        }
        else if (caseValue.equals("306")) {
            subjectIntro.setText(getResources().getString(R.string.intro_Archeology));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Archeology));
        }
        else if (caseValue.equals("307")) {
            subjectIntro.setText(getResources().getString(R.string.intro_Anthropology));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_Anthropology));
        }
        else if (caseValue.equals("308")) {
            subjectIntro.setText(getResources().getString(R.string.intro_pharmacy));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_pharmacy));
        }
        else if (caseValue.equals("309")) {
            subjectIntro.setText(getResources().getString(R.string.intro_chemicalengineering));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_chemicalengineering));
        }

        else if (caseValue.equals("311")) {
            subjectIntro.setText(getResources().getString(R.string.intro_generalscience));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_generalscience));
        }
        else if (caseValue.equals("312")||caseValue.equals("313")) {
            // Codes 312 and 313 both show the sindhi pair.
            subjectIntro.setText(getResources().getString(R.string.intro_sindhi));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_sindhi));
        }
        else if (caseValue.equals("314")) {
            // This is the last branch and there is no final else, so any code not matched by now
            // leaves both TextViews untouched, while the ad and the back arrow are already set up.
            subjectIntro.setText(getResources().getString(R.string.intro_neet_biology));
            whoShouldPracticeView.setText(getResources().getString(R.string.whoshouldpractice_neet_biology));
        }
    }
}
