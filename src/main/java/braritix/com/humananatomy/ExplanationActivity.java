/*
 * Shows one quiz question and its explanation, both passed in as intent extras, and can read the
 * whole item aloud. onCreate sets up a text-to-speech engine, an adaptive banner ad sized to the
 * screen width, and two click handlers. Tapping the header toggles reading on or off through the
 * shared speaking flag, which also picks the icon shown on the title. onPause stops any reading,
 * onDestroy shuts the engine down, and both the back key and the go-back button simply close the
 * screen.
 */
package braritix.com.humananatomy;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.Locale;

public class ExplanationActivity extends AppCompatActivity {
    String questionText, explanationText;
    Button goBackButton;
    TextView questionView;
    TextView explanationView;
    private LinearLayout headerLayout;
    private TextView titleView;

    /**
     * Set only by the header tap handler and by onPause; its value decides whether the next header
     * tap starts or stops reading.
     */
    Boolean speaking =  false;
    //speech declaring
    TextToSpeech textToSpeech;
    //ad
    private AdView adView;
    private FrameLayout adViewContainer;
    /**
     * Built once with the activity and reused by loadAd.
     */
    AdRequest adRequest = new AdRequest.Builder().build();
    private AdSize getAdSize()
    {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Turns pixels into density-independent units, the unit the adaptive banner call expects;
        // for example, 1080 pixels at density 2.75 gives 392.7, which is cut down to 392.
        int adWidth = (int) (widthPixels / density);

        // get the ad size with the width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    private void loadAd()
    {
        List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The configuration is applied before the request is made, so it already holds for this
        // load.
        MobileAds.setRequestConfiguration(configuration);
        AdSize adSize = getAdSize();
        // The size must be set before loadAd is called; the unit id is set in onCreate before this
        // method runs.
        adView.setAdSize(adSize);

        // finally load the ads
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explanation);
        //Title view; its right drawable shows whether speech is playing
        titleView = (TextView) findViewById(R.id.tv_explanationtitle);
        //speech initializing
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Language and rate are applied only if the engine started; 0.8 reads slower than
                // the normal rate of 1.0.
                if (status != TextToSpeech.ERROR){
                    textToSpeech.setLanguage(Locale.UK);
                    textToSpeech.setSpeechRate((float) 0.8);
                }
            }
        });
        //ad
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adViewContainer = findViewById(R.id.ad_view_container1);

        // Create adView
        adView = new AdView(this);
        // The unit id and the container must be in place before loadAd, which is called next.
        adView.setAdUnitId(getString(R.string.explanation_activity_bannerAdID));
        adViewContainer.addView(adView);
        loadAd();

        // Fetch the intent values
        questionText = getIntent().getStringExtra("question");
        // getStringExtra returns null when an extra is absent.
        explanationText = getIntent().getStringExtra("explanation");

        questionView = (TextView) findViewById(R.id.tv_question);
        explanationView = (TextView) findViewById(R.id.explanation);
        goBackButton  = (Button) findViewById(R.id.btn_goback);

        questionView.setText(questionText);
        explanationView.setText(explanationText);

        //speak on click layout (image view & tv title)
        headerLayout = (LinearLayout) findViewById(R.id.linlayout_header);
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the icon change together, so the icon always shows what the next
                // tap will do: the mute icon while reading, the speak icon otherwise.
                if (speaking){

                    speaking = false;
                    titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.logo_speak, 0);

                    if (textToSpeech !=null){
                        textToSpeech.stop();
                        //user stop
                    }
                }else {
                    speaking = true;
                    titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.logo_speak_mute, 0);

                    //speech

                    String spokenText = "The given question is :" +'\n' + questionText+'\n'
                            + "The given options are:"+'\n'+"Option A is: "+getIntent().getStringExtra("option1")+'\n'+
                            "Option B is: "+getIntent().getStringExtra("option2")+'\n'+
                            "Option C is: "+getIntent().getStringExtra("option3")+'\n'+
                            "Option D is: "+getIntent().getStringExtra("option4")+'\n'+
                            "Correct option is: "+'\n'+'\n'+"option"+'\n' + getIntent().getStringExtra("correctOptionNumber")+'\n'+"that is: "+getIntent().getStringExtra("correctOption")+'\n' +
                            "Explanation is as follow: "+'\n' + explanationText+'\n'+"Thank You!";


                    // Any missing extra enters the text as the word "null" through string
                    // concatenation. QUEUE_FLUSH drops whatever is still queued or playing, so
                    // repeated starts never stack up readings.
                    textToSpeech.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null);
                }


            }
        });

        //go back to question screen on button push
        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
    @Override
    public void onPause() {
        // Stops any reading when the screen leaves the foreground and shows the speak icon again,
        // so the next header tap starts reading.
        if (textToSpeech !=null){
            // Resetting the flag and the icon here keeps them in step with the stopped engine.
            textToSpeech.stop();
            speaking = false;
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.logo_speak, 0);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine's service connection made in onCreate.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
