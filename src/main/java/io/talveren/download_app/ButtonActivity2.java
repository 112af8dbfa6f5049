/*
 * Builds a launcher screen of site icons, where each tap starts one of several browsing activities
 * and passes the page address as the "Url" extra. The plain AdActivity routes also pass a
 * "siteType" tag. On create it applies the saved theme, asks AppUtils to fetch several remote
 * flags, and separately runs a Firebase Remote Config fetch. When that fetch succeeds and its
 * version string differs from current_version while SHOW_UPDATE contains "true", showUpdateDialog
 * offers an in-app APK download. A second update dialog appears at once if AppUtils already
 * reports its show-update flag. The static version and URL fields are shared state that the config
 * callback overwrites.
 */
package io.talveren.download_app;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.talveren.download_app.activities.updateapk;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.ThemeHelper;

public class ButtonActivity2 extends AppCompatActivity {
    public static final String Url = "url";
    public static final String siteType = "type";
    public static int CategoryClicked = -10;


    ImageView google;
    ImageView fbook;
    ImageView tok;
    ImageView kee;
    ImageView mo;
    ImageView chn;
    ImageView snap;
    ImageView bili;
    ImageView myspace;
    ImageView weibo;
    ImageView gaming;
    ImageView insta;
    ImageView tube2;
    ImageView vimeo;
    ImageView tumblr;
    ImageView meetup;
    ImageView nextdoor;
    ImageView tagged;
    ImageView weverse;
    ImageView flk;
    ImageView lindin;
    ImageView x;
    ImageView w;
    ImageView Pinterest;
    ImageView ama;
    ImageView flker;
    ImageView ebay;
    CardView youTubeCardView;
    ImageView use;
    ImageView use1;




    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    /**
     * current_version is compared against the remote APP_VERSION. appversion, showupdate and
     * appurl are defaults that the Remote Config callback replaces, and being static they stay
     * shared by every instance until the process ends.
     */
    public static String current_version = "5.0.0";
    public static String appversion = "4.0.0";
    public static String showupdate = "4.0.0";
    public static String appurl="https://downloads.example/app-update.apk";
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate so it is in place when the window and the content
        // view are built; set later, the layout would inflate under the manifest theme.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button2);

        // Every icon must be bound here before the listeners below are attached; an id missing
        // from activity_button2 leaves its field null, and the setOnClickListener call on it then
        // throws.
        google = findViewById(R.id.google);
        fbook = findViewById(R.id.fbook);
        tok = findViewById(R.id.tok);
        kee = findViewById(R.id.kee);
        mo = findViewById(R.id.mo);
        chn = findViewById(R.id.chn);
        bili = findViewById(R.id.bili);
        myspace = findViewById(R.id.myspace);
        snap = findViewById(R.id.snap);
        weibo = findViewById(R.id.weibo);
        gaming = findViewById(R.id.gaming);
        vimeo = findViewById(R.id.vimeo);
        tumblr = findViewById(R.id.tumblr);
        meetup = findViewById(R.id.meetup);
        nextdoor = findViewById(R.id.nextdoor);
        tagged = findViewById(R.id.tagged);
        weverse = findViewById(R.id.weverse);
        flk = findViewById(R.id.flk);
        insta = findViewById(R.id.insta);
        lindin = findViewById(R.id.lindin);
        x = findViewById(R.id.x);
        w = findViewById(R.id.w);
        Pinterest = findViewById(R.id.Pinterest);
        ama = findViewById(R.id.ama);
        flker = findViewById(R.id.flker);
        ebay = findViewById(R.id.ebay);
        tube2 = findViewById(R.id.tube2);
        use = findViewById(R.id.use);
        use1 = findViewById(R.id.use1);


        // These fetches are started before the checks further down; isShowUpdateApp,
        // isShowYouTubeFeature and getUpdateAppUrl later read whatever AppUtils holds at the
        // moment they run.
        AppUtils.fetchBlockedChannels(this);
        AppUtils.fetchTurnOnDownload(this);
        AppUtils.fetchShowYouTubeFeature(this);
        AppUtils.fetchUpdateAppUrl(this);
        AppUtils.fetchShowUpdateApp(this);

