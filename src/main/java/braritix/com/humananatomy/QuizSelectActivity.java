/*
 * Lets the user pick a question count and a quiz length in minutes from two pop-up lists, then
 * starts QuizStartsActivity with both choices as string extras. The chosen values are held only in
 * two TextViews. Each SpinnerDialog's item callback writes the picked text into its TextView, and
 * the start button reads the text back through getNoOfQuestionsText and getTimeText. onCreate also
 * sets up a banner ad: it initializes the SDK, creates the AdView, adds it to its container, then
 * calls loadAd. Back and the back button return to SelectOptionActivity, and the home button goes
 * to DashboardActivity.
 */
package braritix.com.humananatomy;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.RequestConfiguration;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

public class QuizSelectActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    Button btnStartQuiz;
    ImageView imgBtnHome;
    /**
     * Set only by onItemSelected. The start button decides from the TextViews, not from these
     * fields.
     */
    String spinnerValue,timeSpinnerValue;
    ImageView imgBtnBack;
    private CardView cardSelectNoOfQuestions,cardSelectTime;
    private TextView tvSelectNoOfQuestions,tvSelectTime;
    /**
     * Created in onCreate after the card click listeners are attached. The listeners dereference
     * them only when clicked, and by then onCreate has assigned both dialogs.
     */
    private SpinnerDialog questionsDialog,timeDialog;
    private FrameLayout adViewContainer;
    private AdView adView;
    /**
     * Built once when the activity object is constructed and reused by loadAd for its request.
     */
    AdRequest adRequest = new AdRequest.Builder().build();
    private AdSize getAdSize() {
        // The screen width in dp is used as the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density and casting to int truncates, so 720 px at density 2.0 gives
        // exactly 360 dp, and 1080 px at 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for this width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Requires adView to exist and have its ad unit ID, which onCreate arranges before calling
     * this. The Mobile Ads SDK allows the size to be set only once per AdView, so a second call on
     * the same view throws.
     */
    private void loadAd() {
        // Register the test device before requesting ads.

        List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // Set before adView.loadAd so the configuration applies to this request.
        MobileAds.setRequestConfiguration(configuration);


        // Get the ad size.
        AdSize adSize = getAdSize();
        // Set the ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);

    }
    private String selectOptionActivityName="SelectOptionActivity";
    private String mainActivityName="MainActivity";
    @Override
    public void onBackPressed() {

        // Goes explicitly to SelectOptionActivity and finishes this screen, so it is not left on
        // the back stack.
        Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_select);
        tvSelectNoOfQuestions=findViewById(R.id.tv_SelectNoOfQuestions);
        tvSelectTime=findViewById(R.id.tv_SelectTime);
        cardSelectNoOfQuestions=findViewById(R.id.cardView_SelectNoOfQuestions);
        cardSelectNoOfQuestions.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                questionsDialog.showSpinerDialog();

            }
        });
        // Both lists hold the same six strings. The picked item's text is copied unchanged into a
        // TextView, and the start button matches against exactly these strings, so any value added
        // here also needs a matching branch there.
        ArrayList<String> questionsList=new ArrayList<>();
        questionsList.add("10");
        questionsList.add("15");
        questionsList.add("20");
        questionsList.add("30");
        questionsList.add("50");
        questionsList.add("100");
        questionsDialog = new SpinnerDialog(this,questionsList, "SELECT NO. OF QUESTIONS");
        questionsDialog.setCancellable(false);
        questionsDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Writes through the getter into the same TextView that the start button later
                // reads; the position argument is not used.
                getNoOfQuestionsText().setText(item);
            }
        });
        cardSelectTime=findViewById(R.id.cardView_SelectTime);
        cardSelectTime.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                timeDialog.showSpinerDialog();

            }
        });
        ArrayList<String> timeList=new ArrayList<>();
        timeList.add("10");
        timeList.add("15");
        timeList.add("20");
        timeList.add("30");
        timeList.add("50");
        timeList.add("100");
        // The title gives the unit. The value itself reaches QuizStartsActivity as a bare number
        // string in the "time" extra.
        timeDialog = new SpinnerDialog(this,timeList, "SELECT TIME (IN MINUTES)");
        timeDialog.setCancellable(false);
        timeDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                getTimeText().setText(item);
            }
        });
         // The completion listener does nothing, and loadAd below runs immediately without waiting
         // for it.
         MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The container must be in activity_quiz_select, because the AdView is added to it before
        // the ad request.
        adViewContainer = findViewById(R.id.ad_view_container1);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.displaydata_activity_unitID));
        adViewContainer.addView(adView);
        loadAd();

        // Same route as onBackPressed: back to SelectOptionActivity, and this screen is finished.
        imgBtnBack = findViewById(R.id.imgbtn_back);
        imgBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
                startActivity(intent);
                finish();

            }
        });
        btnStartQuiz = findViewById(R.id.btn_startquiz);

        imgBtnHome = findViewById(R.id.Imbtn_home);
        imgBtnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SCREEN_FLAG is read from the private "DATA" preferences and defaults to "0" when
                // it was never written. Both branches target DashboardActivity; they differ only
                // in whether the application context or this activity builds the Intent.
                String actName=getSharedPreferences("DATA",MODE_PRIVATE).getString("SCREEN_FLAG","0");
                Intent intent;
                if (actName.equals("HOME_ACTIVITY"))
                    intent = new Intent(getApplicationContext(), DashboardActivity.class);
                else
                    intent = new Intent(QuizSelectActivity.this, DashboardActivity.class);
                startActivity(intent);
                // Finishing here means that pressing back from the dashboard does not return to
                // the quiz setup.
                finish();
            }
        });

        btnStartQuiz.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A TextView whose trimmed text still equals its prompt string counts as not
                // chosen. The question count is checked before the time, so with neither chosen
                // only the first toast appears.
                if (getNoOfQuestionsText().getText().toString().trim().equals("Select No. of Questions"))
                    Toast.makeText(getApplicationContext(),"First Select No. of Questions",Toast.LENGTH_SHORT).show();
                else if(getTimeText().getText().toString().trim().equals("Select Time (In Minutes)"))
                    Toast.makeText(getApplicationContext(),"First Select Quiz Time",Toast.LENGTH_SHORT).show();
                else
                    {
                        // Each question-count branch builds the same Intent. "No.ofQuestions" is
                        // set to the matched count and "time" to the matched minutes, both as
                        // strings. For example, 20 questions and 30 minutes takes the third
                        // branch, skips the "10" case, and puts time="30". A time text that
                        // matches none of the six values leaves the "time" extra unset.
                        Intent intent;
                        if (getNoOfQuestionsText().getText().toString().trim().equals("10")) {
                            intent = new Intent(QuizSelectActivity.this, QuizStartsActivity.class);
                            intent.putExtra("No.ofQuestions", "10");
                            // Time "10" is handled by the else below; the other five values are
                            // compared one by one in list order.
                            if (!getTimeText().getText().toString().trim().equals("10")) {
                                if (getTimeText().getText().toString().trim().equals("15"))
                                    intent.putExtra("time","15");
                                else if (getTimeText().getText().toString().trim().equals("20"))
                                    intent.putExtra("time","20");
                                else if (getTimeText().getText().toString().trim().equals("30"))
                                    intent.putExtra("time","30");
                                else if (getTimeText().getText().toString().trim().equals("50"))
                                    intent.putExtra("time","50");
                                else if (getTimeText().getText().toString().trim().equals("100"))
                                    intent.putExtra("time","100");
                            }
                            else
                                intent.putExtra("time","10");
                        }
                        else if (getNoOfQuestionsText().getText().toString().trim().equals("15")){
                            intent = new Intent(QuizSelectActivity.this, QuizStartsActivity.class);
                            intent.putExtra("No.ofQuestions","15");
                            // Same time mapping as the "10" branch; only the count extra differs.
                            if (!getTimeText().getText().toString().trim().equals("10")) {
                                if (getTimeText().getText().toString().trim().equals("15"))
                                    intent.putExtra("time","15");
                                else if (getTimeText().getText().toString().trim().equals("20"))
                                    intent.putExtra("time","20");
                                else if (getTimeText().getText().toString().trim().equals("30"))
                                    intent.putExtra("time","30");
                                else if (getTimeText().getText().toString().trim().equals("50"))
                                    intent.putExtra("time","50");
                                else if (getTimeText().getText().toString().trim().equals("100"))
                                    intent.putExtra("time","100");
                            }
                            else
                                intent.putExtra("time","10");
                        }
                        else if (getNoOfQuestionsText().getText().toString().trim().equals("20")){
                            intent = new Intent(QuizSelectActivity.this, QuizStartsActivity.class);
                            intent.putExtra("No.ofQuestions","20");
                            // Same time mapping again; for example, time "100" reaches the last
                            // comparison and puts time="100".
                            if (!getTimeText().getText().toString().trim().equals("10")) {
                                if (getTimeText().getText().toString().trim().equals("15"))
                                    intent.putExtra("time","15");
                                else if (getTimeText().getText().toString().trim().equals("20"))
                                    intent.putExtra("time","20");
                                else if (getTimeText().getText().toString().trim().equals("30"))
                                    intent.putExtra("time","30");
                                else if (getTimeText().getText().toString().trim().equals("50"))
                                    intent.putExtra("time","50");
                                else if (getTimeText().getText().toString().trim().equals("100"))
                                    intent.putExtra("time","100");
                            }
                            else
                                intent.putExtra("time","10");
                        }
                        else if (getNoOfQuestionsText().getText().toString().trim().equals("30")){
                            intent = new Intent(QuizSelectActivity.this, QuizStartsActivity.class);
                            intent.putExtra("No.ofQuestions","30");
                            if (!getTimeText().getText().toString().trim().equals("10")) {
                                if (getTimeText().getText().toString().trim().equals("15"))
                                    intent.putExtra("time","15");
                                else if (getTimeText().getText().toString().trim().equals("20"))
                                    intent.putExtra("time","20");
                                else if (getTimeText().getText().toString().trim().equals("30"))
                                    intent.putExtra("time","30");
                                else if (getTimeText().getText().toString().trim().equals("50"))
                                    intent.putExtra("time","50");
                                else if (getTimeText().getText().toString().trim().equals("100"))
                                    intent.putExtra("time","100");
                            }
                            else
                                intent.putExtra("time","10");
                        }
                        else if (getNoOfQuestionsText().getText().toString().trim().equals("50")){
                            intent = new Intent(QuizSelectActivity.this, QuizStartsActivity.class);
                            intent.putExtra("No.ofQuestions","50");
                            if (!getTimeText().getText().toString().trim().equals("10")) {
                                if (getTimeText().getText().toString().trim().equals("15"))
                                    intent.putExtra("time","15");
                                else if (getTimeText().getText().toString().trim().equals("20"))
                                    intent.putExtra("time","20");
                                else if (getTimeText().getText().toString().trim().equals("30"))
                                    intent.putExtra("time","30");
                                else if (getTimeText().getText().toString().trim().equals("50"))
                                    intent.putExtra("time","50");
                                else if (getTimeText().getText().toString().trim().equals("100"))
                                    intent.putExtra("time","100");
                            }
                            else
                                intent.putExtra("time","10");
                        }
                        else if (getNoOfQuestionsText().getText().toString().trim().equals("100")){
                            // The largest count offered. A count text matching none of the six
                            // falls through to the return below, which leaves the screen open
                            // without starting the quiz.
                            intent = new Intent(QuizSelectActivity.this, QuizStartsActivity.class);
                            intent.putExtra("No.ofQuestions","100");
                            if (!getTimeText().getText().toString().trim().equals("10")) {
                                if (getTimeText().getText().toString().trim().equals("15"))
                                    intent.putExtra("time","15");
                                else if (getTimeText().getText().toString().trim().equals("20"))
                                    intent.putExtra("time","20");
                                else if (getTimeText().getText().toString().trim().equals("30"))
                                    intent.putExtra("time","30");
                                else if (getTimeText().getText().toString().trim().equals("50"))
                                    intent.putExtra("time","50");
                                else if (getTimeText().getText().toString().trim().equals("100"))
                                    intent.putExtra("time","100");
                            }
                            else
                                intent.putExtra("time","10");
                        }
                        else return;
                        // Reached only after one of the six count branches has assigned intent.
                        // Finishing removes this setup screen, so going back from the quiz does
                        // not show it again.
                        startActivity(intent);
                        finish();


                    }


            }
        });
    }

    /**
     * Accessors shared by the dialog callbacks and the start button, so both read and write the
     * same fields that onCreate assigns. Called before those assignments, they return null.
     */
    TextView getNoOfQuestionsText(){
        return this.tvSelectNoOfQuestions;
    }
    TextView getTimeText(){
        return this.tvSelectTime;
    }

    /**
     * Stores the selected item's text according to the AdapterView's id: spiner_time goes to
     * timeSpinnerValue and spinner goes to spinnerValue. Selections from any other id are ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spiner_time) {
            timeSpinnerValue=adapterView.getItemAtPosition(i).toString();
        } else if (adapterView.getId() == R.id.spinner) {
            spinnerValue=adapterView.getItemAtPosition(i).toString();
        }

    }

    /**
     * Leaves both stored values as they were when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
