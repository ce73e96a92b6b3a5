/*
 * A class without state whose constructors all ignore their arguments.
 */
package com.alletec.sdk.otherutils;

public class TestClass {

    private TestClass() {
    }

    TestClass(String s) {
    }

    TestClass(String u, String s) {
    }
}
