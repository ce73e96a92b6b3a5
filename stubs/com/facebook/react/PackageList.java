// Stand-in for com.facebook.react.PackageList, which the React Native Gradle plugin generates at
// app build time and no artifact ships. With no autolinked native modules, the list holds only
// React Native's core package.
package com.facebook.react;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;

public class PackageList {

    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public ArrayList<ReactPackage> getPackages() {
        ArrayList<ReactPackage> packages = new ArrayList<>();
        packages.add(new MainReactPackage());
        return packages;
    }
}
