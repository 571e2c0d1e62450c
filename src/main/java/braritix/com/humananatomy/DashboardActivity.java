/*
 * Shows a grid of subject cards. Tapping one stores that card's SQLite file name and case number
 * in the "DATA" shared preferences, then runs a background task that opens the file before moving
 * on to SelectOptionActivity. The click handler commits the preferences first. The task's
 * onPreExecute then reads them back into dbName and caseValue, so the task opens the file the tap
 * just stored. A modal progress dialog covers the screen while the open runs: onPreExecute creates
 * it and onPostExecute dismisses it. The activity also hosts a navigation drawer, floating buttons
 * for sharing and contact, and an exit confirmation on back.
 */
package braritix.com.humananatomy;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import data.DatabaseHelper;

/**
 * One instance serves as the click listener for every subject card and as the drawer's item
 * listener. onClick tells cards apart by view id and onNavigationItemSelected tells items apart by
 * menu item id.
 */
public class DashboardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * dbName and caseValue mirror the DB_NAME and CASE_VALUE preferences and fall back to the
     * string "0" when a key was never written. onCreate sets them and each task's onPreExecute
     * sets them again. appVersionName holds this package's versionName, or stays null if that
     * lookup throws.
     */
    String dbName, caseValue, appVersionName;
    /**
     * Biology subject cards. Each id must exist in activity_dashboard, because onCreate calls
     * setOnClickListener on the result of findViewById without a null check.
     */
    private CardView biologyEnglishCard, zoologyCard,
            microbiologyCard,anthropologyCard,
            botanyCard, conceptsOfGeneticsCard,
            humanAnatomyCard, neetBiologyCard, environmentalScienceCard,
            pharmacyCard, medicalSciencesCard, biotechnologyCard,
            biologyHindiCard, cellBiologyCard, virologyCard,
            molecularBiologyCard, bioChemistryCard,everyDayScienceCard;
    /**
     * Computing and aptitude subject cards, bound and wired the same way as the biology group.
     */
    private CardView compBasicsCard, networkingCard, osCard, dsCard, cppCard, seCard, oopCard, javaCard, dbCard, coaCard,
            dldCard, cyberSecurityCard, aiCard, htmlCard,
            microProcessorsCard, embeddedSystemsCard, tocCard, iotCard, networkSecurityCard,
            cloudComputingCard, compilerDesignCard, intelligenceReasoningCard, mathBasicsCard, professionalCommCard;
    Boolean loadingFlag = false;
    /**
     * Assigned on the worker thread in doInBackground and closed there before the task returns, so
     * no open helper outlives a single load.
     */
    DatabaseHelper databaseHelper;
    /**
     * Shared between the task's onPreExecute, which creates and shows it, and onPostExecute, which
     * dismisses it. A later task replaces the reference with its own dialog.
     */
    ProgressDialog progressDialog;
    AlertDialog.Builder alertBuilder;
    /**
     * Used as-is as the browser fallback and embedded in the facewebmodal deep link built in
     * getFacebookUrl.
     */
    public static String FACEBOOK_PAGE_URL = "https://www.facebook.com/ExampleStudyPage";
    public static String FACEBOOK_PAGE_NAME = "ExampleStudyPage";
    /**
     * Acts as a menu button. Its click handler in onCreate opens the drawer from the start edge.
     */
    private TextView menuIcon;
    private DrawerLayout drawerLayout;

    /**
     * True only when there is an active network and it reports itself connected.
     * getActiveNetworkInfo returns null when no default network exists, and the null check turns
     * that into false. The drawer's privacy policy item is the only caller here.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public String getFacebookUrl(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which sends
            // control straight to the catch that returns the web URL.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_PAGE_URL;
            } else { //older versions of fb app
                return "fb://page/" + FACEBOOK_PAGE_NAME;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_PAGE_URL; //normal web url
        }
    }

    /**
     * Dispatches on the chosen drawer item. Team credit, user manual and privacy policy call
     * finish() before startActivity, so this screen is replaced rather than left underneath.
     * Feedback, share and more apps keep the dashboard on the back stack. Every path, including an
     * unmatched id, closes the drawer and returns true, which tells NavigationView to show the
     * item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Set in each branch that launches something. Feedback and share first build their own
        // base intent and then wrap it in a chooser.
        Intent intent;
        if (id == R.id.nav_teamcredit) {

            intent = new Intent(this, TeamCreditActivity.class);
            // finish() only marks the activity to end once control returns to the framework, so
            // the startActivity call after it still launches the new screen.
            finish();
            startActivity(intent);

        } else if (id == R.id.nav_usermanual) {

            intent = new Intent(this, UserManualActivity.class);
            finish();
            startActivity(intent);

        } else if (id == R.id.nav_feedback) {

            // ACTION_SENDTO with a mailto URI limits handlers to email apps. The subject and body
            // are prefilled, and the chooser lets the user pick the app.
            Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "support@quizbank.example", null));
            feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, "Biology Solved MCQs Application");
            feedbackIntent.putExtra(Intent.EXTRA_TEXT, "Feedback/Suggestions: \n");
            intent = Intent.createChooser(feedbackIntent, "Send email...");
            startActivity(intent);

        } else if (id == R.id.nav_privacypolicy) {

            // The policy screen opens only with a connection. Otherwise a long toast asks for one,
            // and the dashboard stays without finishing.
            if (isNetworkAvailable()) {

                intent = new Intent(this, PrivacyPolicyActivity.class);
                // Same finish-then-start order as the other replacing items.
                finish();
                startActivity(intent);

            } else {
                Toast.makeText(this, "Please Turn On Internet Connection", Toast.LENGTH_LONG).show();
            }

        } else if (id == R.id.nav_share) {

            // Plain-text ACTION_SEND through a chooser, so any app that accepts text can receive
            // the store link.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi!\n\nDownload Human Anatomy Solved MCQs-Android Applciation containing more than 95 thousands Solved MCQs of different subjects.\n\nDownload Link:\nhttps://play.google.com/store/apps/details?id=braritix.com.humananatomy");
            sendIntent.setType("text/plain");
            intent = Intent.createChooser(sendIntent, "Share via");
            startActivity(intent);

        } else if (id == R.id.nav_moreapps) {

            // ACTION_VIEW on an https URI goes to an app that handles such links; no chooser is
            // forced here.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);

        }

        // Looked up again by id rather than read from the drawerLayout field; both resolve to the
        // same view from the inflated layout.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Back first closes an open drawer and does nothing else. Only when the drawer is already
     * closed does it ask for confirmation. Yes calls the superclass back handling, which ends the
     * activity. No has a null listener, so it only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {

            drawer.closeDrawer(GravityCompat.START);

        } else {

            // The AppCompat builder is fully qualified because android.app.AlertDialog is already
            // imported for the alertBuilder field.
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Really Exit?")
                    .setMessage("Are you sure you want to exit?")
                    .setNegativeButton(android.R.string.no,null)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The qualified super call reaches AppCompatActivity's handler instead
                            // of this override, which would only show the dialog again.
                            DashboardActivity.super.onBackPressed();
                        }
                    }).create().show();

        }
    }

    /**
     * Opens the chosen database off the main thread and moves to SelectOptionActivity on success.
     * Callers must commit DB_NAME before calling execute(), because onPreExecute takes the file
     * name from shared preferences, not from the constructor. As an inner class, it reads and
     * writes the activity's fields directly.
     */
    public class DatabaseLoadTask extends AsyncTask<Void, Void, String> {

        private Context context;

        public DatabaseLoadTask(Context context) {
            this.context = context;
        }

        /**
         * Runs on the main thread before doInBackground. It builds the dialog, then loads dbName
         * and caseValue from the same "DATA" preferences the click handler just wrote. The dialog
         * is shown only after those values are in place.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            alertBuilder = new AlertDialog.Builder(DashboardActivity.this);

            progressDialog = new ProgressDialog(DashboardActivity.this);
            progressDialog.setTitle("Loading data ...");
            progressDialog.setMessage("Please wait ...");
            progressDialog.setIndeterminate(true);
            // Because setIndeterminate(true) is set, the bar animates without displaying the max
            // and progress values given here.
            progressDialog.setMax(100);
            progressDialog.setProgress(50);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Non-cancelable, so back cannot dismiss the dialog while the file is being opened.
            // While it is up, the modal dialog also keeps further card taps from reaching onClick.
            progressDialog.setCancelable(false);

            SharedPreferences sharedPreferences = getSharedPreferences("DATA", Context.MODE_PRIVATE);
            // Falls back to "0" when the key is missing. Every card case in onClick writes both
            // keys before starting a task.
            dbName = sharedPreferences.getString("DB_NAME", "0");
            caseValue = sharedPreferences.getString("CASE_VALUE", "0");

            progressDialog.show();
        }

        /**
         * Runs on a worker thread. Returns "Success" only after the helper has been built and a
         * query on it has completed. Any exception along the way is printed and turns into a null
         * result.
         */
        @Override
        protected String doInBackground(Void... voids) {

            try {

                // Built from the activity and the file name read in onPreExecute. dbName is
                // already set here, because onPreExecute finishes on the main thread before this
                // method starts.
                databaseHelper = new DatabaseHelper(DashboardActivity.this, dbName);

                // Opening a writable database and querying sqlite_master makes any failure to open
                // the chosen file happen here, on the background thread, rather than on the next
                // screen. Only success matters, so the cursor and the helper are closed at once
                // without being read.
                Cursor c = databaseHelper.getWritableDatabase().query("sqlite_master",
                        null, null, null, null, null, null);
                // Closing the cursor before the helper releases the query's resources before the
                // database itself is closed.
                c.close();
                databaseHelper.close();

                return "Success";

            } catch (Exception ex) {
                // Failures are only printed. The null return below is the sole signal
                // onPostExecute receives.
                ex.printStackTrace();
            }

            // Reached only through the catch, so null always means the construction, open or query
            // threw.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // The dialog closes either way; only the exact "Success" string from doInBackground
            // leads on to the next screen, on null the dashboard stays.
            progressDialog.dismiss();
            if ("Success".equals(result)) {
                Intent intent = new Intent(DashboardActivity.this, SelectOptionActivity.class);
                // SCREEN_FLAG is committed with this screen's tag before the next activity starts.
                // The value is therefore stored by the time that screen runs.
                SharedPreferences.Editor editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("SCREEN_FLAG", "DASHBOARD_ACTIVITY");
                editor.commit();
                startActivity(intent);
                // finish() comes after startActivity, so the dashboard leaves the back stack and
                // back from the next screen does not return here.
                finish();

            }
        }
    }

    /**
     * Maps each card id to a database file and a case number. Every case writes both to "DATA"
     * with commit(), which persists synchronously, then starts a new DatabaseLoadTask. An
     * AsyncTask can run only once, so each tap needs a fresh instance. For example, a tap on
     * cardviewOS stores CASE_VALUE "3" with its file name; onPreExecute reads "3" back into
     * caseValue, and doInBackground opens that file. Ids without a case fall through the switch,
     * and nothing happens.
     */
    @Override
    public void onClick(View view) {

        SharedPreferences.Editor editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
        switch (view.getId()) {

            // CASE_VALUE is kept as a string beside DB_NAME. The numbers do not follow card order,
            // so each case pairs its file and number by hand.
            case R.id.cardviewAnthropology:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "anthrapology_WithExplanations_11012024.sqlite");
                editor.putString("CASE_VALUE", "307");
                editor.commit();

                // Started only after commit() returns, so onPreExecute's read of DB_NAME sees this
                // tap's file rather than the previous one.
                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewBiologyEnglish:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "BiologyMCQs_06062023.sqlite");
                editor.putString("CASE_VALUE", "103");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewZoology:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "zoology_WithExplanations_09012024.sqlite");
                editor.putString("CASE_VALUE", "113");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewMicrobiolgy:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "microbiology_22062023.sqlite");
                editor.putString("CASE_VALUE", "122");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewBotany:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "botany_WithExplanations_09012024.sqlite");
                editor.putString("CASE_VALUE", "135");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewConceptsOfGenetics:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "conceptsofgenetics_25052022.sqlite");
                editor.putString("CASE_VALUE", "302");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewHumanAnatomy:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "humananotomy_WithExplanations_10012024.sqlite");
                editor.putString("CASE_VALUE", "125");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewNEETBiolgoy:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "neetBiology_WithExplanations_13012024.sqlite");
                editor.putString("CASE_VALUE", "314");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewEnvironmentalScience:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "ES_WithExplanations_10012024.sqlite");
                editor.putString("CASE_VALUE", "118");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewPharmacy:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "pharmacy_WithExplanations_11012024.sqlite");
                editor.putString("CASE_VALUE", "308");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewMedicalSciences:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "medicalscience_WithExplanations_11012024.sqlite");
                editor.putString("CASE_VALUE", "129");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewBiotechnology:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "biotechnology_WithExplanations_11012024.sqlite");
                editor.putString("CASE_VALUE", "25");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewBiologyHindi:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "BiologyTranslatedToHindiMCQs_03112023.sqlite");
                editor.putString("CASE_VALUE", "181");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewCellBiology:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "cellBiology_WithExplanations_08012024.sqlite");
                editor.putString("CASE_VALUE", "182");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewVirology:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "Virology_08012024.sqlite");
                editor.putString("CASE_VALUE", "183");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewMolecularBiology:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "molecularBiology_WithExplanations_08012024.sqlite");
                editor.putString("CASE_VALUE", "184");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewBioChemistry:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "Biochemistry_03012024.sqlite");
                editor.putString("CASE_VALUE", "185");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewEveryDayScience:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "everydayscience_07052023.sqlite");
                editor.putString("CASE_VALUE", "109");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            // The computing cases use CASE_VALUE "1" through "24", and the biology cases use other
            // numbers. Each number appears in exactly one case of this switch.
            case R.id.cardviewCompBasics:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "computerfundamentals_080320233.sqlite");
                editor.putString("CASE_VALUE", "1");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewNetworking:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "Networking_DataCom_24022023.sqlite");
                editor.putString("CASE_VALUE", "2");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewOS:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "OS_23022023.sqlite");
                editor.putString("CASE_VALUE", "3");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewDS:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "DATASTRUCTURESANDALGO_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "4");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewCPlusPlus:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "C++_29012023.sqlite");
                editor.putString("CASE_VALUE", "5");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewSE:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "softwareengineering_22022023.sqlite");
                editor.putString("CASE_VALUE", "6");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewOOP:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "OOP_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "7");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewjava:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "JAVA_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "8");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewDB:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "DATABASE_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "9");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewCOA:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "COA_DB_MCQs001.sqlite");
                editor.putString("CASE_VALUE", "10");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewDLD:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "DLD_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "11");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewCyberSecurity:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "DS_DB.sqlite");
                editor.putString("CASE_VALUE", "12");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewAI:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "AI_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "13");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewHTML:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "HTML_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "14");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewMicroProcessors:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "MICROPROCESSORS_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "15");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewEmbededSystems:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "EMBEDEDSYSTEMS_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "16");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewTOC:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "TOC_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "17");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewIOT:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "IOT_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "18");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewNetworkSecurity:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "NETWORKSECURITY_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "19");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewCloudComputing:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "CLOUDCOMPUTING_DB_MCQs.sqlite");
                editor.putString("CASE_VALUE", "20");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            // Professional communication takes "22" and math basics "21", so the numbers do not
            // follow the order of the cases either.
            case R.id.cardviewProfessionalComm:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "PCMCQsDB.sqlite");
                editor.putString("CASE_VALUE", "22");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewMathBasics:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "quantitativeaptitudedb.sqlite");
                editor.putString("CASE_VALUE", "21");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewCompilerDesign:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "COMPILERDESIGN_DB.sqlite");
                editor.putString("CASE_VALUE", "23");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

            case R.id.cardviewIntelligenceReasoning:

                editor = getSharedPreferences("DATA", Context.MODE_PRIVATE).edit();
                editor.putString("DB_NAME", "REASONING_DB.sqlite");
                editor.putString("CASE_VALUE", "24");
                editor.commit();

                new DatabaseLoadTask(DashboardActivity.this).execute();

                break;

        }
    }

    /**
     * Inflates the layout, binds every card and points it at this activity's onClick, then sets up
     * the contact buttons, the share button, the toolbar and the drawer toggle. If an id is
     * missing from activity_dashboard, findViewById returns null and the first call on that view
     * throws. The layout and these lookups must therefore change together.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        biologyEnglishCard = (CardView) findViewById(R.id.cardviewBiologyEnglish);
        zoologyCard = (CardView) findViewById(R.id.cardviewZoology);
        microbiologyCard = (CardView) findViewById(R.id.cardviewMicrobiolgy);
        botanyCard = (CardView) findViewById(R.id.cardviewBotany);
        conceptsOfGeneticsCard = (CardView) findViewById(R.id.cardviewConceptsOfGenetics);
        humanAnatomyCard = (CardView) findViewById(R.id.cardviewHumanAnatomy);
        neetBiologyCard = (CardView) findViewById(R.id.cardviewNEETBiolgoy);
        environmentalScienceCard = (CardView) findViewById(R.id.cardviewEnvironmentalScience);
        anthropologyCard = (CardView) findViewById(R.id.cardviewAnthropology);
        pharmacyCard = (CardView) findViewById(R.id.cardviewPharmacy);
        medicalSciencesCard = (CardView) findViewById(R.id.cardviewMedicalSciences);
        biotechnologyCard = (CardView) findViewById(R.id.cardviewBiotechnology);
        biologyHindiCard = (CardView) findViewById(R.id.cardviewBiologyHindi);
        cellBiologyCard = (CardView) findViewById(R.id.cardviewCellBiology);
        virologyCard = (CardView) findViewById(R.id.cardviewVirology);
        molecularBiologyCard = (CardView) findViewById(R.id.cardviewMolecularBiology);
        bioChemistryCard = (CardView) findViewById(R.id.cardviewBioChemistry);
        everyDayScienceCard=(CardView) findViewById(R.id.cardviewEveryDayScience);


        // Opens a WhatsApp send link with ACTION_VIEW. The URI carries the phone parameter, and
        // EXTRA_TEXT is attached alongside for a receiver that reads it.
        FloatingActionButton whatsappButton = findViewById(R.id.action1);
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Biology MCQs App:\n");
                whatsappIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + "03000000000"));
                startActivity(whatsappIntent);
            }
        });
        FloatingActionButton facebookButton = findViewById(R.id.action2);
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                // The link is computed on each click, so its form follows whether the Facebook app
                // is installed at that moment.
                final String urlFb = getFacebookUrl(DashboardActivity.this);
                facebookIntent.setData(Uri.parse(urlFb));
                startActivity(facebookIntent);
            }
        });
        FloatingActionButton emailButton = findViewById(R.id.action3);
        emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same mailto chooser as the drawer's feedback item, but with a different subject
                // line.
                Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "support@quizbank.example", null));
                feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Quiz Application");
                feedbackIntent.putExtra(Intent.EXTRA_TEXT, "Feedback/Suggestions: \n");
                startActivity(Intent.createChooser(feedbackIntent, "Send email..."));
            }
        });

        // Preloads the last saved selection. On a fresh install both values come back as "0".
        SharedPreferences sharedPreferences = getSharedPreferences("DATA", Context.MODE_PRIVATE);
        dbName = sharedPreferences.getString("DB_NAME", "0");
        caseValue = sharedPreferences.getString("CASE_VALUE", "0");

        // Computer Card
        compBasicsCard = (CardView) findViewById(R.id.cardviewCompBasics);
        networkingCard = (CardView) findViewById(R.id.cardviewNetworking);
        osCard = (CardView) findViewById(R.id.cardviewOS);
        dsCard = (CardView) findViewById(R.id.cardviewDS);
        cppCard = (CardView) findViewById(R.id.cardviewCPlusPlus);
        seCard = (CardView) findViewById(R.id.cardviewSE);
        oopCard = (CardView) findViewById(R.id.cardviewOOP);
        javaCard = (CardView) findViewById(R.id.cardviewjava);
        dbCard = (CardView) findViewById(R.id.cardviewDB);
        coaCard = (CardView) findViewById(R.id.cardviewCOA);
        dldCard = (CardView) findViewById(R.id.cardviewDLD);
        cyberSecurityCard = (CardView) findViewById(R.id.cardviewCyberSecurity);
        aiCard = (CardView) findViewById(R.id.cardviewAI);
        htmlCard = (CardView) findViewById(R.id.cardviewHTML);
        microProcessorsCard = (CardView) findViewById(R.id.cardviewMicroProcessors);
        embeddedSystemsCard = (CardView) findViewById(R.id.cardviewEmbededSystems);
        tocCard = (CardView) findViewById(R.id.cardviewTOC);
        iotCard = (CardView) findViewById(R.id.cardviewIOT);
        networkSecurityCard = (CardView) findViewById(R.id.cardviewNetworkSecurity);
        cloudComputingCard = (CardView) findViewById(R.id.cardviewCloudComputing);
        compilerDesignCard = (CardView) findViewById(R.id.cardviewCompilerDesign);
        intelligenceReasoningCard = (CardView) findViewById(R.id.cardviewIntelligenceReasoning);
        mathBasicsCard = (CardView) findViewById(R.id.cardviewMathBasics);
        professionalCommCard = (CardView) findViewById(R.id.cardviewProfessionalComm);

        // Biology Card
        biologyEnglishCard.setOnClickListener(this);
        zoologyCard.setOnClickListener(this);
        microbiologyCard.setOnClickListener(this);
        botanyCard.setOnClickListener(this);
        conceptsOfGeneticsCard.setOnClickListener(this);
        humanAnatomyCard.setOnClickListener(this);
        neetBiologyCard.setOnClickListener(this);
        environmentalScienceCard.setOnClickListener(this);
        anthropologyCard.setOnClickListener(this);
        pharmacyCard.setOnClickListener(this);
        medicalSciencesCard.setOnClickListener(this);
        biotechnologyCard.setOnClickListener(this);
        biologyHindiCard.setOnClickListener(this);
        cellBiologyCard.setOnClickListener(this);
        virologyCard.setOnClickListener(this);
        molecularBiologyCard.setOnClickListener(this);

        // Computer Card
        compBasicsCard.setOnClickListener(this);
        networkingCard.setOnClickListener(this);
        osCard.setOnClickListener(this);
        dsCard.setOnClickListener(this);
        cppCard.setOnClickListener(this);
        seCard.setOnClickListener(this);
        oopCard.setOnClickListener(this);
        javaCard.setOnClickListener(this);
        dbCard.setOnClickListener(this);
        coaCard.setOnClickListener(this);
        dldCard.setOnClickListener(this);
        cyberSecurityCard.setOnClickListener(this);
        aiCard.setOnClickListener(this);
        htmlCard.setOnClickListener(this);
        microProcessorsCard.setOnClickListener(this);
        embeddedSystemsCard.setOnClickListener(this);
        tocCard.setOnClickListener(this);
        iotCard.setOnClickListener(this);
        networkSecurityCard.setOnClickListener(this);
        cloudComputingCard.setOnClickListener(this);
        compilerDesignCard.setOnClickListener(this);
        intelligenceReasoningCard.setOnClickListener(this);
        mathBasicsCard.setOnClickListener(this);
        professionalCommCard.setOnClickListener(this);

        // These two biology cards are wired after the computing group. Registration order has no
        // effect, because onClick dispatches on view id.
        bioChemistryCard.setOnClickListener(this);
        everyDayScienceCard.setOnClickListener(this);

        // Navigation Drawer
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Looks up this app's own package. If NameNotFoundException is thrown, it is printed and
        // appVersionName stays null.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The material FloatingActionButton is fully qualified because the getbase class of the
        // same simple name is imported for the contact buttons.
        com.google.android.material.floatingactionbutton.FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Same ACTION_SEND chooser pattern as the drawer's share item, with slightly
                // different text.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi!\n\nDownload Human Anatomy Solved MCQs Bank-Android Application containing more than 95 thousands Solved MCQs.\n\nDownload Link:\nhttps://play.google.com/store/apps/details?id=braritix.com.humananatomy");
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
                startActivity(shareIntent);
            }
        });

        // The toggle links the toolbar's navigation icon to the drawer. Added as a drawer
        // listener, it tracks open and close. syncState sets its icon to the drawer's current
        // state once the activity is set up.
        drawerLayout = findViewById(R.id.drawer_layout);
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(
                this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer item taps go to onNavigationItemSelected, which closes the drawer itself after
        // handling them.
        navigationView.setNavigationItemSelectedListener(this);

        // Opens the drawer from the same START edge that onBackPressed and
        // onNavigationItemSelected close.
        menuIcon =findViewById(R.id.img_menu);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }
}
