/*
 * Shows the user's bookmarked questions one at a time from a question database whose name is read
 * from shared preferences. onCreate opens a single cursor over the bookmarked rows, counts them
 * and shows the first one. The back, next and goto controls then move that cursor and copy the
 * row's columns into fields and views. Tapping an option compares it with the stored answer and
 * colors all four options. The current row can also be unbookmarked or emailed as a report, and an
 * adaptive banner ad fills a container at the bottom. Every handler assumes onCreate has already
 * set up the views, the helper and the cursor.
 */
package braritix.com.humananatomy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.RequestConfiguration;

import helpers.GoToAdapter;
import helpers.QuestionDatabase;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

/**
 * Is the click listener for the four option text views, so onClick grades whichever option was
 * tapped. The cards and the top back button get their own anonymous listeners.
 */
public class BookmarkActivity extends AppCompatActivity implements View.OnClickListener
{
    private FrameLayout adContainer;
    private AdView adView;
    private CardView nextCard, backCard, homeCard,
            bookmarkCard, reportCard, goToCard, shareCard;
    TextView questionView,
            optionAView, optionBView, optionCView, optionDView,
            optionATextView, optionBTextView, optionCTextView, optionDTextView;
    ScrollView questionScroll;
    AdRequest adRequest = new AdRequest.Builder().build();
    TextView presentIndexView, totalIndexView, topicView, backButton;
    QuestionDatabase dbHelper;
    SQLiteDatabase database;
    Cursor cursor;
    /**
     * One-based position of the displayed row, so the cursor sits at currentIndex - 1. Every
     * navigation handler updates it together with the cursor, and the back and next visibility
     * checks read it.
     */
    int currentIndex = 1;
    /**
     * Counted by walking the cursor in onCreate, and passed to GoToAdapter so the goto grid can
     * offer one entry per bookmarked row.
     */
    int rowCount = 0;
    /**
     * Copied from rowCount once counting is done, and compared with currentIndex to decide when
     * the next card is hidden; it stays 0 when nothing is bookmarked.
     */
    int totalCount;
    /**
     * Both values come from the "DATA" preferences in onCreate; only dbName is passed on, to build
     * the database helper.
     */
    String dbName, caseValue;
    GridView gridView;
    Context context = this;
    /**
     * Hold the columns of the displayed row. questionId is the key handed to setBookmark, and the
     * option values and correctAnswer are what onClick compares.
     */
    String questionId,questionBody, optionAValue, optionBValue, optionCValue, optionDValue, correctAnswer, note,explanation;
    TextView bookmarkText;

