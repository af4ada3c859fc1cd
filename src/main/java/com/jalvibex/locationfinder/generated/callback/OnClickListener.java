package com.jalvibex.locationfinder.generated.callback;

/**
 * Click listener made by a binding for a lambda in a layout. It only forwards the click, together
 * with its source id, to the binding, which then reads its variables at click time. The source id
 * is local to one binding: each Impl numbers its own callbacks from 1.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    /**
     * Implemented by the binding Impl classes; the switch over sourceId holds the layout's lambdas.
     */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
