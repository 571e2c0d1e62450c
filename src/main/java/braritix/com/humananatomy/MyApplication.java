package braritix.com.humananatomy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Date;

/** Application class that initializes, loads and show ads when activities change states. */
public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private AppOpenAdManager appOpenAdManager;

    private Activity currentActivity;

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Created last. The callbacks registered above read appOpenAdManager, and it is set here
        // before any activity starts.
        appOpenAdManager = new AppOpenAdManager();
    }

    /** Interface definition for a callback to be invoked when an app open ad is complete. */
    public interface OnShowAdCompleteListener {
        void onComplete();
    }

    /** Inner class that loads and shows app open ads. */
    private class AppOpenAdManager {

        private AppOpenAd ad;
        private boolean isLoading;
        private boolean isShowing;

        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        private long loadTime;

        /**
         * Constructor.
         */
        public AppOpenAdManager() {
            this.isLoading = false;
            this.isShowing = false;
            this.ad = null;
            this.loadTime = 0;
        }

        /**
         * Request an ad.
         */
        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            }

            // Set before the request so a second call during loading returns early. Both callbacks
            // clear it, so a failed load is retried on the next call.
            isLoading = true;

            AppOpenAd.load(
                    context, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            isLoading = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.getMessage());
                        }

                        @Override
                        public void onAdLoaded(AppOpenAd appOpenAd) {
                            handleAdLoaded(appOpenAd);
                        }

                        public void handleAdLoaded(AppOpenAd ad) {
                            AppOpenAdManager.this.ad = ad;
                            isLoading = false;
                            // loadTime starts the validity window that wasLoadedWithin checks.
                            loadTime = (new Date()).getTime();

                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }
                    });
        }

        /** Check if ad exists and can be shown. */
        private boolean isAdAvailable() {
            // An ad counts as available for 4 hours after loading: 4 × 3,600,000 = 14,400,000 ms.
            // A null ad is never available, whatever loadTime holds.
            return ad != null && wasLoadedWithin(4);
        }

        /**
         * Passes a listener that does nothing, so callers get no notice of completion.
         */
        private void showAdIfAvailable(final Activity activity) {
            showAd(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onComplete() {
                        }
                    });
        }
        /**
         * Shows the ad if one isn't already showing.
         *
         * @param activity the activity that shows the app open ad
         * @param onShowAdCompleteListener the listener to be notified when an app open ad is complete
         */
        private void showAd(
                final Activity activity,
                final OnShowAdCompleteListener onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowing) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }
            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // The listener is told at once, before the load starts, so it never waits on a
                // network request.
                onShowAdCompleteListener.onComplete();
                loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");

            ad.setFullScreenContentCallback(new FullScreenContentCallback() {

                /** Called when the app open ad is dismissed. */
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The ad is dropped after dismissal, so isAdAvailable stays false until
                    // loadAd, started right away, stores a new one.
                    ad = null;
                    isShowing = false;

                    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                    onShowAdCompleteListener.onComplete();
                    loadAd(activity);
                }

                /** Called when the app open ad fails to show. */
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    ad = null;
                    isShowing = false;

                    Log.d(
                            "AppOpenAdManager",
                            "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    onShowAdCompleteListener.onComplete();
                    loadAd(activity);
                }

                /** Called when the app open ad is shown. */
                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                }
            });

            // Set before show, so onActivityStarted stops updating currentActivity while the ad is
            // up, and a second showAd returns early.
            isShowing = true;
            ad.show(activity);
        }

        /**
         * Utility method to check if ad was loaded less than n hours ago.
         */
        private boolean wasLoadedWithin(long numHours) {
            // Before any load, loadTime is 0 and the difference is the full epoch time, so the
            // check fails.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Shows in currentActivity, which is null until an activity has started.
        DefaultLifecycleObserver.super.onStart(owner);
        // Show the app open ad in the current activity.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

   }
