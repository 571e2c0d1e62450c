/*
 * Shows a list of Subject rows in a RecyclerView, lets a text filter narrow the list, and turns a
 * tap on a row into a saved database choice followed by a background check of that database. On a
 * tap, the row's trimmed name is compared with fixed strings. A database match writes DB_NAME and
 * CASE_VALUE to the "DATA" preferences and starts a DatabaseLoadTask, while the two dashboard
 * names write only CASE_VALUE and open DashboardActivity directly. The task reads those
 * preferences back into adapter fields, opens the named database off the main thread, and on
 * success records SCREEN_FLAG and replaces the current activity with SelectOptionActivity. The
 * Context given to the adapter must be an Activity, because it is cast to one for preferences,
 * dialogs and navigation.
 */
package braritix.com.humananatomy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import data.DatabaseHelper;
import data.Subject;

/**
 * Implements Filterable through the single filter field that getFilter returns. The row binding
 * and the click handler both read from subjects, so filtering changes which Subject a given
 * position refers to.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> implements Filterable {

    /**
     * The list currently shown. The constructor keeps the caller's list object itself, so when
     * publishResults clears and refills it, that same list changes for the caller too.
     */
    ArrayList subjects;

    /**
     * Full, unfiltered copy made in the constructor. performFiltering always searches this list,
     * so a narrower search after a wider one still starts from every subject and not from the rows
     * already filtered out.
     */
    ArrayList allSubjects;

    /**
     * Cast to Activity wherever it is used; passing any other kind of Context makes those casts
     * throw ClassCastException.
     */
    Context context;

    private ClickListener clickListener;

    /**
     * Overwritten on every bind with the Subject at that position. The click handler does not read
     * it; it fetches subjects.get(position) again when the tap happens.
     */
    Subject selectedSubject;

    /**
     * dbHelper, progressDialog, dbName and caseValue belong to the adapter, not to a task. Each
     * DatabaseLoadTask's onPreExecute and verifyDatabase assign them, so they hold whatever the
     * most recently started task set.
     */
    DatabaseHelper dbHelper;
    AlertDialog.Builder alertBuilder;
    ProgressDialog progressDialog;
    /**
     * Copied from the DB_NAME preference in onPreExecute and used by verifyDatabase as the
     * database name. It is "0" when that key has never been written.
     */
    String dbName;
    /**
     * Copied from the CASE_VALUE preference in onPreExecute; it is "0" when the key is absent.
     */
    String caseValue;

    @Override
    public int getItemCount() {
        // Counts the shown list, so after a filter it is the number of matches, and 0 when nothing
        // matches.
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindSubject(holder, position);
    }


    /**
     * Fills one row from subjects.get(position) and attaches a new click listener to the card.
     * Rows are recycled, so every bind replaces the listener left by the Subject that holder
     * showed before.
     */
    public void bindSubject(final ViewHolder holder, final int position) {
        // The list is a raw ArrayList, so this cast assumes every element is a Subject; any other
        // element type throws ClassCastException here.
        selectedSubject = (Subject) subjects.get(position);
        // getImage is used as a drawable resource id, so it must name an existing resource.
        holder.imageView.setImageResource(selectedSubject.getImage());
        holder.titleView.setText(selectedSubject.getName());
        holder.countView.setText(selectedSubject.getMcqCount());
        // The listener captures the position given to this bind. publishResults calls
        // notifyDataSetChanged, which rebinds the visible rows and so installs listeners with
        // current positions.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dashIntent;
                // "DATA" is the same file that the task reads in onPreExecute and writes in
                // openSelectOption.
                SharedPreferences preferences = ((Activity) context).getSharedPreferences("DATA", Context.MODE_PRIVATE);
                // One editor serves whichever branch matches; each branch commits its own puts
                // before acting on them.
                SharedPreferences.Editor editor = preferences.edit();
                // Names are compared with equals after trim. Leading and trailing whitespace in
                // the stored name is ignored, but case and every inner character must match
                // exactly, so "physics" would not match "Physics". getName must not return null,
                // because trim is called on it. A name that matches no literal writes nothing and
                // starts nothing.
                if (((Subject) subjects.get(position)).getName().trim().equals("Biology Dashboard")) {
                    // The dashboard route stores CASE_VALUE "0" and leaves DB_NAME as whatever an
                    // earlier tap wrote; no database task runs on this path.
                    editor.putString("CASE_VALUE", "0");
                    editor.commit();
                    // Calling finish after startActivity closes the list screen, so Back from
                    // DashboardActivity does not return to it.
                    dashIntent = new Intent(context, DashboardActivity.class);
                    ((Activity) context).startActivity(dashIntent);
                    ((Activity) context).finish();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Computer Science")) {
                    editor.putString("CASE_VALUE", "0");
                    editor.commit();
                    dashIntent = new Intent(context, DashboardActivity.class);
                    ((Activity) context).startActivity(dashIntent);
                    ((Activity) context).finish();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Pakistan Current Affairs")) {
                    // Every database branch has the same shape: store the file name and a
                    // CASE_VALUE string, commit, then start a fresh DatabaseLoadTask on the same
                    // Activity.
                    editor.putString("DB_NAME", "pakcurrentaffaries_24012023.sqlite");
                    editor.putString("CASE_VALUE", "99");
                    // commit writes synchronously before execute is called. onPreExecute then runs
                    // on this thread and reads DB_NAME back, so the task sees this subject's file
                    // name rather than one from an earlier tap.
                    editor.commit();
                    // A new task is created per tap because an AsyncTask instance can be executed
                    // only once.
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("General Knowledge")) {
                    editor.putString("DB_NAME", "generalknowledge_14032023.sqlite");
                    editor.putString("CASE_VALUE", "100");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Pakistan Studies")) {
                    editor.putString("DB_NAME", "pakstudies_11032023.sqlite");
                    editor.putString("CASE_VALUE", "101");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Islamic Studies")) {
                    editor.putString("DB_NAME", "islamicstudies_31032023.sqlite");
                    editor.putString("CASE_VALUE", "102");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Biology")) {
                    editor.putString("DB_NAME", "BiologyMCQs_06062023.sqlite");
                    editor.putString("CASE_VALUE", "103");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("\u091c\u0940\u0935\u0935\u093f\u091c\u094d\u091e\u093e\u0928 \u090f\u092e\u0938\u0940\u0915\u094d\u092f\u0942")) {
                    editor.putString("DB_NAME", "BiologyTranslatedToHindiMCQs_03112023.sqlite");
                    editor.putString("CASE_VALUE", "181");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Physics")) {
                    editor.putString("DB_NAME", "physicsmcqsdb_08042023.sqlite");
                    editor.putString("CASE_VALUE", "104");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Chemistry")) {
                    editor.putString("DB_NAME", "Chemistry_12062023.sqlite");
                    editor.putString("CASE_VALUE", "105");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("English Language Basics")) {
                    editor.putString("DB_NAME", "englishbasics_06052023.sqlite");
                    editor.putString("CASE_VALUE", "106");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Mathematics/Quantitative Aptitude")) {
                    editor.putString("DB_NAME", "quantitativeaptitudedb.sqlite");
                    editor.putString("CASE_VALUE", "107");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Economics")) {
                    editor.putString("DB_NAME", "Economics_MCQsDB.sqlite");
                    editor.putString("CASE_VALUE", "108");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Everyday Science")) {
                    editor.putString("DB_NAME", "everydayscience_07052023.sqlite");
                    editor.putString("CASE_VALUE", "109");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Political Science")) {
                    editor.putString("DB_NAME", "PoliticalScience_12082022.sqlite");
                    editor.putString("CASE_VALUE", "110");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                // The branches from here on are separate if statements rather than else-if. Every
                // literal in the handler is different, so one name still runs at most one branch,
                // but each later test is evaluated on every tap.
                if (((Subject) subjects.get(position)).getName().trim().equals("English Literature")) {
                    editor.putString("DB_NAME", "englishliterature_30042023.sqlite");
                    editor.putString("CASE_VALUE", "111");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Agriculture Engineering")) {
                    editor.putString("DB_NAME", "AgricultureMCQsDB.sqlite");
                    editor.putString("CASE_VALUE", "112");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Zoology")) {
                    editor.putString("DB_NAME", "zoologydb_23022023.sqlite");
                    editor.putString("CASE_VALUE", "113");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Geography")) {
                    editor.putString("DB_NAME", "Geography_Solved_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "114");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Electrical Engineering")) {
                    editor.putString("DB_NAME", "ELECTRICALENGINEERINGMCQSBANK100.sqlite");
                    editor.putString("CASE_VALUE", "115");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Sociology")) {
                    editor.putString("DB_NAME", "Sociology_21022023.sqlite");
                    editor.putString("CASE_VALUE", "116");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Pedagogy")) {
                    editor.putString("DB_NAME", "pedagogy_01042023.sqlite");
                    editor.putString("CASE_VALUE", "117");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }

                // CASE_VALUE strings from "1" to "25" appear only in the branches from here
                // through Biotechnology. The handler stores them as plain strings and does not
                // read them itself.
                if (((Subject) subjects.get(position)).getName().trim().equals("Computer Basics/Fundamentals")) {
                    editor.putString("DB_NAME", "computerfundamentals_080320233.sqlite");
                    editor.putString("CASE_VALUE", "1");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Data Communication & Networking")) {
                    editor.putString("DB_NAME", "NETWORKING_DB_MCQs400.sqlite");
                    editor.putString("CASE_VALUE", "2");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Operating Systems Concepts")) {
                    editor.putString("DB_NAME", "OS_DB_MCQs999.sqlite");
                    editor.putString("CASE_VALUE", "3");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Data Structures & Algorithms")) {
                    editor.putString("DB_NAME", "DATASTRUCTURESANDALGO_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "4");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("C++ (C Plus Plus)")) {
                    editor.putString("DB_NAME", "C++_29012023.sqlite");
                    editor.putString("CASE_VALUE", "5");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Software Engineering")) {
                    editor.putString("DB_NAME", "softwareengineering_22022023.sqlite");
                    editor.putString("CASE_VALUE", "6");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Object Oriented Programming (OOP)")) {
                    editor.putString("DB_NAME", "OOP_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "7");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("JAVA Programming")) {
                    editor.putString("DB_NAME", "JAVA_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "8");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Database Management Systems")) {
                    editor.putString("DB_NAME", "DATABASE_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "9");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Computer Organization & Architecture")) {
                    editor.putString("DB_NAME", "COA_DB_MCQs001.sqlite");
                    editor.putString("CASE_VALUE", "10");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Digital Logic Design")) {
                    editor.putString("DB_NAME", "DLD_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "11");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Cyber Security")) {
                    editor.putString("DB_NAME", "DS_DB.sqlite");
                    editor.putString("CASE_VALUE", "12");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Artificial Intelligence")) {
                    editor.putString("DB_NAME", "AI_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "13");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("HTML")) {
                    editor.putString("DB_NAME", "HTML_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "14");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Microprocessors")) {
                    editor.putString("DB_NAME", "MICROPROCESSORS_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "15");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Embedded Systems")) {
                    editor.putString("DB_NAME", "EMBEDEDSYSTEMS_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "16");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Theory of Automata & Computation")) {
                    editor.putString("DB_NAME", "TOC_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "17");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Internet of Things (Iot)")) {
                    editor.putString("DB_NAME", "IOT_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "18");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Network Security")) {
                    editor.putString("DB_NAME", "NETWORKSECURITY_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "19");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Cloud Computing")) {
                    editor.putString("DB_NAME", "CLOUDCOMPUTING_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "20");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                // The CASE_VALUE order does not follow the order of the tests: "23" here, "24"
                // next, then "22". Each value is linked to its subject only by the pair written in
                // its own branch.
                if (((Subject) subjects.get(position)).getName().trim().equals("Compiler Design")) {
                    editor.putString("DB_NAME", "COMPILERDESIGN_DB.sqlite");
                    editor.putString("CASE_VALUE", "23");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Intelligence & Reasoning")) {
                    editor.putString("DB_NAME", "REASONING_DB.sqlite");
                    editor.putString("CASE_VALUE", "24");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Professional Communication")) {
                    editor.putString("DB_NAME", "PCMCQsDB.sqlite");
                    editor.putString("CASE_VALUE", "22");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Environmental Science")) {
                    editor.putString("DB_NAME", "ES_DB_2302023.sqlite");
                    editor.putString("CASE_VALUE", "118");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Law & Judiciary")) {
                    editor.putString("DB_NAME", "pakjudiciaryandlaw_06032023.sqlite");
                    editor.putString("CASE_VALUE", "119");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Geology")) {
                    editor.putString("DB_NAME", "GEOLOGY_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "120");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("World Current Affairs")) {
                    editor.putString("DB_NAME", "worldCurrentAffairs_DB_13122022.sqlite");
                    editor.putString("CASE_VALUE", "121");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Microbiology")) {
                    editor.putString("DB_NAME", "microbiology_22062023.sqlite");
                    editor.putString("CASE_VALUE", "122");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Journalism")) {
                    editor.putString("DB_NAME", "JOURNALISM_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "123");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Civil Engineering")) {
                    editor.putString("DB_NAME", "CivilEngineeringMCQsDB.sqlite");
                    editor.putString("CASE_VALUE", "124");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                if (((Subject) subjects.get(position)).getName().trim().equals("Human Anatomy")) {
                    editor.putString("DB_NAME", "HUMANANATOMY_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "125");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }
                // A new if/else-if chain starts at Biotechnology and runs to the end of the
                // handler; within it, testing stops at the first match.
                if (((Subject) subjects.get(position)).getName().trim().equals("Biotechnology")) {
                    editor.putString("DB_NAME", "BIOTECH_DB_MCQs.sqlite");
                    editor.putString("CASE_VALUE", "25");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("General Awareness")) {
                    editor.putString("DB_NAME", "india_gen_awareness_db.sqlite");
                    editor.putString("CASE_VALUE", "126");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Indian History")) {
                    editor.putString("DB_NAME", "IndianHistory.sqlite");
                    editor.putString("CASE_VALUE", "127");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Indian Politics")) {
                    editor.putString("DB_NAME", "indian_politics_db.sqlite");
                    editor.putString("CASE_VALUE", "128");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Medical Sciences")) {
                    editor.putString("DB_NAME", "medicalsciencedb.sqlite");
                    editor.putString("CASE_VALUE", "129");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Mechanical Engineering")) {
                    editor.putString("DB_NAME", "mechanicalengineeringdb.sqlite");
                    editor.putString("CASE_VALUE", "136");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Statistics MCQs")) {
                    editor.putString("DB_NAME", "statisticsdb.sqlite");
                    editor.putString("CASE_VALUE", "137");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Marketing MCQs")) {
                    editor.putString("DB_NAME", "marketingdb.sqlite");
                    editor.putString("CASE_VALUE", "138");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Finance & Treasury")) {
                    editor.putString("DB_NAME", "financedb.sqlite");
                    editor.putString("CASE_VALUE", "139");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Financial Management")) {
                    editor.putString("DB_NAME", "financialmanagementdb.sqlite");
                    editor.putString("CASE_VALUE", "140");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Insurance MCQs")) {
                    editor.putString("DB_NAME", "insurancedb.sqlite");
                    editor.putString("CASE_VALUE", "141");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Costing & Accounting")) {
                    editor.putString("DB_NAME", "costingandaccountingdb.sqlite");
                    editor.putString("CASE_VALUE", "142");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Psychology MCQs")) {
                    editor.putString("DB_NAME", "psychology_01072022.sqlite");
                    editor.putString("CASE_VALUE", "143");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Urdu General Knowledge")) {
                    editor.putString("DB_NAME", "MCQsInUrduDB.sqlite");
                    editor.putString("CASE_VALUE", "144");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Urdu Language MCQs")) {
                    editor.putString("DB_NAME", "UrduLanguageMCQs.sqlite");
                    editor.putString("CASE_VALUE", "145");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("\u0627\u0633\u0644\u0627\u0645\u06cc\u0627\u062a/\u0627\u0633\u0644\u0627\u0645\u06a9 \u0627\u0633\u0679\u0688\u06cc\u0632")) {
                    editor.putString("DB_NAME", "islamicstudies_urdu_17052022.sqlite");
                    editor.putString("CASE_VALUE", "130");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("\u0633\u0627\u0628\u0642\u06c1 \u062d\u0644 \u0634\u062f\u06c1  \u067e\u0631\u0686\u06c1 \u062c\u0627\u062a \u0644\u06cc\u06a9\u0686\u0631\u0631\u0627\u0633\u0644\u0627\u0645\u06cc\u0627\u062a")) {
                    editor.putString("DB_NAME", "pastpapersmcqs_16052022.sqlite");
                    editor.putString("CASE_VALUE", "131");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Education")) {
                    editor.putString("DB_NAME", "educationDB_19052022.sqlite");
                    editor.putString("CASE_VALUE", "132");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Physical Education & Sports Sciences")) {
                    editor.putString("DB_NAME", "HealthPhysicalEducationDB_21052022.sqlite");
                    editor.putString("CASE_VALUE", "133");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Urdu MCQs (\u0627\u0631\u062f\u0648)")) {
                    editor.putString("DB_NAME", "urdu_vpreps_mcqtimes_09032023.sqlite");
                    editor.putString("CASE_VALUE", "134");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();

                } else if (((Subject) subjects.get(position)).getName().trim().equals("Botany")) {
                    editor.putString("DB_NAME", "botanymcqsdb_22052022.sqlite");
                    editor.putString("CASE_VALUE", "135");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("\u0623\u0633\u0626\u0644\u0629 \u0627\u0644\u0644\u063a\u0629 \u0627\u0644\u0639\u0631\u0628\u064a\u0629\n(\u0639\u0631\u0628\u06cc \u0632\u0628\u0627\u0646 \u06a9\u06d2 \u0633\u0648\u0627\u0644\u0627\u062a)")) {
                    editor.putString("DB_NAME", "arabiclanguagmcqsdb_22052022.sqlite");
                    editor.putString("CASE_VALUE", "301");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Concepts of Genetics")) {
                    editor.putString("DB_NAME", "conceptsofgenetics_25052022.sqlite");
                    editor.putString("CASE_VALUE", "302");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Library Sciences")) {
                    editor.putString("DB_NAME", "librarysciences_29062022.sqlite");
                    editor.putString("CASE_VALUE", "303");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Information & Communication Technology")) {
                    editor.putString("DB_NAME", "ict_06072022.sqlite");
                    editor.putString("CASE_VALUE", "304");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("International Relations")) {
                    editor.putString("DB_NAME", "IR_24012023.sqlite");
                    editor.putString("CASE_VALUE", "305");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Archealogy")) {
                    editor.putString("DB_NAME", "archeology_02022023.sqlite");
                    editor.putString("CASE_VALUE", "306");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Anthropology & Human Diversity")) {
                    editor.putString("DB_NAME", "anthrapology_03022023.sqlite");
                    editor.putString("CASE_VALUE", "307");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Pharmacy")) {
                    editor.putString("DB_NAME", "Pharmacy_04022023.sqlite");
                    editor.putString("CASE_VALUE", "308");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Chemical Engineering")) {
                    editor.putString("DB_NAME", "chemicalengineeringdb.sqlite");
                    editor.putString("CASE_VALUE", "309");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Past Papers")) {
                    editor.putString("DB_NAME", "pastpapers_01032023.sqlite");
                    editor.putString("CASE_VALUE", "310");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("General Science")) {
                    editor.putString("DB_NAME", "generalscience_18032023.sqlite");
                    editor.putString("CASE_VALUE", "311");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Sindhi - \u0633\u0646\u068c\u064a")) {
                    editor.putString("DB_NAME", "sindhi_30032023.sqlite");
                    editor.putString("CASE_VALUE", "312");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("Human Resource Management")) {
                    editor.putString("DB_NAME", "humanresourcemanagement_01042023.sqlite");
                    editor.putString("CASE_VALUE", "313");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                } else if (((Subject) subjects.get(position)).getName().trim().equals("NEET Biology")) {
                    editor.putString("DB_NAME", "biologyneetdb_29092022.sqlite");
                    editor.putString("CASE_VALUE", "314");
                    editor.commit();
                    new DatabaseLoadTask((Activity) context).execute();
                }

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with parent but with attachToRoot false: the parent supplies the layout params,
        // and RecyclerView adds the view itself when it lays out the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_row, parent, false);
        return new ViewHolder(view, clickListener);
    }

    /**
     * Caches the four views of one row so bindSubject does not look them up on each bind. If an id
     * is absent from subject_row, findViewById returns null and bindSubject throws
     * NullPointerException on that view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected ImageView imageView;
        protected TextView titleView;
        protected TextView countView;
        protected CardView cardView;

        public ViewHolder(View itemView, final ClickListener clickListener) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_id);
            titleView = itemView.findViewById(R.id.text_id);
            countView = itemView.findViewById(R.id.noOFMCQs);
            cardView = itemView.findViewById(R.id.cardViewRootlayout);
        }
    }

    /**
     * Affects only holders created afterwards, because onCreateViewHolder reads this field when
     * each holder is built.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the given list as subjects and copies it into allSubjects. The copy is shallow: both
     * lists hold the same Subject objects, but later additions to or removals from subjects do not
     * change allSubjects.
     */
    public SubjectAdapter(ArrayList subjects, Context context) {
        this.subjects = subjects;
        this.allSubjects = new ArrayList(subjects);
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        // Returns the same Filter on every call. Android's Filter runs performFiltering on a
        // worker thread and publishResults on the main thread.
        return filter;
    }

    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList filteredList = new ArrayList<Subject>();
            // Null or empty input restores every subject. For example, clearing the search box
            // gives the constraint "", and filteredList receives all of allSubjects.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allSubjects);
            } else {
                // The pattern is lowercased and trimmed, the name is only lowercased, and the test
                // is a substring match. For example, " CHEM" becomes "chem", which would keep both
                // "Chemistry" and "Chemical Engineering" in their original order. Input made only
                // of spaces trims to "", which every name contains, so it keeps everything.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (Subject item : (ArrayList<Subject>) allSubjects) {
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clears and refills the same list object instead of replacing it, so the caller's
            // list and the list the click handler reads stay the same object. allSubjects is not
            // touched.
            subjects.clear();
            subjects.addAll((List) results.values);
            // Rebinds every visible row, which also reattaches the click listeners with positions
            // that point into the new list.
            notifyDataSetChanged();
        }
    };


    /**
     * An inner class, so it reads and writes the adapter's dbName, dbHelper and progressDialog.
     * Order of calls: onPreExecute on the calling thread reads the preferences and shows the
     * dialog, doInBackground runs verifyDatabase on a worker thread, and onPostExecute passes the
     * result to openSelectOption on the main thread.
     */
    class DatabaseLoadTask extends AsyncTask<Void, Void, String> {

        /**
         * Shadows the adapter's context; inside the task, context means the Activity passed to
         * this task's constructor.
         */
        private Context context;

        /**
         * Opens the database named dbName through DatabaseHelper, queries sqlite_master with no
         * filter, and steps through every row. If all of that completes, it returns "Success". Any
         * exception from the helper, the open or the query is printed and turned into null, which
         * openSelectOption treats as failure.
         */
        protected String verifyDatabase(Void... params) {
            try {
                dbHelper = new DatabaseHelper((Activity) context, dbName);
                Cursor c = dbHelper.getWritableDatabase().query("sqlite_master", null,
                        null, null, null, null, null);
                // The empty loop reads each row to the end. The rows themselves are not used; only
                // whether reading them succeeds matters.
                while (c.moveToNext()) {
                }
                c.close();
                dbHelper.close();
                return "Success";
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        protected void openSelectOption(String result) {
            // The dialog closes either way; only "Success" moves on. On null the current screen
            // remains.
            progressDialog.dismiss();
            // Putting the constant first lets the null result of a failed check reach equals
            // without throwing.
            if ("Success".equals(result)) {
                Intent intent = new Intent(context, SelectOptionActivity.class);
                SharedPreferences sharedPreferences = ((Activity) context).getSharedPreferences("DATA", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("SCREEN_FLAG", "HOME_ACTIVITY");
                // SCREEN_FLAG is committed before startActivity, so the value is already stored
                // when SelectOptionActivity starts.
                editor.commit();
                ((Activity) context).startActivity(intent);
                ((Activity) context).finish();
            }
        }

        public DatabaseLoadTask(Context context) {
            this.context = context;
        }

        /**
         * Runs on a worker thread and passes verifyDatabase's "Success" or null unchanged to
         * onPostExecute.
         */
        protected String doInBackground(Void... params) {
            return verifyDatabase(params);
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread, where dismissing the dialog and starting activities are
            // allowed.
            openSelectOption(result);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the thread that called execute, before doInBackground starts, so dbName is
            // already set when verifyDatabase reads it.
            super.onPreExecute();
            alertBuilder = new AlertDialog.Builder((Activity) context);
            progressDialog = new ProgressDialog((Activity) context);
            progressDialog.setTitle("Loading data ...");
            progressDialog.setMessage("Please wait ...");
            progressDialog.setIndeterminate(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(50);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Back and outside taps cannot close the dialog. The only dismiss call is in
            // openSelectOption, when the check has finished.
            progressDialog.setCancelable(false);
            SharedPreferences sharedPreferences = ((Activity) context).getSharedPreferences("DATA", Context.MODE_PRIVATE);
            // The default "0" applies when the key is missing, as for DB_NAME before any database
            // branch has ever been tapped.
            dbName = sharedPreferences.getString("DB_NAME", "0");
            caseValue = sharedPreferences.getString("CASE_VALUE", "0");
            // Shown last, after the preferences are read; it stays up until openSelectOption
            // dismisses it.
            progressDialog.show();
        }
    }


    /**
     * Declares no methods; an instance can be passed to setClickListener and from there to each
     * new ViewHolder.
     */
    public interface ClickListener {
    }


}
