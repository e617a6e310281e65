// Stand-in for React Native's package of native modules.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import java.util.List;

public interface ReactPackage {
    /**
     * React Native's interface also declares createViewManagers; this stub does not.
     */
    List<ReactContextBaseJavaModule> createNativeModules(ReactApplicationContext context);
}
