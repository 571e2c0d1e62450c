/*
 * Shows a quiz result card whose counts and percentage arrive as string extras and stay hidden
 * until the user asks to see them, with a banner ad underneath. onCreate starts the ad SDK and
 * loads an adaptive banner sized by getAdSize, wires the two share controls, reads the result and
 * quiz arrays from the launching intent, and hides the card views. The show-results handler fills
 * and reveals the card. The solution button forwards the question, answer, option and explanation
 * arrays to SolvedQuizActivity. Retake, home and back each start another screen and finish this
 * one.
 */
package braritix.com.humananatomy;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

public class ResultCardActivity extends AppCompatActivity {
    private TextView tvQuestionsAnswered,tvQuestionsAnsweredValue,tvCorrectAnswer,tvCorrectAnsweredValue,tvIncorrectAnswer,
            tvIncorrectAnsweredValue,tvQuestionsAsked,tvQuestionsAskedValue,tvPercentageObtained,tvPercentageObtainedValue,tvShare;
    private Button btnShowResults,btnShowQuizSolution,btnRetakeQuiz;
    private ImageButton imgBtnShare,imgBtnHome;
    private CardView resultCardLayout;
    /**
     * Raw result strings from the launching intent, kept until the show-results click copies them
     * into the value views.
     */
    String asked,answered,score,incorrect,percentage;
    /**
     * Parallel arrays received from the quiz screen and passed on unchanged to the solution
     * screen.
     */
    private String questionsArray[],answersArray[],optionsAArray[],optionsBArray[],optionsCArray[],optionsDArray[];

    private FrameLayout adViewContainer;
    private AdView adView;
    /**
     * Built once when the activity instance is created and reused by loadAd.
     */
    AdRequest adRequest = new AdRequest.Builder().build();