    /**
     * Works out the banner width in density-independent pixels for the current orientation and
     * lets the ads library choose a matching anchored adaptive height.
     */
    private AdSize getAdSize()
    {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to dp, and the int cast drops the fraction: 1080 px at density
        // 2.625 gives 411.43, which becomes 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Builds a fresh request, applies the request configuration, then sizes the view before
     * loading, because an AdView needs its size set before loadAd.
     */
    private void loadBannerAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Device ids listed here are registered as test devices, so requests from them are served
        // test ads.
        List<String> testDeviceIds =
                Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfiguration.Builder configurationBuilder =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds);
        // The configuration is global to the ads library and is set before this view's request is
        // sent, so the request uses it.
        MobileAds.setRequestConfiguration(configurationBuilder.build());
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Does not call super, so the default back behaviour is not run; it closes this screen and
     * opens SelectOptionActivity instead.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(BookmarkActivity.this, SelectOptionActivity.class);
        finish();
        startActivity(intent);
    }

    /**
     * Releases the long-lived cursor and then the helper, before the framework tears the activity
     * down.
     */
    @Override
    protected void onDestroy()
    {
        cursor.close();
        dbHelper.close();
        super.onDestroy();
    }

    /**
     * Order matters: the views and click handlers are bound first, then the preferences are read,
     * then the ad is set up. After that the cursor is opened and counted, and the first row is
     * shown before the next and back handlers are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);


        nextCard = (CardView) findViewById(R.id.cardviewBtnNext);
        backCard = (CardView) findViewById(R.id.cardviewBtnBack);

        homeCard = (CardView) findViewById(R.id.cardviewHome);
        bookmarkCard = (CardView) findViewById(R.id.cardviewBookmark);
        reportCard = (CardView) findViewById(R.id.cardviewReport);
        goToCard = (CardView) findViewById(R.id.cardviewGoTo);
        shareCard = (CardView) findViewById(R.id.cardviewShare);

        backCard = (CardView) findViewById(R.id.cardviewBtnBack);
        nextCard = (CardView) findViewById(R.id.cardviewBtnNext);

        // The top back button, the home card and the system back key all replace this screen with
        // SelectOptionActivity in the same way.
        backButton = (TextView) findViewById(R.id.imgbtn_back);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent1 = new Intent(BookmarkActivity.this, SelectOptionActivity.class);
                finish();
                startActivity(intent1);
            }
        });

        homeCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(BookmarkActivity.this, SelectOptionActivity.class);
                finish();
                startActivity(i);
            }
        });

        bookmarkText = (TextView) findViewById(R.id.tv_bookmark);
        bookmarkCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Writes "0" as the bookmark flag for the current questionId through the
                // activity's own helper, so no further connection is opened. The open cursor is
                // not re-queried, so the list, count and grid stay as loaded until the activity is
                // created again.
                database = dbHelper.getWritableDatabase();
                dbHelper.setBookmark(questionId, "0", database);
                Toast.makeText(BookmarkActivity.this, "Removed From Book Marked!", Toast.LENGTH_SHORT).show();
            }
        });

        reportCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The mailto scheme with ACTION_SENDTO limits the choice to email apps, with the
                // recipient filled in.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@mail.example", null));
                email.putExtra(Intent.EXTRA_SUBJECT, "Biology Solved MCQs Bank Application");
                // The body is built from the views' current text, so it reports whatever row is on
                // screen at the moment of the tap. The position is taken from presentIndexView.
                email.putExtra(Intent.EXTRA_TEXT, "Report MCQs: \n"
                        + "Topic: "+ topicView.getText()+ "\n" +
                        "MCQs No.: " + presentIndexView.getText()  + "\n\n" +
                        "Question:\n" +
                        questionView.getText() + "\n\n" +
                        "A. " +optionATextView.getText() + "\n" +
                        "B. " +optionBTextView.getText() + "\n" +
                        "C. " +optionCTextView.getText() + "\n" +
                        "D. " +optionDTextView.getText() + "\n\n"+
                        "Your FEEDBACK/SUGGESTIONS:\n" );
                // The chooser lets the user pick which email app handles the intent.
                startActivity(Intent.createChooser(email, "Send email..."));
            }
        });

        // Opens a dialog whose grid lists the bookmarked rows; picking an entry jumps straight to
        // that row.
        goToCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.content_go_to);
                gridView = dialog.findViewById(R.id.gridview);
                // The adapter is built from rowCount when the dialog opens, so the grid size
                // matches the cursor counted in onCreate.
                gridView.setAdapter(new GoToAdapter(context, rowCount));
                dialog.setTitle("Goto");
                dialog.show();

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        // The option views are reset to their unanswered look and made clickable
                        // again, so a previous answer's colors do not carry over to the new row.
                        dialog.dismiss();
                        optionATextView.setClickable(true);
                        optionBTextView.setClickable(true);
                        optionCTextView.setClickable(true);
                        optionDTextView.setClickable(true);
                        optionAView.setBackgroundResource(R.drawable.border_options);
                        optionAView.setTextColor(Color.parseColor("#002060"));
                        optionBView.setBackgroundResource(R.drawable.border_options);
                        optionBView.setTextColor(Color.parseColor("#002060"));
                        optionCView.setBackgroundResource(R.drawable.border_options);
                        optionCView.setTextColor(Color.parseColor("#002060"));
                        optionDView.setBackgroundResource(R.drawable.border_options);
                        optionDView.setTextColor(Color.parseColor("#002060"));

                        // A grid position is zero-based while currentIndex is one-based: tapping
                        // position 4 sets currentIndex to 5 and moves the cursor to row 4.
                        currentIndex = position + 1;
                        // moveToFirst returns false on an empty cursor, which skips the read
                        // entirely. Otherwise moveToPosition jumps to the chosen row.
                        if (cursor.moveToFirst())
                        {
                            cursor.moveToPosition(position);
                            // Columns are read by position, so indices 0 to 8 must follow the
                            // column order of the cursor that getBookmarkedQuestions returns.
                            questionId = cursor.getString(0);
                            questionBody = cursor.getString(1);
                            optionAValue = cursor.getString(2);
                            optionBValue = cursor.getString(3);
                            optionCValue = cursor.getString(4);
                            optionDValue = cursor.getString(5);
                            correctAnswer = cursor.getString(6);
                            note = cursor.getString(7);
                            explanation = cursor.getString(8);

                            questionView.setText(questionBody);
                            optionATextView.setText(optionAValue);
                            optionBTextView.setText(optionBValue);
                            optionCTextView.setText(optionCValue);
                            optionDTextView.setText(optionDValue);
                            presentIndexView.setText(currentIndex + "");
                            // A jump can land on any row, so unlike the next and back handlers
                            // both cards are set explicitly in both directions here.
                            if (currentIndex == totalCount)
                            {
                                nextCard.setVisibility(View.INVISIBLE);
                            }
                            else
                            {
                                nextCard.setVisibility(View.VISIBLE);
                            }
                            if (currentIndex != 1)
                            {
                                backCard.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                backCard.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
            }
        });

        // When DB_NAME was never stored, "0" is passed as the database name.
        SharedPreferences sharedPreferences = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        dbName = sharedPreferences.getString("DB_NAME", "0");
        caseValue = sharedPreferences.getString("CASE_VALUE", "0");

        //AdView start
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {
            }
        });

        // The ad view is created in code with its unit id and added to the container before
        // loadBannerAd sends the request. The initialize call above runs asynchronously and its
        // completion callback is empty.
        adContainer = findViewById(R.id.ad_view_container1);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.displaydata_activity_unitID));
        adContainer.addView(adView);
        loadBannerAd();
        //AdView end

        questionView = (TextView) findViewById(R.id.question);
        questionScroll = (ScrollView) findViewById(R.id.questionScrollView);

        optionAView = (TextView) findViewById(R.id.optionA);
        optionBView = (TextView) findViewById(R.id.optionB);
        optionCView = (TextView) findViewById(R.id.optionC);
        optionDView = (TextView) findViewById(R.id.optionD);

        optionATextView = (TextView) findViewById(R.id.optionAtext);
        optionBTextView = (TextView) findViewById(R.id.optionBtext);
        optionCTextView = (TextView) findViewById(R.id.optionCtext);
        optionDTextView = (TextView) findViewById(R.id.optionDtext);

        // The activity is the listener for all four option text views, so the answer check lives
        // in one onClick.
        optionATextView.setOnClickListener(this);
        optionBTextView.setOnClickListener(this);
        optionCTextView.setOnClickListener(this);
        optionDTextView.setOnClickListener(this);

        presentIndexView = (TextView) findViewById(R.id.presentindex);
        totalIndexView = (TextView) findViewById(R.id.totalindex);
        topicView = (TextView) findViewById(R.id.tv_topic);

        dbHelper = new QuestionDatabase(getApplicationContext(), dbName);
        database = dbHelper.getReadableDatabase();
        // The cursor stays open for the life of the activity; every navigation reads from it.
        // onDestroy closes it and the database.
        cursor = dbHelper.getBookmarkedQuestions(database);

        // Puts the options in their unanswered state for the first row, matching the reset done on
        // every later navigation.
        optionATextView.setClickable(true);
        optionBTextView.setClickable(true);
        optionCTextView.setClickable(true);
        optionDTextView.setClickable(true);
        optionAView.setBackgroundResource(R.drawable.border_options);
        optionAView.setTextColor(Color.parseColor("#002060"));
        optionBView.setBackgroundResource(R.drawable.border_options);
        optionBView.setTextColor(Color.parseColor("#002060"));
        optionCView.setBackgroundResource(R.drawable.border_options);
        optionCView.setTextColor(Color.parseColor("#002060"));
        optionDView.setBackgroundResource(R.drawable.border_options);
        optionDView.setTextColor(Color.parseColor("#002060"));

        // currentIndex starts at 1, so the first row always has no back step.
        if (currentIndex == 1)
        {
            backCard.setVisibility(View.INVISIBLE);

        }
        if (cursor.moveToFirst())
        {
            // Counts rows by stepping through the whole cursor. With 3 bookmarks rowCount ends at
            // 3, and the cursor is left past the last row, which is why it is moved back to the
            // first row below.
            do
            {
                rowCount++;
            } while (cursor.moveToNext());

            cursor.moveToFirst();

            questionId = cursor.getString(0);
            questionBody = cursor.getString(1);
            optionAValue = cursor.getString(2);
            optionBValue = cursor.getString(3);
            optionCValue = cursor.getString(4);
            optionDValue = cursor.getString(5);
            correctAnswer = cursor.getString(6);
            note = cursor.getString(7);
            explanation = cursor.getString(8);

            questionView.setText(questionBody);
            optionATextView.setText(optionAValue);
            optionBTextView.setText(optionBValue);
            optionCTextView.setText(optionCValue);
            optionDTextView.setText(optionDValue);
            // totalCount is only set when at least one row exists; otherwise it keeps its default
            // of 0.
            totalCount = rowCount;
            presentIndexView.setText(currentIndex + "");
            // Shows the total after a slash, e.g. "/ 3", next to the one-based current position.
            totalIndexView.setText("/ " + totalCount);
        }
        // With a single bookmark the first row is also the last, so next is hidden as well as
        // back; with none (totalCount 0) there is no row to step to either.
        if (currentIndex >= totalCount)
        {
            nextCard.setVisibility(View.INVISIBLE);
        }

        // Steps one row forward. The card is hidden on the last row, so a visible card means a
        // following row exists.
        nextCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each new question starts scrolled to the top instead of keeping the previous
                // question's scroll offset.
                questionScroll.scrollTo(0, 0);
                // The cursor moves before the columns are read, so the fields and views below
                // describe the new row. For example, with 3 rows at index 2, the cursor moves to
                // position 2 and currentIndex becomes 3.
                cursor.moveToNext();
                optionATextView.setClickable(true);
                optionBTextView.setClickable(true);
                optionCTextView.setClickable(true);
                optionDTextView.setClickable(true);
                optionAView.setBackgroundResource(R.drawable.border_options);
                optionAView.setTextColor(Color.parseColor("#002060"));
                optionBView.setBackgroundResource(R.drawable.border_options);
                optionBView.setTextColor(Color.parseColor("#002060"));
                optionCView.setBackgroundResource(R.drawable.border_options);
                optionCView.setTextColor(Color.parseColor("#002060"));
                optionDView.setBackgroundResource(R.drawable.border_options);
                optionDView.setTextColor(Color.parseColor("#002060"));

                // Incremented together with the cursor move, so currentIndex stays one more than
                // the cursor position.
                currentIndex++;
                questionId = cursor.getString(0);
                questionBody = cursor.getString(1);
                optionAValue = cursor.getString(2);
                optionBValue = cursor.getString(3);
                optionCValue = cursor.getString(4);
                optionDValue = cursor.getString(5);
                correctAnswer = cursor.getString(6);
                note = cursor.getString(7);
                explanation = cursor.getString(8);

                questionView.setText(questionBody);
                 optionATextView.setText(optionAValue);
                optionBTextView.setText(optionBValue);
                optionCTextView.setText(optionCValue);
                optionDTextView.setText(optionDValue);
                presentIndexView.setText(currentIndex + "");
                // The next card is only hidden here, never shown; the back handler and the goto
                // dialog are what make it visible again.
                if (currentIndex == totalCount)
                {
                    nextCard.setVisibility(View.INVISIBLE);

                }
                // After any forward step currentIndex is at least 2, so back becomes available.
                if (currentIndex != 1)
                {
                    backCard.setVisibility(View.VISIBLE);
                }
            }

        });
        // Mirrors the next handler in the other direction; the card is hidden at index 1, so a
        // previous row always exists when it is tapped.
        backCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                questionScroll.scrollTo(0, 0);
                // Moving to the previous row, then decrementing currentIndex below, keeps the two
                // in step. For example, at index 3 the cursor goes to position 1 and currentIndex
                // becomes 2.
                cursor.moveToPrevious();
                optionATextView.setClickable(true);
                optionBTextView.setClickable(true);
                optionCTextView.setClickable(true);
                optionDTextView.setClickable(true);
                optionAView.setBackgroundResource(R.drawable.border_options);
                optionAView.setTextColor(Color.parseColor("#002060"));
                optionBView.setBackgroundResource(R.drawable.border_options);
                optionBView.setTextColor(Color.parseColor("#002060"));
                optionCView.setBackgroundResource(R.drawable.border_options);
                optionCView.setTextColor(Color.parseColor("#002060"));
                optionDView.setBackgroundResource(R.drawable.border_options);
                optionDView.setTextColor(Color.parseColor("#002060"));

                currentIndex--;
                questionId = cursor.getString(0);
                questionBody = cursor.getString(1);
                optionAValue = cursor.getString(2);
                optionBValue = cursor.getString(3);
                optionCValue = cursor.getString(4);
                optionDValue = cursor.getString(5);
                correctAnswer = cursor.getString(6);
                note = cursor.getString(7);
                explanation = cursor.getString(8);
                Log.w("Dev", explanation);

                questionView.setText(questionBody);
                optionATextView.setText(optionAValue);
                optionBTextView.setText(optionBValue);
                optionCTextView.setText(optionCValue);
                optionDTextView.setText(optionDValue);
                presentIndexView.setText(currentIndex + "");
                // Any backward step leaves a row after the current one unless there is only one
                // row, so next is shown again.
                if (currentIndex != totalCount)
                {
                    nextCard.setVisibility(View.VISIBLE);
                }
                // Reaching the first row hides back, matching the state set up in onCreate.
                if (currentIndex == 1)
                {
                    backCard.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    // Marks the correct option green and the others red, then locks the options.
    @Override
    public void onClick(View v)
    {
        // The stored answer is compared as text against each option, trimmed so surrounding
        // whitespace in the data does not stop a match. If no option matches, nothing changes and
        // the options stay clickable. With no bookmarked question loaded there is nothing to
        // compare.
        if (correctAnswer == null)
        {
            return;
        }
        // Option A is tested in its own if, while B, C and D form an else-if chain after it. Each
        // branch that matches paints its option green and the other three red.
        if(optionAValue.trim().equals(correctAnswer.trim()))
        {
            Log.w("Dev", "OnClick View Method accessed, true");
            optionAView.setBackgroundColor(Color.parseColor("#016A04"));
            optionAView.setTextColor(Color.WHITE);

            optionBView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionBView.setTextColor(Color.WHITE);

            optionCView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionCView.setTextColor(Color.WHITE);

            optionDView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionDView.setTextColor(Color.WHITE);

            // Disabling all four text views locks in the shown result; only navigation or a goto
            // jump makes them clickable again.
            optionATextView.setClickable(false);
            optionBTextView.setClickable(false);
            optionCTextView.setClickable(false);
            optionDTextView.setClickable(false);
        }

        // When B matches, the C and D tests are skipped because they are in the same else-if
        // chain.
        if(optionBValue.trim().equals(correctAnswer.trim()))
        {
            optionAView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionAView.setTextColor(Color.WHITE);

            optionBView.setBackgroundColor(Color.parseColor("#016A04"));
            optionBView.setTextColor(Color.WHITE);

            optionCView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionCView.setTextColor(Color.WHITE);

            optionDView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionDView.setTextColor(Color.WHITE);

            optionATextView.setClickable(false);
            optionBTextView.setClickable(false);
            optionCTextView.setClickable(false);
            optionDTextView.setClickable(false);
        }

        else if(optionCValue.trim().equals(correctAnswer.trim()))
        {
            // Same painting and locking as the other branches, with C as the green option.
            optionAView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionAView.setTextColor(Color.WHITE);

            optionBView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionBView.setTextColor(Color.WHITE);

            optionCView.setBackgroundColor(Color.parseColor("#016A04"));
            optionCView.setTextColor(Color.WHITE);

            optionDView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionDView.setTextColor(Color.WHITE);

            optionATextView.setClickable(false);
            optionBTextView.setClickable(false);
            optionCTextView.setClickable(false);
            optionDTextView.setClickable(false);
        }

        else if(optionDValue.trim().equals(correctAnswer.trim()))
        {
            // Same again with D as the green option; this is the last test, so when nothing
            // matches the views stay unchanged.
            optionAView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionAView.setTextColor(Color.WHITE);

            optionBView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionBView.setTextColor(Color.WHITE);

            optionCView.setBackgroundColor(Color.parseColor("#BA2601"));
            optionCView.setTextColor(Color.WHITE);

            optionDView.setBackgroundColor(Color.parseColor("#016A04"));
            optionDView.setTextColor(Color.WHITE);

            optionATextView.setClickable(false);
            optionBTextView.setClickable(false);
            optionCTextView.setClickable(false);
            optionDTextView.setClickable(false);
        }

    }
}
