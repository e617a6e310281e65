package com.valnovia.telsavel;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.zoontek.rnbootsplash.RNBootSplash;

public class MainActivity extends ReactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base activity must be created before the splash is attached to it.
        super.onCreate(savedInstanceState);

        // for splash screen
        RNBootSplash.init(R.drawable.bootsplash, this); //<- display the generated bootsplash.xml drawable over our MainActivity
    }

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        // This must equal the name registered with AppRegistry in JavaScript.
        return "telsavel";
    }
}
