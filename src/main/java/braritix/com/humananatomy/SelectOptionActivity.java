/*
 * Shows the option menu for a subject that an earlier screen chose and saved in the "DATA" shared
 * preferences, with an adaptive banner ad at the bottom. onCreate reads the subject key and
 * database name from preferences, sets the heading from the key, and wires one click listener per
 * card or button. Most listeners start another activity and then finish this one, so it does not
 * stay on the back stack; the share and feedback cards hand off to a chooser and stay open. The
 * bookmark card opens the subject's question database only to check whether any bookmarked rows
 * exist before opening the bookmark screen.
 */
package braritix.com.humananatomy;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import helpers.QuestionDatabase;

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
 * Keeps the subject keys read from preferences, the views wired in onCreate and the banner view;
 * the database, helper and cursor fields are assigned only inside the bookmark click handler.
 */
public class SelectOptionActivity extends AppCompatActivity
{
    /**
     * Both are read from the "DATA" preferences in onCreate with "0" as the default: caseValue
     * chooses the heading text, and dbName names the question database opened for the bookmark
     * check.
     */
    String caseValue, dbName;
    ImageView backButton;
    QuestionDatabase questionDatabase;
    SQLiteDatabase database;
    TextView infoButton;
    Cursor cursor;
    private TextView subjectName;
    private Button exitButton;
    private CardView quizCard, bookmarkCard, practiceCard, solvedCard, shareNowCard, feedbackCard, getHelpCard;
    private AdView mAdView;
    private FrameLayout adContainerView;
    SQLiteDatabase emptyDatabase = null;


