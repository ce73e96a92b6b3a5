/*
 * Callback handed through check to the native check call, together with the caller's context
 * object.
 */
package com.obteria.itac;

public interface ITACAgentListener {
    void onCheckPassed(Object object);

}
