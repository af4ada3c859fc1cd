/*
 * Callback contract that receives a network name string whenever a click occurs.
 */
package com.jalvibex.easyadutils.listeners;

public interface AdmostClickListener {
    void clicked(String networkName);
}
