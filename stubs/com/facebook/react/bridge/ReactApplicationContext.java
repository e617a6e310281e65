// Stand-in for React Native's context of native modules.
package com.facebook.react.bridge;

/**
 * React Native's constructor takes a Context; this stub takes none.
 */
public class ReactApplicationContext {
}
