/*
 * Launch screen: applies the theme, initializes the mobile ads SDK and fades in the logo, author
 * line and version text with one shared animation. A background thread then waits three seconds
 * before opening Home and finishing this screen. The thread is kept in a field so onDestroy can
 * stop that wait.
 */
package com.alratix.impararec;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alratix.impararec.utils.ManagerLightDarkMode;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.card.MaterialCardView;

import me.anwarshahriar.calligrapher.Calligrapher;

public class SplashScreen extends AppCompatActivity {

    Animation animation;
    MaterialCardView logo;
    TextView by, version;
    boolean ctrl;
    Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set theme
        ManagerLightDarkMode.setThemeActivity(this, getApplicationContext(), R.style.MaterialDarkThemeApp, R.style.MaterialThemeApp);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        //Initialize Mobile Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //SetFont
        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this, "RobotoRegular.ttf", true);

        //ElementiGrafici
        logo = findViewById(R.id.logo);
        by = findViewById(R.id.by);
        version = findViewById(R.id.versionSplash);
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);

        //StartAnimation
        logo.startAnimation(animation);
        by.startAnimation(animation);
        version.startAnimation(animation);

        //Thread
        thread = new Thread(){
            @Override
            public void run() {
                try {
                    // A 3000 ms wait; startActivity and finish then run on this background thread.
                    sleep(3000);
                    Intent Home = new Intent(getApplicationContext(), Home.class);
                    startActivity(Home);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();

    }

    @Override
    protected void onDestroy() {
        // Back or a recreation ends this screen during the delay: its wait stops, so only the
        // screen that stays opens Home.
        thread.interrupt();
        super.onDestroy();
    }

}
