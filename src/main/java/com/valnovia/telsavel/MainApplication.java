/*
 * Registers one React package whose only native module is a WebpageTimer built on the package's
 * context.
 */
package com.valnovia.telsavel;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.telsavel.WebpageTimer;

import java.util.List;

public class MainApplication extends Application {

    public List<ReactPackage> getPackages() {
        return List.of(context -> List.of(new WebpageTimer(context)));
    }
}
