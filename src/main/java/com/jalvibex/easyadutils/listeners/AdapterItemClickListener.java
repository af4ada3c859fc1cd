/*
 * Callback contract that reports the tapped view together with its list position.
 */
package com.jalvibex.easyadutils.listeners;

import android.view.View;

public interface AdapterItemClickListener {
    void onItemClick(View view, int position);
}
