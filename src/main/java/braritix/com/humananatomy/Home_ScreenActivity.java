/*
 * Shows the app's home dashboard: a searchable list of subjects, an adaptive banner ad, a
 * navigation drawer, a share button and an optional notice dialog. onCreate builds three parallel
 * lists into Subject rows for SubjectAdapter, and the search box in onCreateOptionsMenu filters
 * that adapter as the user types. Drawer taps go to onNavigationItemSelected, whose update branch
 * sets the Firebase references and installed version name and then calls loadLatestVersion, which
 * reads app_version once. The reply either opens the store listing or shows a no-update dialog.
 * Back presses close an open drawer first, then ask before exiting.
 */
package braritix.com.humananatomy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import data.Subject;

public class Home_ScreenActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Built once per activity instance and reused by initAds for the banner load.
     */
    final AdRequest adRequest = new AdRequest.Builder().build();
    /**
     * Measures the default display so the banner can span the full screen width in the current
     * orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banners take their width in density-independent pixels, so the pixel width is
        // divided by the density; for example 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    Boolean flag = false;
    /**
     * versionRef, the two database fields and currentVersion are set only in the update branch of
     * onNavigationItemSelected, which has to run before loadLatestVersion uses them.
     */
    DatabaseReference versionRef;
    DatabaseReference keyAgentRef;
    FirebaseDatabase versionDatabase,keyDatabase;
    String currentVersion,latestVersion;
    private SubjectAdapter adapter;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private TextView menuButton;
    private DrawerLayout drawerLayout;
    private FrameLayout adContainer;
    private AdView adView;
    /**
     * subjectNames, mcqCounts and subjectIcons are parallel raw lists: entry i of each makes up
     * the i-th Subject, so they must keep the same length and order.
     */
    private ArrayList subjectNames = new ArrayList<String>();
    private ArrayList mcqCounts = new ArrayList<String>();
    private ArrayList subjectIcons = new ArrayList<Integer>();
    /**
     * Holds the Subject rows handed to the adapter; filled once in onCreate.
     */
    private ArrayList subjectItems = new ArrayList<Subject>();


    /**
     * Stores the string form of dataSnapshot.getValue() under "NewVersion" in the "TOKEN" preferences,
     * then compares it with currentVersion. commit writes synchronously.
     */
    private void loadLatestVersion() {
        Log.w("AppgetData", "getDataMethodCalled");
        // A single-value listener reads app_version once and then detaches, so each tap on the
        // update item makes one fresh read; the callbacks run later on the main thread, after this
        // method has returned.
        versionRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w("AppNewVervalue", ""+databaseError.getMessage());
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.w("AppNewVervalue", ""+dataSnapshot.getValue());
                SharedPreferences.Editor edit = getSharedPreferences("TOKEN",
                        Activity.MODE_PRIVATE).edit();
                edit.putString("NewVersion", "" + dataSnapshot.getValue());
                Log.w("AppNewVervalue", ""+dataSnapshot.getValue());
                edit.commit();
                // Compared only once the answer to this request has arrived. An answer of "0"
                // skips both the store link and the dialog.
                latestVersion = "" + dataSnapshot.getValue();
                if (!latestVersion.equals("0")) {
                    // Versions are compared as decimal numbers, so both strings must parse with
                    // Float.valueOf: a current 1.2 against a latest 1.3 opens the store listing,
                    // while 1.3 against 1.3 or 1.2 shows the no-update dialog.
                    if (Float.valueOf(currentVersion) < Float.valueOf(latestVersion)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=braritix.com.humananatomy"));
                        startActivity(intent);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Home_ScreenActivity.this);
                        builder.setCancelable(false);//Can't dismiss dialog by clicking outside it
                        builder.setTitle("No update available");//Dialog Title
                        builder.setMessage("You have the latest version of this application installed");//Dialog Message
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        AlertDialog dialog = builder.create();//AlertDialog Object
                        dialog.show();
                    }
                }
            }
        });
    }
    /**
     * Returns false when there is no active network at all, because getActiveNetworkInfo then
     * gives null, or when the active network is not yet connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    private void initAds() {
        // Test device IDs
        List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
        // The request configuration is applied globally before the load, so requests from the
        // listed devices are served as test ads.
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // Use the adaptive ad size calculated from the screen width.
        AdSize adSize = getAdSize();
        // The size has to be set before loadAd; initAds relies on onCreate having already created
        // adView, set its unit ID and added it to the container.
        adView.setAdSize(adSize);

        // and now just load the ad
        adView.loadAd(adRequest);
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent sendIntent = null, intent = null;
        if (id == R.id.nav_updates) {
            // Database references and the installed version name are fetched again on every tap;
            // if the package lookup fails, currentVersion keeps whatever value it had before.
            keyDatabase = FirebaseDatabase.getInstance();//getting firebase database object
            versionDatabase = FirebaseDatabase.getInstance();
            keyAgentRef = keyDatabase.getReference("keyAgent");//getting firebase database reference for key
            versionRef = versionDatabase.getReference("app_version");
            try {
                currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;//getting app's current version
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Without a connection no read is started and only a toast is shown.
            if(isNetworkAvailable()) {
                loadLatestVersion();//get latest version from firebase database
            }else
            {
                Toast.makeText(this, "Please Turn On Internet Connection", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.nav_teamcredit) {
            intent = new Intent(this,TeamCreditActivity.class);
            // finish runs before startActivity so this screen leaves the back stack; pressing back
            // in the new screen will not land on this instance.
            finish();
            startActivity(intent);
        } else if (id == R.id.nav_usermanual) {
            intent = new Intent(this, UserManualActivity.class);
            finish();
            startActivity(intent);
        } else if (id == R.id.nav_feedback) {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "feedback@app.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Biology Solved MCQs Application");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Feedback/Suggestions: \n");
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        } else if (id == R.id.nav_privacypolicy) {
            // The privacy policy screen opens only when a network is connected; otherwise this
            // screen stays open and a toast is shown.
            if(isNetworkAvailable()) {
                intent = new Intent(this, PrivacyPolicyActivity.class);
                finish();
                startActivity(intent);
            }else
            {
                Toast.makeText(this, "Please Turn On Internet Connection", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.nav_share) {
            sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi!\n\nDownload Human Anatomy Solved MCQs-Android Applciation containing more than 95 thousands Solved MCQs of different subjects.\n\nDownload Link:\nhttps://play.google.com/store/apps/details?id=braritix.com.humananatomy");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share via"));

        } else if (id == R.id.nav_moreapps) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);
        }

        // Every branch falls through to here, so the drawer closes after any item, and returning
        // true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Only request code 100 is inspected, and only a result other than RESULT_OK is logged; every
     * other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (requestCode == 100) {

            // Log the result code when the request was not successful
            if (resultCode != RESULT_OK) {
                Log.w("Resultcode: ",""+resultCode);
            }
        }
    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer is closed first, so the exit question appears only once the drawer is
        // shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // The No button has no listener, so it only dismisses the dialog and the activity
            // stays open.
            new androidx.appcompat.app.AlertDialog.Builder(Home_ScreenActivity.this)
                    .setTitle("Really Exit?")
                    .setMessage("Are you sure you want to exit?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The qualified super call is needed inside the anonymous listener to
                            // reach the activity's parent method, running the default back
                            // handling that this override skipped.
                            Home_ScreenActivity.super.onBackPressed();
                        }
                    }).create().show();
        }
    }
    /**
     * Created only when the launch intent carries a data extra, as the intent built by
     * MyFirebaseMessagingService.showNotification does.
     */
    private Dialog customDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Starts the ads SDK with an empty completion callback; the banner set-up below does not
        // wait for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Gather the ad container.
        adContainer = findViewById(R.id.ad_view_container1);

        // Instantiate your ad view.
        adView = new AdView(this);
        // The unit ID must be set before the ad is loaded, which is why it comes before initAds.
        adView.setAdUnitId(getString(R.string.home_screen_ad));
        adContainer.addView(adView);
        initAds();
        Bundle b = getIntent().getExtras();
        // The dialog appears only if the data extra is present; a missing title extra gives null,
        // which the title view shows as empty text.
        if(b!=null && b.getString("data")!=null) {
            customDialog = new Dialog(Home_ScreenActivity.this);
            customDialog.setContentView(R.layout.custome);
            TextView emailUsButton = customDialog.findViewById(R.id.btn_emailus);
            emailUsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent email_intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","feedback@app.example", null));
                    email_intent.putExtra(Intent.EXTRA_SUBJECT, "Biology Solved MCQs Bank Application");
                    email_intent.putExtra(Intent.EXTRA_TEXT, "Your Feedback/Suggestions: \n");
                    startActivity(Intent.createChooser(email_intent, "Send email..."));
                }
            });
            TextView whatsappButton = customDialog.findViewById(R.id.btn_whatsapp);
            whatsappButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // this.number is the listener's own field declared after onClick, not a field
                    // of the activity.
                    Uri uri = Uri.parse("smsto:" + this.number);
                    Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    // Restricting the intent to one package means it resolves only when that app
                    // is installed.
                    smsIntent.setPackage("com.whatsapp");
                    startActivity(smsIntent);
                }
                String number = "+15550100000";
            });
            TextView tvTitle = customDialog.findViewById(R.id.tv_title);
            String title = b.getString("title");
            tvTitle.setText(title);
            TextView tvDescription = customDialog.findViewById(R.id.tv_message);
            String description = b.getString("data");
            tvDescription.setText(description);
            TextView btnClose = customDialog.findViewById(R.id.tv_close);
            // Not cancelable, so the close label is the only way to dismiss the dialog.
            customDialog.setCancelable(false);

            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });
            customDialog.show();
        }
        Toolbar toolbar = findViewById(R.id.toolbar);

        // setDisplayOptions replaces the whole option mask, so only the custom view from
        // abs_layout shows and the default title is hidden.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.abs_layout);
        // Fourteen entries; index i here matches mcqCounts and subjectIcons at the same index.
        subjectNames.add("Biology");
        subjectNames.add("जीववैज्ञान एमसीक्यू");
        subjectNames.add("NEET Biology");
        subjectNames.add("Zoology");
        subjectNames.add("Microbiology");
        subjectNames.add("Botany");
        subjectNames.add("Environmental Science");
        subjectNames.add("Concepts of Genetics");
        subjectNames.add("Medical Sciences");
        subjectNames.add("Human Anatomy");
        subjectNames.add("Biotechnology");
        subjectNames.add("Anthropology & Human Diversity");
        subjectNames.add("Pharmacy");
        subjectNames.add("Biology Dashboard");

        mcqCounts.add("16,000 MCQs");
        mcqCounts.add("16,000 एमसीक्यू");
        mcqCounts.add("26,000 MCQs");
        mcqCounts.add("10,000 MCQs");
        mcqCounts.add("4,000 MCQs");
        mcqCounts.add("5,000 MCQs");
        mcqCounts.add("3,000 MCQs");
        mcqCounts.add("1500 MCQs");
        mcqCounts.add("5,000 MCQs");
        mcqCounts.add("1,000 MCQs");
        mcqCounts.add("1,000 MCQs");
        mcqCounts.add("2,000 MCQs");
        mcqCounts.add("2,000 MCQs");
        mcqCounts.add("100K Solved MCQs");

        subjectIcons.add(R.drawable.logo_biology);
        subjectIcons.add(R.drawable.logo_biology);
        subjectIcons.add(R.drawable.logo_neetbiology);
        subjectIcons.add(R.drawable.logo_zoology);
        subjectIcons.add(R.drawable.logo_microbiology);
        subjectIcons.add(R.drawable.logo_botany);
        subjectIcons.add(R.drawable.logo_es);
        subjectIcons.add(R.drawable.logo_conceptsofgenetics);
        subjectIcons.add(R.drawable.logo_medicalscience);
        subjectIcons.add(R.drawable.logo_humananatomy);
        subjectIcons.add(R.drawable.logo_biotechnology);
        subjectIcons.add(R.drawable.logo_anthropology);
        subjectIcons.add(R.drawable.logo_pharmacy);
        subjectIcons.add(R.drawable.logo_dashboard);

        // The loop is bounded by mcqCounts, so subjectNames and subjectIcons need at least as many
        // entries or get throws IndexOutOfBoundsException; the casts are needed because the lists
        // are raw.
        for (int i = 0; i < mcqCounts.size(); i++) {
            subjectItems.add(new Subject((Integer) subjectIcons.get(i),
                    (String) subjectNames.get(i), (String) mcqCounts.get(i)));
        }

        //Floating Action Button
        FloatingActionButton fab = findViewById(R.id.fab);
        // Opens the system share chooser with a plain-text message holding the store link.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi!\n\nDownload Human Anatomy Solved MCQs Bank-Android Application containing more than 95 thousands Solved MCQs.\n\nDownload Link:\nhttps://play.google.com/store/apps/details?id=braritix.com.humananatomy");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        // Fixed size lets RecyclerView skip measuring its own bounds again when items change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives subjectItems; its filter is driven by the search box in
        // onCreateOptionsMenu.
        adapter = new SubjectAdapter(subjectItems, this);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new SubjectAdapter.ClickListener() {
        });
        //Navigation Drawer Menu Bar
        menuButton = findViewById(R.id.img_menu);
        // drawerLayout is assigned a few lines below; this works because a click can only arrive
        // after onCreate has finished.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer, and syncState matches that
        // icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer menu taps are routed to onNavigationItemSelected above.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Runs after onCreate, so adapter is already set when the search listener uses it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.subject_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search_action);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Keeps the search field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change in the text reruns the adapter filter, including an empty string
                // when the field is cleared; returning false leaves the default handling to the
                // SearchView.
                adapter.getFilter().filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra, because filtering has already happened while
                // typing.
                return false;
            }
        });

        return true;
    }

}
