// Stand-in for React Native's base of native modules.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule {
    /**
     * Ignores the context, unlike React Native's, which keeps it.
     */
    public ReactContextBaseJavaModule(ReactApplicationContext context) {
    }

    public abstract String getName();
}
