/*
 * Reads the distinct topics of the current subject database into topics, closes the database and
 * shows them in a plain list. Tapping a topic starts MainActivity with that topic as the TOPIC
 * extra and finishes; back returns to SelectOptionActivity. An empty database sends the user
 * straight back with a toast.
 */
package braritix.com.humananatomy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import helpers.QuestionDatabase;

/**
 * Lists the subject's topics; a tap opens MainActivity with that topic's MCQs.
 */
public class TopicsListActivity extends AppCompatActivity
{
    ListView topicsList;
    Button backButton;
    /**
     * Filled once in onCreate; list positions index it directly, so the adapter and the click
     * handler see the same order.
     */
    ArrayList<String> topics = new ArrayList<>();

    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(TopicsListActivity.this, SelectOptionActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics_list);

        topicsList = (ListView) findViewById(R.id.list_topics);
        backButton = (Button) findViewById(R.id.btn_back);

        SharedPreferences sharedPreferences = getSharedPreferences("DATA", MODE_PRIVATE);
        String dbName = sharedPreferences.getString("DB_NAME", "0");
        QuestionDatabase dbHelper = new QuestionDatabase(getApplicationContext(), dbName);
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = dbHelper.getTopics(database);
        // getTopics returns a single column ordered by topic, so column 0 is the topic name.
        while (cursor.moveToNext())
        {
            topics.add(cursor.getString(0));
        }
        cursor.close();
        dbHelper.close();
        // Returning right after leaving means no adapter or listeners are attached to a finishing
        // screen.
        if (topics.isEmpty())
        {
            Toast.makeText(TopicsListActivity.this, "No MCQs Available", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        topicsList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, topics));
        topicsList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent intent = new Intent(TopicsListActivity.this, MainActivity.class);
                // MainActivity passes this string to getTopicQuestions, which matches it exactly
                // against the topic column.
                intent.putExtra("TOPIC", topics.get(position));
                startActivity(intent);
                // Because this list finishes, back from MainActivity reaches SelectOptionActivity
                // through MainActivity's own onBackPressed.
                finish();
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
    }
}
