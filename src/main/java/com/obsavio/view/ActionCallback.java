/*
 * Single-method callback: execute() takes no arguments and returns nothing.
 */
package com.obsavio.view;

public interface ActionCallback {
    void execute();
}
