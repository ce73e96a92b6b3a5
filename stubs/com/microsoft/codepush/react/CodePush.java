// Stand-in for com.microsoft.codepush.react.CodePush (react-native-code-push), which no registry
// serves. It downloads no updates, so the JS bundle is always the one shipped in the app's assets.
package com.microsoft.codepush.react;

public final class CodePush {

    private CodePush() {
    }

    public static String getJSBundleFile() {
        return "assets://index.android.bundle";
    }
}