    /**
     * After the default back handling, this opens SelectOptionActivity and finishes this screen,
     * so back leads to the option menu.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ResultCardActivity.this,SelectOptionActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_card);

        // The completion listener is empty, and loadAd is called right after without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adViewContainer = (FrameLayout) findViewById(R.id.ad_view_container1);
        // The banner is created in code and added to the container, so its size can be set from
        // the screen width before the first load.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.displaydata_activity_unitID));
        adViewContainer.addView(adView);
        loadAd();

        tvQuestionsAsked = (TextView) findViewById(R.id.tv_questions_asked);
        imgBtnShare = (ImageButton) findViewById(R.id.Imbtn_share);
        // The share text is built when the button is clicked, not here, so it holds whatever the
        // label and value views contain at that moment. The value views are filled only by the
        // show-results handler. The value views are looked up later in onCreate, but they are
        // assigned before any click can run.
        imgBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,"Hi! Friends\n\nHere is my Computer Science Quiz Result Card.\n\n"+
                        tvQuestionsAsked.getText()+"        "+tvQuestionsAskedValue.getText()+"\n"+tvQuestionsAnswered.getText()+"   "+
                        tvQuestionsAnsweredValue.getText()+"\n"+tvCorrectAnswer.getText()+"     "+tvCorrectAnsweredValue.getText()+"\n"+
                        tvPercentageObtained.getText()+"  "+tvPercentageObtainedValue.getText()+"\n\n"+
                        "Download Free Android Application containing more than 30,000 Biology Solved MCQs with Answer keys.\n"+
                        "Download Link:\n"+"https://play.google.com/store/apps/details?id=braritix.com.humananatomy");
                // A text/plain type with a chooser lets the user pick any app that accepts shared
                // text.
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        tvShare = (TextView) findViewById(R.id.tv_share);
        // Shares the same message as the image button. Only the padding spaces between labels and
        // values differ.
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,"Hi! Friends\n\nHere is my Computer Science Quiz Result Card.\n\n"+
                        tvQuestionsAsked.getText()+"       "+tvQuestionsAskedValue.getText()+"\n"+tvQuestionsAnswered.getText()+"   "+
                        tvQuestionsAnsweredValue.getText()+"\n"+tvCorrectAnswer.getText()+"    "+tvCorrectAnsweredValue.getText()+"\n"+
                        tvPercentageObtained.getText()+"  "+tvPercentageObtainedValue.getText()+"\n\n"+
                        "Download Free Android Application containing more than 30,000 Biology Solved MCQs with Answer keys.\n"+
                        "Download Link:\n"+"https://play.google.com/store/apps/details?id=braritix.com.humananatomy");
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        // Each count comes as a string, not a number, so it is shown as given with no parsing or
        // arithmetic here.
        asked = getIntent().getStringExtra("asked");
        answered = getIntent().getStringExtra("answered");
        score = getIntent().getStringExtra("score");
        incorrect = getIntent().getStringExtra("incorrect");
        percentage = getIntent().getStringExtra("percentage");

        // If a key is absent, getStringArrayExtra returns null, and that null is forwarded as is
        // to the solution screen.
        questionsArray = getIntent().getStringArrayExtra("Questions_Array");
        answersArray = getIntent().getStringArrayExtra("Answers_Array");
        optionsAArray = getIntent().getStringArrayExtra("OptionsA_Array");
        optionsBArray = getIntent().getStringArrayExtra("OptionsB_Array");
        optionsCArray = getIntent().getStringArrayExtra("OptionsC_Array");
        optionsDArray = getIntent().getStringArrayExtra("OptionsD_Array");

        resultCardLayout = (CardView) findViewById(R.id.relative_layout_resultcard);
        tvQuestionsAnswered = (TextView) findViewById(R.id.tv_questions_answered);
        tvQuestionsAnsweredValue = (TextView) findViewById(R.id.tv_questions_answered_value);
        tvCorrectAnswer = (TextView) findViewById(R.id.tv_correct_answer);
        tvCorrectAnsweredValue = (TextView) findViewById(R.id.tv_correct_answered_value);
        tvIncorrectAnswer = (TextView) findViewById(R.id.tv_incorrect_answer);
        tvQuestionsAskedValue = (TextView) findViewById(R.id.tv_questions_asked_value);
        tvIncorrectAnsweredValue = (TextView) findViewById(R.id.tv_incorrect_answered_value);
        tvPercentageObtained = (TextView) findViewById(R.id.tv_percentage_obtained);
        tvPercentageObtainedValue = (TextView) findViewById(R.id.tv_percentage_obtained_value);
        // The card and its rows stay in the layout but are invisible, so they keep their space
        // until the show-results click.
        resultCardLayout.setVisibility(View.INVISIBLE);
        tvQuestionsAnswered.setVisibility(View.INVISIBLE);
        tvQuestionsAnsweredValue.setVisibility(View.INVISIBLE);
        tvCorrectAnswer.setVisibility(View.INVISIBLE);
        tvCorrectAnsweredValue.setVisibility(View.INVISIBLE);
        tvIncorrectAnswer.setVisibility(View.INVISIBLE);
        tvIncorrectAnsweredValue.setVisibility(View.INVISIBLE);
        tvPercentageObtained.setVisibility(View.INVISIBLE);
        tvPercentageObtainedValue.setVisibility(View.INVISIBLE);
        btnShowResults = (Button) findViewById(R.id.showresults);
        // This listener uses btnShowQuizSolution, which is assigned a few lines below. That works
        // because a click can only happen after onCreate has returned.
        btnShowResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnShowResults.setVisibility(View.INVISIBLE);
                tvQuestionsAnsweredValue.setText(answered);
                tvQuestionsAskedValue.setText(asked);
                tvCorrectAnsweredValue.setText(score);
                tvIncorrectAnsweredValue.setText(incorrect);
                // The percentage string gets a trailing " %" suffix, so an extra of "80" shows as
                // "80 %".
                tvPercentageObtainedValue.setText(percentage+" %");
                resultCardLayout.setVisibility(View.VISIBLE);
                tvQuestionsAnswered.setVisibility(View.VISIBLE);
                tvQuestionsAnsweredValue.setVisibility(View.VISIBLE);
                tvCorrectAnswer.setVisibility(View.VISIBLE);
                tvCorrectAnsweredValue.setVisibility(View.VISIBLE);
                tvIncorrectAnswer.setVisibility(View.VISIBLE);
                tvIncorrectAnsweredValue.setVisibility(View.VISIBLE);
                tvPercentageObtained.setVisibility(View.VISIBLE);
                tvPercentageObtainedValue.setVisibility(View.VISIBLE);
                // The solution button is revealed only here, after the results have been shown.
                btnShowQuizSolution.setVisibility(View.VISIBLE);
            }
        });

        btnShowQuizSolution = (Button) findViewById(R.id.show_quiz_solution);
        btnShowQuizSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option arrays are re-sent under keys with a "Received_" prefix, while the
                // question and answer arrays keep their incoming names. SolvedQuizActivity must
                // read exactly these keys.
                Intent intent = new Intent(ResultCardActivity.this,SolvedQuizActivity.class);
                intent.putExtra("Questions_Array",questionsArray);
                intent.putExtra("Answers_Array",answersArray);
                intent.putExtra("Received_OptionsA_Array",optionsAArray);
                intent.putExtra("Received_OptionsB_Array",optionsBArray);
                intent.putExtra("Received_OptionsC_Array",optionsCArray);
                intent.putExtra("Received_OptionsD_Array",optionsDArray);
                // The explanations are read straight from the launching intent rather than from a
                // field, because onCreate never stores them.
                intent.putExtra("Explanations_Text",getIntent().getStringArrayExtra("Explanations_Text"));
                startActivity(intent);
            }
        });

        btnRetakeQuiz = (Button) findViewById(R.id.Ibtn_retake_quiz);
        btnRetakeQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the start removes the result card, so back from the quiz
                // selection does not return here.
                Intent intent = new Intent(getApplicationContext(),QuizSelectActivity.class);
                startActivity(intent);
                finish();
            }
        });

        imgBtnHome = (ImageButton) findViewById(R.id.Imbtn_home);
        imgBtnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResultCardActivity.this,SelectOptionActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Gives the anchored adaptive banner size for the current orientation, using the display width
     * in density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converting pixels to dp truncates the fraction. For example, 1080 px at density 2.75
        // gives 392.7, which the cast turns into 392.
        int adWidth = (int) (widthPixels / density);

        // Get the banner ad size for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The request configuration and the ad size are both applied before loadAd, because the AdView
     * needs its size set before the first load.
     */
    private void loadAd() {
        // Register the test devices for ad requests.
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        AdSize adSize = getAdSize();
        // Set the ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
    }
}