        FirebaseApp.initializeApp(this);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 3600-second minimum interval, fetchAndActivate serves cached values when the last
        // fetch is under an hour old, so a changed remote version can take up to an hour to reach
        // a running install.
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings);
        // The listener is tied to this activity, so it is dropped if the activity stops before the
        // fetch completes; on failure the static fields keep their previous values and no dialog
        // is shown.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                appurl = mFirebaseRemoteConfig.getString("UPDATE_APK_URL");
                appversion = mFirebaseRemoteConfig.getString("APP_VERSION");
                // getString returns an empty string for a key with no value, so an unset
                // SHOW_UPDATE never contains "true" and the dialog stays hidden even though an
                // empty APP_VERSION differs from current_version.
                showupdate = mFirebaseRemoteConfig.getString("SHOW_UPDATE");

                // Show the update dialog when the remote version differs and updates are enabled
                if (!appversion.equals(current_version) && showupdate.contains("true")) {
                    // The test is string inequality, not ordering: a remote "4.9.0" shows the
                    // dialog just as "5.1.0" does, while "5.0.0" with SHOW_UPDATE "true" shows
                    // nothing.
                    showUpdateDialog();
                }
            }
        });

        // This dialog is independent of showUpdateDialog, so both can appear. setCancelable(false)
        // keeps back presses and outside taps from closing it, and its button's click does not
        // dismiss it either.
        if(AppUtils.isShowUpdateApp(this)) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_updates);
            dialog.setCancelable(false);
            // The transparent background lets the layout's own card shape show, and the width is
            // set after setContentView so the dialog spans the screen while its height follows the
            // content.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            CardView buttonUpdate = dialog.findViewById(R.id.button_update_dialog_update);
            buttonUpdate.setOnClickListener(v -> {
                // If no installed app handles this VIEW intent for the parsed address,
                // startActivity throws ActivityNotFoundException.
                Intent intentUpdate = new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.getUpdateAppUrl(this)));
                startActivity(intentUpdate);
            });

            dialog.show();
        }



        youTubeCardView = findViewById(R.id.youtube_cardview);
        // Both calls read the same flag: true gives VISIBLE at alpha 1.0, and false gives GONE,
        // which removes the card from layout, with alpha 0.5.
        youTubeCardView.setVisibility(AppUtils.isShowYouTubeFeature(this) ? View.VISIBLE : View.GONE);
        youTubeCardView.setAlpha(AppUtils.isShowYouTubeFeature(this) ? 1.0f : 0.5f);


        // Each lambda handler in this group starts AdActivity with the page address under "Url"
        // and a short site tag under "siteType". The tag, not the field name, is what AdActivity
        // receives; for example, x sends "twitter".
        google.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://www.google.com/");
            intent.putExtra("siteType", "google");
            startActivity(intent);
        });
        kee.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://openai.com/");
            intent.putExtra("siteType", "openai");
            startActivity(intent);
        });
        mo.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://mojapp.in/");
            intent.putExtra("siteType", "mojapp");

           startActivity(intent);
        });
        chn.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://chingari.io/post/latest");
            intent.putExtra("siteType", "chingari");

            startActivity(intent);
        });
        vimeo.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://vimeo.com/");
            intent.putExtra("siteType", "vimeo");

            startActivity(intent);
        });
        tumblr.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://www.tumblr.com/");
            intent.putExtra("siteType", "tumblr");

            startActivity(intent);
        });
        meetup.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://www.meetup.com/");
            intent.putExtra("siteType", "meetup");

            startActivity(intent);
        });
        nextdoor.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://nextdoor.com/");
            intent.putExtra("siteType", "nextdoor");

            startActivity(intent);
        });
        tagged.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://www.tagged.com/");
            intent.putExtra("siteType", "tagged");

            startActivity(intent);
        });
        weverse.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://weverse.io/");
            intent.putExtra("siteType", "weverse");

            startActivity(intent);
        });
        flk.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://www.bitchute.com/");
            intent.putExtra("siteType", "bitchute");

            startActivity(intent);
        });
        lindin.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://www.linkedin.com/");
            intent.putExtra("siteType", "linkedin");

            startActivity(intent);
        });
        x.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://www.threads.com/");
            intent.putExtra("siteType", "twitter");

            startActivity(intent);
        });
        Pinterest.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://ifunny.co/");
            intent.putExtra("siteType", "ifunny");

            startActivity(intent);
        });
        w.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://www.wikipedia.org/");
            intent.putExtra("siteType", "wikipedia");

            startActivity(intent);
        });
        ama.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://www.amazon.com/");
            intent.putExtra("siteType", "amazon");

            startActivity(intent);
        });
        flker.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://www.flipkart.com/");
            intent.putExtra("siteType", "flipkart");

            startActivity(intent);
        });
        weibo.setOnClickListener(v -> {

            Intent intent = new Intent(this, AdActivity.class);
            intent.putExtra("Url", "https://m.weibo.cn/");
            intent.putExtra("siteType", "weibo");

            startActivity(intent);
        });
        // use and use1 open GamingActivity with a fixed video address and no siteType extra.
        use.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (ButtonActivity2.this, GamingActivity.class);
                startActivity(intent.putExtra("Url","https://youtu.be/XZz1UgkB6RI?si=xD0dlAIMpc-iep1R"));
            }
        });
        use1.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (ButtonActivity2.this, GamingActivity.class);
                startActivity(intent.putExtra("Url","https://www.youtube.com/shorts/ONdLX1h3uLs"));
            }
        });


        // These handlers route to the numbered AdActivity variants and pass only "Url"; snap and
        // insta both go to AdActivity4 with different addresses.
        fbook.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (ButtonActivity2.this, AdActivity9.class);
                startActivity(intent.putExtra("Url","https://www.facebook.com/"));
            }});
        tube2.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (ButtonActivity2.this, AdActivity8.class);
                startActivity(intent.putExtra("Url","https://www.youtube.com/"));
            }});
        myspace.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (ButtonActivity2.this, AdActivity7.class);
                startActivity(intent.putExtra("Url","https://imgur.com/"));
            }});
        youTubeCardView.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The card starts AdActivity3 with no extras at all, unlike every other handler
                // here.
                Intent intent = new Intent (ButtonActivity2.this, AdActivity3.class);
                startActivity(intent);
                fileList();
            }});
        tok.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (ButtonActivity2.this, AdActivity6.class);
                startActivity(intent.putExtra("Url","https://www.tiktok.com/"));
            }});
        bili.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (ButtonActivity2.this, AdActivity5.class);
                startActivity(intent.putExtra("Url","https://www.bilibili.com/"));
            }});
        snap.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (ButtonActivity2.this, AdActivity4.class);
                startActivity(intent.putExtra("Url","https://www.snapchat.com/"));
            }});
        insta.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (ButtonActivity2.this, AdActivity4.class);
                startActivity(intent.putExtra("Url","https://www.instagram.com/"));
            }});

        // ebay goes to plain AdActivity but without a siteType extra, unlike the other AdActivity
        // handlers above.
        ebay.setOnClickListener(view -> {

            Intent intent = new Intent (ButtonActivity2.this, AdActivity.class);
            startActivity(intent.putExtra("Url","https://www.ebay.com/"));
        });


        gaming.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent (ButtonActivity2.this, AdActivity2.class);
                startActivity(intent.putExtra("Url","https://www.facebook.com/gaming/play?store_visit_source=games_bookmark"));
            }
        });



    }


    /**
     * Builds the in-app update prompt from dialog_update. The update button hands appurl to
     * updateapk for download, and the two other buttons open MainActivity_ai at fixed addresses.
     */
    private void showUpdateDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // A null parent means root layout params from the XML are not applied; AlertDialog
        // supplies the container through setView.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_update, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        // Back presses and outside taps do not close it, and none of its three buttons dismisses
        // it.
        alertDialog.setCancelable(false);
        Button btnUpdate = view.findViewById(R.id.updatedialog);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateapk updateapk = new updateapk(ButtonActivity2.this);
                String filename = "new version";
                // appurl is read when the button is clicked, so it carries whatever value the most
                // recent config callback stored.
                updateapk.startDownloadingApk(appurl,filename);
            }
        });
        alertDialog.show();
        // Wiring these buttons after show() still works: all of this runs on the main thread
        // before any touch on the dialog can be processed.
        Button website = view.findViewById(R.id.website);
        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ButtonActivity2.this, MainActivity_ai.class);
                startActivity(intent.putExtra("Url", "https://downloads.example/"));
            }
        });
        Button website2 = view.findViewById(R.id.website2);
        website2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ButtonActivity2.this, MainActivity_ai.class);
                startActivity(intent.putExtra("Url", "https://www.youtube.com/shorts/ONdLX1h3uLs"));
            }
        });

    }

    /**
     * Builds the same intent as the inline AdActivity handlers, using the same "Url" and
     * "siteType" keys.
     */
    private void openAdPage(String url, String siteType) {
        Intent intent = new Intent(this, AdActivity.class);
        intent.putExtra("Url", url);
        intent.putExtra("siteType", siteType);
        startActivity(intent);
    }




    /**
     * Loads the consent form and shows it only while the consent status is REQUIRED. It relies on
     * consentInformation already being assigned when it is called.
     */
    private void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    this.consentForm = consentForm;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        this.consentForm.show(
                                this,
                                formError -> {
                                    // Handle dismissal by reloading form.
                                    consentInformation.getConsentStatus();
                                    // The show callback runs when the form is dismissed; this
                                    // reload displays the form again only if the status is still
                                    // REQUIRED, otherwise the loaded form is just kept.
                                    loadForm();
                                });


                    }
                },
                formError -> Log.d("APP", formError.getMessage() + " - " + formError.getErrorCode())
        );
    }




}
