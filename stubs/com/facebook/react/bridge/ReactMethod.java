// Stand-in for React Native's marker of methods that JavaScript calls.
package com.facebook.react.bridge;

/**
 * Lacks React Native's runtime retention, so reflection cannot see it.
 */
public @interface ReactMethod {
}
