// Stand-in for react-native-bootsplash: the splash becomes the window background.
package com.zoontek.rnbootsplash;

import android.app.Activity;

public class RNBootSplash {
    public static void init(int drawableResId, Activity activity) {
        activity.getWindow().setBackgroundDrawableResource(drawableResId);
    }
}
