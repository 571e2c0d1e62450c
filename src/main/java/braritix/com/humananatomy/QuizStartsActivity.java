/*
 * Runs a timed quiz. onCreate draws up to the requested number of random MCQs, copies them into
 * parallel arrays and closes the database. It then shows the first MCQ and starts a countdown of
 * the requested minutes. Each option tap scores the answer and advances. endQuiz runs once, after
 * the last MCQ or from the timer, and passes the counts and arrays to ResultCardActivity. The
 * ended flag, shared by back, taps and endQuiz, stops anything from happening after the quiz is
 * over.
 */
package braritix.com.humananatomy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import helpers.QuestionDatabase;

/**
 * Timed quiz over random MCQs; each tap records an answer and moves on. Ends on the last answer or
 * when the timer runs out, and hands the results to ResultCardActivity.
 */
public class QuizStartsActivity extends AppCompatActivity implements View.OnClickListener
{
    TextView timerView, indexView, questionView;
    TextView[] optionViews = new TextView[4];
    Button backButton;
    CountDownTimer timer;
    /**
     * Parallel arrays of length total; index i holds one MCQ's question, answer, four options and
     * explanation.
     */
    String[] questions, answers, optionsA, optionsB, optionsC, optionsD, explanations;
    /**
     * answered counts taps and correct counts taps whose option text matched the answer;
     * currentIndex is the MCQ on screen.
     */
    int total, currentIndex = 0, answered = 0, correct = 0;
    /** Set once the quiz has ended or been left, so it ends only once. */
    boolean ended = false;

    @Override
    public void onBackPressed()
    {
        // Setting ended first makes a late timer finish or option tap do nothing while the screen
        // is leaving. When called from the empty case in onCreate, timer is still null, hence the
        // check.
        ended = true;
        if (timer != null)
        {
            timer.cancel();
        }
        Intent intent = new Intent(QuizStartsActivity.this, QuizSelectActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_starts);

        timerView = (TextView) findViewById(R.id.tv_timer);
        indexView = (TextView) findViewById(R.id.tv_index);
        questionView = (TextView) findViewById(R.id.tv_question);
        optionViews[0] = (TextView) findViewById(R.id.tv_optionA);
        optionViews[1] = (TextView) findViewById(R.id.tv_optionB);
        optionViews[2] = (TextView) findViewById(R.id.tv_optionC);
        optionViews[3] = (TextView) findViewById(R.id.tv_optionD);
        backButton = (Button) findViewById(R.id.btn_back);

        // Both extras arrive as strings; Integer.parseInt throws NumberFormatException if either
        // is absent or not a whole number.
        int count = Integer.parseInt(getIntent().getStringExtra("No.ofQuestions"));
        int minutes = Integer.parseInt(getIntent().getStringExtra("time"));

        SharedPreferences sharedPreferences = getSharedPreferences("DATA", MODE_PRIVATE);
        String dbName = sharedPreferences.getString("DB_NAME", "0");
        QuestionDatabase dbHelper = new QuestionDatabase(getApplicationContext(), dbName);
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // LIMIT caps the rows, so total can be smaller than count when the table holds fewer MCQs.
        Cursor cursor = dbHelper.getRandomQuestions(database, count);
        total = cursor.getCount();
        if (total == 0)
        {
            cursor.close();
            dbHelper.close();
            Toast.makeText(QuizStartsActivity.this, "No MCQs Available", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }
        questions = new String[total];
        optionsA = new String[total];
        optionsB = new String[total];
        optionsC = new String[total];
        optionsD = new String[total];
        answers = new String[total];
        explanations = new String[total];
        // moveToNext starts from before the first row, so i runs from 0 to total - 1 in step with
        // the cursor.
        for (int i = 0; cursor.moveToNext(); i++)
        {
            questions[i] = cursor.getString(1);
            optionsA[i] = cursor.getString(2);
            optionsB[i] = cursor.getString(3);
            optionsC[i] = cursor.getString(4);
            optionsD[i] = cursor.getString(5);
            answers[i] = cursor.getString(6);
            explanations[i] = cursor.getString(8);
        }
        // Everything needed later is in the arrays, so the cursor and database can close before
        // the quiz starts.
        cursor.close();
        dbHelper.close();

        for (TextView optionView : optionViews)
        {
            optionView.setOnClickListener(this);
        }
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        showQuestion();
        // The 60000L literal makes the product a long, so large minute values do not overflow an
        // int; e.g. 5 minutes gives 300000 ms with a tick each second.
        timer = new CountDownTimer(minutes * 60000L, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // e.g. 125400 ms left gives 125 seconds, shown as "02:05".
                long seconds = millisUntilFinished / 1000;
                timerView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish()
            {
                timerView.setText("00:00");
                endQuiz();
            }
        }.start();
    }

    private void showQuestion()
    {
        questionView.setText(questions[currentIndex]);
        optionViews[0].setText(optionsA[currentIndex]);
        optionViews[1].setText(optionsB[currentIndex]);
        optionViews[2].setText(optionsC[currentIndex]);
        optionViews[3].setText(optionsD[currentIndex]);
        indexView.setText((currentIndex + 1) + " / " + total);
    }

    // Records the tapped option and moves to the next MCQ, or ends after the last one.
    @Override
    public void onClick(View v)
    {
        if (ended)
        {
            return;
        }
        answered++;
        // The tapped view's own text is compared with the answer, both trimmed, so no option index
        // is needed.
        if (((TextView) v).getText().toString().trim().equals(answers[currentIndex].trim()))
        {
            correct++;
        }
        currentIndex++;
        // After the last MCQ, currentIndex equals total, so showQuestion is not called because it
        // would read past the arrays.
        if (currentIndex == total)
        {
            endQuiz();
        }
        else
        {
            showQuestion();
        }
    }

    private void endQuiz()
    {
        if (ended)
        {
            return;
        }
        ended = true;
        // Cancelling stops onFinish from calling endQuiz again after an ending on the last answer.
        timer.cancel();
        Intent intent = new Intent(QuizStartsActivity.this, ResultCardActivity.class);
        intent.putExtra("asked", total + "");
        intent.putExtra("answered", answered + "");
        intent.putExtra("score", correct + "");
        // Unanswered MCQs count in neither score nor incorrect; e.g. total 10, answered 6, correct
        // 4 gives incorrect 2 and percentage 40.
        intent.putExtra("incorrect", (answered - correct) + "");
        // Integer division rounds down, so 2 correct out of 3 gives 66. total is at least 1 here
        // because the empty case returns before the timer starts.
        intent.putExtra("percentage", (correct * 100 / total) + "");
        intent.putExtra("Questions_Array", questions);
        intent.putExtra("Answers_Array", answers);
        intent.putExtra("OptionsA_Array", optionsA);
        intent.putExtra("OptionsB_Array", optionsB);
        intent.putExtra("OptionsC_Array", optionsC);
        intent.putExtra("OptionsD_Array", optionsD);
        intent.putExtra("Explanations_Text", explanations);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy()
    {
        // Cancelling on destroy keeps onFinish from starting ResultCardActivity after the screen
        // is gone.
        if (timer != null)
        {
            timer.cancel();
        }
        super.onDestroy();
    }
}