    /**
     * Admob
     */
    private AdSize getAdSize() {
        // Turns the screen width from pixels into density-independent pixels, because the adaptive
        // banner size is requested in dp; for example 1080 px at density 2.75 gives 392.7, which
        // the int cast truncates to 392.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // The returned size keeps that width and lets the ads library pick a height suited to the
        // current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds an empty request, registers the test device list in the global request configuration,
     * then sizes and loads the banner; mAdView must already have been created and given its unit
     * id in onCreate before this runs.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The configuration is set globally before loadAd, so this load request already falls
        // under it.
        MobileAds.setRequestConfiguration(configuration);
        AdSize adSize = getAdSize();
        // The size has to be on the AdView before loadAd, because the view cannot load a banner
        // without a size.
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Reads the screen flag from the same "DATA" preferences, defaulting to "0"; both branches
        // start DashboardActivity and differ only in whether the application context or this
        // activity is the starting context.
        SharedPreferences sharedPreferences = getSharedPreferences("DATA", MODE_PRIVATE);
        String screen = sharedPreferences.getString("SCREEN_FLAG", "0");
        // Default back handling runs first, and the dashboard is started after it.
        super.onBackPressed();
        if (screen.equals("HOME_ACTIVITY")) {
            Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SelectOptionActivity.this, DashboardActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_option);
        // The completion listener is empty, so nothing waits for initialization; the banner load a
        // few lines later is issued right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container1);
        // The AdView is created in code and added to the container from the layout, then gets its
        // unit id from string resources before loadAd is called.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.home_screen_ad));
        adContainerView.addView(mAdView);
        loadAd();
        SharedPreferences sharedPreferences = getSharedPreferences("DATA", MODE_PRIVATE);
        // With no saved values both keys are "0"; "0" matches no heading branch below.
        dbName = sharedPreferences.getString("DB_NAME", "0");
        caseValue = sharedPreferences.getString("CASE_VALUE", "0");
        shareNowCard = findViewById(R.id.cardviewShareNow);
        // The share card sends plain text through a chooser and does not finish, so backing out of
        // the chooser returns to this screen.
        shareNowCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Hi!\n\nDownload Human Anatomy Solved MCQs-Android Application containing more than 95 thousands Solved MCQs of different subjects.\nPrepare for MCQs based apptitude & competitive entrance/jobs tests/exams with latest Android app 'Biology Solved MCQs' : http://play.google.com/store/apps/details?id=braritix.com.humananatomy");
                share.setType("text/plain");
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
        SharedPreferences sharedPreferences1 = getSharedPreferences("DATA", MODE_PRIVATE);
        dbName = sharedPreferences1.getString("DB_NAME", "0");
        caseValue = sharedPreferences1.getString("CASE_VALUE", "0");
        subjectName = findViewById(R.id.tv_subject_name);

        // Compares caseValue as a string with fixed keys, and the first match sets the heading: a
        // title, a line break, then a question count. For example "125" gives "Human Anatomy" over
        // "1000 MCQs". A key not listed, including the default "0", leaves the TextView with
        // whatever text the layout gives it.
        if (caseValue.equals("1")) {
            subjectName.setText("Computer Fundamentals/Basics\n10,000 MCQs");
        } else if (caseValue.equals("2")) {
            subjectName.setText("Computer Networking & Data Communication\n2500 MCQs");
        } else if (caseValue.equals("3")) {
            subjectName.setText("Opetating Systems Concepts\n1000 MCQs");
        } else if (caseValue.equals("4")) {
            subjectName.setText("Data Structures & Algorithms\n1000 MCQs");
        } else if (caseValue.equals("5")) {
            subjectName.setText("C++ Programming\n1000 MCQs");
        } else if (caseValue.equals("6")) {
            subjectName.setText("Software Engineering\n3000 MCQs");
        } else if (caseValue.equals("7")) {
            subjectName.setText("Object Oriented Programming\n1000 (OOP) MCQs");
        } else if (caseValue.equals("8")) {
            subjectName.setText("JAVA Programming\n1000 MCQs");
        } else if (caseValue.equals("9")) {
            subjectName.setText("Database Management Systems\n2000 MCQs");
        } else if (caseValue.equals("10")) {
            subjectName.setText("Computer Organization & Architecture\n1000 MCQs");
        } else if (caseValue.equals("11")) {
            subjectName.setText("Digital Logic Design\n1000 MCQs");
        } else if (caseValue.equals("12")) {
            subjectName.setText("Cyber Security\n1000 MCQs");
        } else if (caseValue.equals("13")) {
            subjectName.setText("Artificial Intelligence\n1000 MCQs");
        } else if (caseValue.equals("14")) {
            subjectName.setText("HTML-Hyper Text Markup Language\n1000 MCQs");
        } else if (caseValue.equals("15")) {
            subjectName.setText("Micro-Processors\n1000 MCQs");
        }
        else if (caseValue.equals("16")) {
            subjectName.setText("Embedded Systems\n1000 MCQs");
        }else if (caseValue.equals("17")) {
            subjectName.setText("Automata & Theory of Computation\n1000 MCQs");
        }else if (caseValue.equals("18")) {
            subjectName.setText("Internet of Things\n1000 MCQs");
        }else if (caseValue.equals("19")) {
            subjectName.setText("Network Security & Cryptography\n1000 MCQs");
        }else if (caseValue.equals("20")) {
            subjectName.setText("Cloud Computing\n1000 MCQs");
        }
        else if (caseValue.equals("21")) {
            subjectName.setText("Mathematics/Quantitative Aptitude\n10,000 MCQs");
        }
        else if (caseValue.equals("22")) {
            subjectName.setText("Professional Communication\n1,000 MCQs");
        } else if (caseValue.equals("23")) {
            subjectName.setText("Compiler Design\n600 MCQs");
        } else if (caseValue.equals("24")) {
            subjectName.setText("Intelligence & Reasoning\n2,000 MCQs");
        } else if (caseValue.equals("25")) {
            subjectName.setText("Biotechnology\n1,000 MCQs");
        }
        else if (caseValue.equals("99")) {
            subjectName.setText("Pakistan Current Affairs\n3,500 MCQs");
        }
        else if (caseValue.equals("100")) {
            subjectName.setText("General Knowledge\n10,000 MCQs");
        }
        else if (caseValue.equals("101")) {
            subjectName.setText("Pakistan Studies\n7,000 MCQs");
        }else if (caseValue.equals("102")) {
            subjectName.setText("Islamic Studies\n13,000 MCQs");
        }else if (caseValue.equals("103")) {
            subjectName.setText("Biology\n15,000 MCQs");
        }
        else if (caseValue.equals("181")) {
            // Key "181" sets the same heading text as key "103".
            subjectName.setText("Biology\n15,000 MCQs");
        }
        else if (caseValue.equals("104")) {
            subjectName.setText("Physics\n9,000 MCQs");
        }
        else if (caseValue.equals("182")) {
            subjectName.setText("Cell Biology\n1,000 MCQs");
        }else if (caseValue.equals("183")) {
            subjectName.setText("Virology\n500 MCQs");
        }else if (caseValue.equals("184")) {
            subjectName.setText("Molecular Biology\n1,000 MCQs");
        }else if (caseValue.equals("105")) {
            subjectName.setText("Chemistry\n11,000 MCQs");
        }
        else if (caseValue.equals("106")) {
            subjectName.setText("English\n10,000 MCQs");
        }else if (caseValue.equals("107")) {
            subjectName.setText("Mathematics/Quantitative Aptitude\n10,000 MCQs");
        }else if (caseValue.equals("108")) {
            subjectName.setText("Economics\n6,000 MCQs");
        }else if (caseValue.equals("109")) {
            subjectName.setText("Everyday Science\n10,000 MCQs");
        }else if (caseValue.equals("110")) {
            subjectName.setText("Political Science\n14,000 MCQs");
        }else if (caseValue.equals("111")) {
            subjectName.setText("English Literature\n10,000 MCQs");
        }else if (caseValue.equals("112")) {
            subjectName.setText("Agriculture Engineering\n8,000 MCQs");
        }else if (caseValue.equals("113")) {
            subjectName.setText("Zoology\n10,000 MCQs");
        }else if (caseValue.equals("114")) {
            subjectName.setText("Geography\n5,000 MCQs");
        }else if (caseValue.equals("115")) {
            subjectName.setText("Electrical Engineering\n5,000 MCQs");
        }else if (caseValue.equals("116")) {
            subjectName.setText("Sociology\n14,000 MCQs");
        }else if (caseValue.equals("117")) {
            subjectName.setText("Pedagogy\n3,000 MCQs");
        }else if (caseValue.equals("118")) {
            subjectName.setText("Environmental Science\n3,000 MCQs");
        }else if (caseValue.equals("119")) {
            subjectName.setText("Law & Judiciary\n5,000 MCQs");
        }else if (caseValue.equals("120")) {
            subjectName.setText("Geology\n1,000 MCQs");
        }else if (caseValue.equals("121")) {
            subjectName.setText("World Current Affairs\n3,000 MCQs");
        }else if (caseValue.equals("122")) {
            subjectName.setText("Microbiology\n4,000 MCQs");
        }else if (caseValue.equals("123")) {
            subjectName.setText("Journalism\n1,000 MCQs");
        }else if (caseValue.equals("124")) {
            subjectName.setText("Civil Engineering\n10,000 MCQs");
        }else if (caseValue.equals("125")) {
            subjectName.setText("Human Anatomy\n1000 MCQs");
        }else if (caseValue.equals("126")) {
            subjectName.setText("General Awareness\n2000 MCQs");
        }else if (caseValue.equals("127")) {
            subjectName.setText("Indian History\n3000 MCQs");
        }else if (caseValue.equals("128")) {
            subjectName.setText("Indian Politics\n1500 MCQs");
        }else if (caseValue.equals("129")) {
            subjectName.setText("Medical Sciences\n5000 MCQs");
        }
        else if (caseValue.equals("136")) {
            subjectName.setText("Mechanical Engineering\n6000 MCQs");
        }
        else if (caseValue.equals("137")) {
            subjectName.setText("Statistics MCQs\n1000 MCQs");
        }
        else if (caseValue.equals("138")) {
            subjectName.setText("Marketing\n500 MCQs");
        }
        else if (caseValue.equals("139")) {
            subjectName.setText("Finance & Treasury\n1000 MCQs");
        }
        else if (caseValue.equals("140")) {
            subjectName.setText("Financial Management\n1000 MCQs");
        }
        else if (caseValue.equals("141")) {
            subjectName.setText("Insurance\n1000 MCQs");
        }
        else if (caseValue.equals("142")) {
            subjectName.setText("Costing & Accounting\n1500 MCQs");
        }
        else if (caseValue.equals("143")) {
            subjectName.setText("Psychology MCQs\n16,000 MCQs");
        }
        else if (caseValue.equals("144")) {
            subjectName.setText("Urdu General Knowledge\n500 MCQs");
        }
        else if (caseValue.equals("145")) {
            subjectName.setText("Urdu Language\n1000 MCQs");
        }
        else if (caseValue.equals("130")) {
            // Headings given as Unicode escapes are passed to setText as they are; the question
            // count still comes after the line break, as in the other branches.
            subjectName.setText("\u0627\u0633\u0644\u0627\u0645\u06cc\u0627\u062a/\u0627\u0633\u0644\u0627\u0645\u06a9 \u0627\u0633\u0679\u0688\u06cc\u0632\n4000 MCQs");
        }
        else if (caseValue.equals("131")) {
            subjectName.setText("\u0633\u0627\u0628\u0642\u06c1 \u062d\u0644 \u0634\u062f\u06c1  \u067e\u0631\u0686\u06c1 \u062c\u0627\u062a \u0644\u06cc\u06a9\u0686\u0631\u0631\u0627\u0633\u0644\u0627\u0645\u06cc\u0627\u062a \n1000 MCQs");
        }
        else if (caseValue.equals("132")) {
            subjectName.setText("Education & Pedagogy\n3000 MCQs");
        }
        else if (caseValue.equals("133")) {
            subjectName.setText("Physicsl Education & Sports Sciences\n2000 MCQs");
        }
        else if (caseValue.equals("134")) {
            subjectName.setText("Urdu MCQs (\u0627\u0631\u062f\u0648)\n5000 MCQs");
        }
        else if (caseValue.equals("135")) {
            subjectName.setText("Diversity of Plants, Plant Systematics, Anatomy and Embryology\n5000 MCQs");
        }

        else if (caseValue.equals("301")) {
            subjectName.setText("\u0623\u0633\u0626\u0644\u0629 \u0627\u0644\u0644\u063a\u0629 \u0627\u0644\u0639\u0631\u0628\u064a\u0629\n(\u0639\u0631\u0628\u06cc \u0632\u0628\u0627\u0646 \u06a9\u06d2 \u0633\u0648\u0627\u0644\u0627\u062a)\n3000 MCQs");
        }
        else if (caseValue.equals("302")) {
            subjectName.setText("Concepts of Genetics\n1500 MCQs");
        }
        else if (caseValue.equals("303")) {
            subjectName.setText("Library Science\n2000 MCQs");
        }
        else if (caseValue.equals("304")) {
            subjectName.setText("Information & Communication Technology\n11,000 MCQs");
        }
        else if (caseValue.equals("305")) {
            subjectName.setText("International Relations\n2,000 MCQs");
        }
        else if (caseValue.equals("306")) {
            subjectName.setText("Archeology\n2,000 MCQs");
        }
        else if (caseValue.equals("307")) {
            subjectName.setText("Anthropology\n2,000 MCQs");
        }
        else if (caseValue.equals("308")) {
            subjectName.setText("Pharmacy\n1500 MCQs");
        }
        else if (caseValue.equals("309")) {
            subjectName.setText("Chemical Engineering\n10000 MCQs");
        }
        else if (caseValue.equals("310")) {
            // Unlike the other headings, this one adds a third line after the count.
            subjectName.setText("Past Papers\n1000 MCQs\n(FPSC,PPSC,KPPSC,NTS etc.)");
        }
        else if (caseValue.equals("311")) {
            subjectName.setText("General Science\n4000 MCQs");
        }
        else if (caseValue.equals("312")) {
            subjectName.setText("Sindhi - \u0633\u0646\u068c\u064a\n1500 MCQs");
        }
        else if (caseValue.equals("313")) {
            subjectName.setText("Human Resource Management\n1500 MCQs");
        }
        else if (caseValue.equals("314")) {
            subjectName.setText("NEET Biology\n26000 MCQs");
        }
        else if (caseValue.equals("185")) {
            // Key "185" is the last branch checked, even though lower keys come before it.
            subjectName.setText("Biochemistry\n4000 MCQs");
        }

        // The back arrow opens DashboardActivity through the same screen-flag choice as
        // onBackPressed, but without calling the superclass back handling first.
        backButton = findViewById(R.id.Imbtn_back);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent;
                SharedPreferences sharedPreferences = getSharedPreferences("DATA", MODE_PRIVATE);
                String screen = sharedPreferences.getString("SCREEN_FLAG", "0");
                if (screen.equals("HOME_ACTIVITY")) {
                    intent = new Intent(getApplicationContext(), DashboardActivity.class);

                } else {
                    intent = new Intent(SelectOptionActivity.this, DashboardActivity.class);

                }
                startActivity(intent);
                finish();
            }
        });
        getHelpCard = findViewById(R.id.cardviewGetHelp);
        getHelpCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the help screen with the "NON_IT" value under "GETHELP_ACTIVITY_FLAG",
                // then finishes this activity.
                Intent intent = new Intent(SelectOptionActivity.this, GetHelpActivity.class);
                intent.putExtra("GETHELP_ACTIVITY_FLAG", "NON_IT");
                startActivity(intent);
                finish();
            }
        });

        exitButton = findViewById(R.id.btn_exit);
        practiceCard = findViewById(R.id.cardviewPracticemcqs);
        quizCard = findViewById(R.id.cardviewsQuiz);
        bookmarkCard = findViewById(R.id.cardviewBookmarq);
        solvedCard = findViewById(R.id.cardviewSolvedMcqs);
        feedbackCard = findViewById(R.id.cardviewFeedback);
        feedbackCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto
                // links; the subject and the start of the body are filled in, and this activity
                // stays open.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.fromParts("mailto", "feedback@mcqsapp.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Computer Science App");
                intent.putExtra(Intent.EXTRA_TEXT, "Feedback/Suggestions: \n");
                startActivity(Intent.createChooser(intent, "Send email..."));
            }
        });
        infoButton = findViewById(R.id.Imbtn_info);
        infoButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The info button opens the dashboard with a "TAG" extra that names this activity,
                // then finishes.
                Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                intent.putExtra("TAG", "SelectOptionActivity");
                startActivity(intent);
                finish();
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Asks for confirmation first; the negative button has no listener, so choosing it
                // only closes the dialog.
                new androidx.appcompat.app.AlertDialog.Builder(SelectOptionActivity.this)
                        .setTitle("Really Exit?")
                        .setMessage("Are you sure you want to exit?")
                        .setNegativeButton(android.R.string.no, null)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {

                                // Calls the superclass back handling directly, skipping this
                                // class's onBackPressed override, so confirming leaves this screen
                                // without starting DashboardActivity.
                                SelectOptionActivity.super.onBackPressed();

                            }
                        }).create().show();
            }
        });
        practiceCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The practice card opens MainActivity with "NON_IT" under "MAIN_ACTIVITY_FLAG"
                // and finishes this screen.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("MAIN_ACTIVITY_FLAG", "NON_IT");
                startActivity(intent);
                finish();
            }
        });
        solvedCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Unlike the other navigation cards, this one starts TopicsListActivity without
                // any extras.
                Intent intent = new Intent(getApplicationContext(), TopicsListActivity.class);
                startActivity(intent);
                finish();
            }
        });
        quizCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The quiz screen gets two extras: the "NON_IT" flag and a "TAG" naming this
                // activity as the caller.
                Intent intent = new Intent(getApplicationContext(), QuizSelectActivity.class);
                intent.putExtra("QUIZSELECT_ACTIVITY_FLAG", "NON_IT");
                intent.putExtra("TAG", "SelectOptionActivity");
                startActivity(intent);
                finish();
            }
        });
        bookmarkCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A new helper and readable database are made on every click for the database
                // named by dbName, replacing whatever the fields held before.
                questionDatabase = new QuestionDatabase(getApplicationContext(),dbName);      //here make con with database
                database = questionDatabase.getReadableDatabase();         //open the database
                // The cursor and the database are kept in fields and are replaced on every click;
                // both are closed once the bookmarks have been counted.
                cursor = questionDatabase.getBookmarkedQuestions(database);
                // moveToFirst returns false when the cursor has no rows, so hasBookmarks is true
                // only when at least one bookmarked question exists.
                boolean hasBookmarks = cursor.moveToFirst();
                // The result is saved before the cursor and database are closed, so both get
                // closed no matter which branch runs next.
                cursor.close();
                questionDatabase.close();
                if (hasBookmarks)
                {   //if bookmarks are available in database than go here
                    Intent intent = new Intent (SelectOptionActivity.this, BookmarkActivity.class);
                    intent.putExtra("BOOKMART_ACTIVITY_FLAG", "NON_IT");
                    // finish only marks the activity to be closed, so the startActivity call on
                    // the next line still runs from this context.
                    finish();
                    startActivity(intent);
                }
                else
                {
                    // With no bookmarks, a short toast is shown and the user stays on this screen;
                    // no activity is started.
                    Toast.makeText(SelectOptionActivity.this, "No BookMarked MCQs Available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
