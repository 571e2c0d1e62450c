/*
 * Runs the practice screen. onCreate reads the current subject's database name from the "DATA"
 * preferences and opens one cursor, over all MCQs or only those of the "TOPIC" extra. It then
 * wires the buttons, and showQuestion repositions that shared cursor whenever currentIndex
 * changes. Option taps go through correctOption to colour the answer, and the explanation button
 * forwards the shown row to ExplanationActivity. With no rows, the screen returns to
 * SelectOptionActivity before any listener is set.
 */
package braritix.com.humananatomy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import helpers.QuestionDatabase;

/**
 * Practice screen: walks the subject's MCQs (or one topic's, when a "TOPIC" extra is given) one at
 * a time.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener
{
    TextView questionView, indexView;
    /**
     * Views for options A to D; index i pairs with options[i] and letters[i].
     */
    TextView[] optionViews = new TextView[4];
    Button nextButton, previousButton, bookmarkButton, explanationButton, backButton;
    QuestionDatabase dbHelper;
    SQLiteDatabase database;
    /**
     * Stays open for the screen's lifetime because showQuestion moves it to a new position on each
     * navigation.
     */
    Cursor cursor;
    /** 0-based cursor position of the shown MCQ. */
    int currentIndex = 0;
    /**
     * Row count of the cursor; the last valid currentIndex is totalCount - 1.
     */
    int totalCount;
    /**
     * Values of the shown row, refreshed by showQuestion and read by the bookmark, explanation and
     * option handlers.
     */
    String questionId, correctAnswer, explanation;
    String[] options = new String[4];
    String[] letters = {"A", "B", "C", "D"};

    @Override
    public void onBackPressed()
    {
        // Going back always opens SelectOptionActivity and finishes rather than popping the back
        // stack; onCreate also takes this path when the cursor is empty.
        Intent intent = new Intent(MainActivity.this, SelectOptionActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        questionView = (TextView) findViewById(R.id.tv_question);
        indexView = (TextView) findViewById(R.id.tv_index);
        optionViews[0] = (TextView) findViewById(R.id.tv_optionA);
        optionViews[1] = (TextView) findViewById(R.id.tv_optionB);
        optionViews[2] = (TextView) findViewById(R.id.tv_optionC);
        optionViews[3] = (TextView) findViewById(R.id.tv_optionD);
        nextButton = (Button) findViewById(R.id.btn_next);
        previousButton = (Button) findViewById(R.id.btn_previous);
        bookmarkButton = (Button) findViewById(R.id.btn_bookmark);
        explanationButton = (Button) findViewById(R.id.btn_explanation);
        backButton = (Button) findViewById(R.id.btn_back);

        SharedPreferences sharedPreferences = getSharedPreferences("DATA", MODE_PRIVATE);
        // The subject database is chosen elsewhere and stored under DB_NAME; a fallback name is
        // used when none was stored.
        String dbName = sharedPreferences.getString("DB_NAME", "0");
        dbHelper = new QuestionDatabase(getApplicationContext(), dbName);
        // A writable handle is needed because the bookmark button updates rows through this same
        // connection.
        database = dbHelper.getWritableDatabase();
        String topic = getIntent().getStringExtra("TOPIC");
        if (topic == null)
        {
            cursor = dbHelper.getAllQuestions(database);
        }
        else
        {
            cursor = dbHelper.getTopicQuestions(database, topic);
        }
        totalCount = cursor.getCount();
        // Returning here leaves every listener unset and skips showQuestion, which would otherwise
        // read from an empty cursor.
        if (totalCount == 0)
        {
            Toast.makeText(MainActivity.this, "No MCQs Available", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        for (TextView optionView : optionViews)
        {
            optionView.setOnClickListener(this);
        }
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // There is no bounds check here because showQuestion hides this button on the last
                // row.
                currentIndex++;
                showQuestion();
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Likewise, the previous button is hidden at index 0, so the index does not go
                // below 0.
                currentIndex--;
                showQuestion();
            }
        });
        bookmarkButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Writes "1" to the bookmark column of the row whose id is questionId, the row now
                // on screen.
                dbHelper.setBookmark(questionId, "1", database);
                Toast.makeText(MainActivity.this, "Added To Book Marked!", Toast.LENGTH_SHORT).show();
            }
        });
        explanationButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int correct = correctOption();
                Intent intent = new Intent(MainActivity.this, ExplanationActivity.class);
                intent.putExtra("question", questionView.getText().toString());
                intent.putExtra("explanation", explanation);
                intent.putExtra("option1", options[0]);
                intent.putExtra("option2", options[1]);
                intent.putExtra("option3", options[2]);
                intent.putExtra("option4", options[3]);
                // When no option text matches the stored answer, the letter is empty and the raw
                // answer text is sent instead; e.g. a match at index 1 sends "B" and options[1].
                intent.putExtra("correctOptionNumber", correct == -1 ? "" : letters[correct]);
                intent.putExtra("correctOption", correct == -1 ? correctAnswer : options[correct]);
                startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        showQuestion();
    }

    // Shows the row at currentIndex with fresh option colours; next and back are hidden at the ends.
    private void showQuestion()
    {
        // Columns are read by position: 0 id, 1 question, 2 to 5 options A to D, 6 answer, 8
        // explanation. This matches the column order of the mcqs table as DatabaseHelper creates
        // it.
        cursor.moveToPosition(currentIndex);
        questionId = cursor.getString(0);
        questionView.setText(cursor.getString(1));
        for (int i = 0; i < 4; i++)
        {
            options[i] = cursor.getString(i + 2);
            optionViews[i].setText(options[i]);
            // Resetting background, text colour and clickability each time undoes the green and
            // red marking that onClick applied to the previous MCQ.
            optionViews[i].setBackgroundResource(R.drawable.border_options);
            optionViews[i].setTextColor(Color.parseColor("#002060"));
            optionViews[i].setClickable(true);
        }
        correctAnswer = cursor.getString(6);
        explanation = cursor.getString(8);
        // e.g. currentIndex 0 of 12 rows shows "1 / 12", hides previous and keeps next visible.
        indexView.setText((currentIndex + 1) + " / " + totalCount);
        nextButton.setVisibility(currentIndex == totalCount - 1 ? View.INVISIBLE : View.VISIBLE);
        previousButton.setVisibility(currentIndex == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    // Index of the option whose trimmed text equals the trimmed answer, or -1.
    private int correctOption()
    {
        for (int i = 0; i < 4; i++)
        {
            // Both sides are trimmed, so stray spaces in a stored option or answer still match; if
            // two options are equal, the first one wins.
            if (options[i].trim().equals(correctAnswer.trim()))
            {
                return i;
            }
        }
        return -1;
    }

    // Marks the correct option green and the others red, then locks the options.
    @Override
    public void onClick(View v)
    {
        int correct = correctOption();
        // With no matching option, nothing is coloured and the options stay clickable.
        if (correct == -1)
        {
            return;
        }
        for (int i = 0; i < 4; i++)
        {
            optionViews[i].setBackgroundColor(Color.parseColor(i == correct ? "#016A04" : "#BA2601"));
            optionViews[i].setTextColor(Color.WHITE);
            optionViews[i].setClickable(false);
        }
    }
}
