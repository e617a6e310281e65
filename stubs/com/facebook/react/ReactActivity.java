// Stand-in for React Native's activity; no JavaScript runs on the JVM.
package com.facebook.react;

public abstract class ReactActivity extends android.app.Activity {
    protected abstract String getMainComponentName();
}
