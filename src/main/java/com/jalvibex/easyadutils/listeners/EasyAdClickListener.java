/*
 * Callback contract with no arguments, invoked when a click occurs, carrying no data.
 */
package com.jalvibex.easyadutils.listeners;

public interface EasyAdClickListener {
    void clicked();
}
