/*
 * Activity that only inflates activity_privacypolicy; onCreate sets no text, so what the screen
 * shows comes from that layout.
 */
package com.pelvetro.carromstar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's privacy policy (the privacy_policy_text string).
 */
public class privacypolicy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);
    }
}
