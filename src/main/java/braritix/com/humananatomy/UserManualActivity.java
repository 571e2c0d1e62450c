/*
 * Displays the user manual layout, with a back button that takes the same route as the system back
 * key.
 */
package braritix.com.humananatomy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the user manual text; back opens DashboardActivity and finishes this screen.
 */
public class UserManualActivity extends AppCompatActivity
{
    Button backButton;

    @Override
    public void onBackPressed()
    {
        // Starting DashboardActivity and finishing replaces this screen rather than returning to
        // the one below it.
        Intent intent = new Intent(UserManualActivity.this, DashboardActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manual);

        backButton = (Button) findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Delegates to onBackPressed so both ways out of the screen behave alike.
                onBackPressed();
            }
        });
    }
}
