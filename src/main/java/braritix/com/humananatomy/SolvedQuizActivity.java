/*
 * Builds a read-only list of quiz MCQs from the string arrays in its launching intent, appending
 * one TextView per MCQ to solutionsLayout. Back only finishes, so whichever screen started this
 * one shows again.
 */
package braritix.com.humananatomy;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the quiz MCQs with their options, answers and explanations; back returns to the result
 * card.
 */
public class SolvedQuizActivity extends AppCompatActivity
{
    LinearLayout solutionsLayout;
    Button backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solved_quiz);

        solutionsLayout = (LinearLayout) findViewById(R.id.layout_solutions);
        backButton = (Button) findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        String[] questions = getIntent().getStringArrayExtra("Questions_Array");
        String[] answers = getIntent().getStringArrayExtra("Answers_Array");
        String[] optionsA = getIntent().getStringArrayExtra("Received_OptionsA_Array");
        String[] optionsB = getIntent().getStringArrayExtra("Received_OptionsB_Array");
        String[] optionsC = getIntent().getStringArrayExtra("Received_OptionsC_Array");
        String[] optionsD = getIntent().getStringArrayExtra("Received_OptionsD_Array");
        String[] explanations = getIntent().getStringArrayExtra("Explanations_Text");
        // Without a question array the list stays empty, and the back button still works because
        // it was wired above.
        if (questions == null)
        {
            return;
        }
        // The option, answer and explanation arrays are read at the same index i, so each must
        // hold at least questions.length entries.
        for (int i = 0; i < questions.length; i++)
        {
            TextView itemView = new TextView(this);
            // e.g. i = 0 gives a block starting "1. " followed by lines A. to D., then the answer
            // and the explanation.
            itemView.setText((i + 1) + ". " + questions[i]
                    + "\nA. " + optionsA[i]
                    + "\nB. " + optionsB[i]
                    + "\nC. " + optionsC[i]
                    + "\nD. " + optionsD[i]
                    + "\nAnswer: " + answers[i]
                    + "\nExplanation: " + explanations[i]);
            itemView.setTextColor(Color.parseColor("#002060"));
            // The 40 px bottom padding separates one MCQ's block from the next.
            itemView.setPadding(0, 0, 0, 40);
            solutionsLayout.addView(itemView);
        }
    }
}
