/*
 * Runnable that hands its held Function0 to one of two static entry points:
 * DocumentViewerDialog.runDelayed for variant 0, and CustomerInfoUpdateHandler.a from the
 * RevenueCat purchases library for any other variant.
 */
package com.welsatia.ui.fragments.documentViewer;

import com.revenuecat.purchases.CustomerInfoUpdateHandler;

import kotlin.jvm.functions.Function0;

public final class DocumentViewerRunnable implements Runnable {
    public final int variant;
    /**
     * Never invoked here; the receiving method decides whether and when it runs.
     */
    public final Function0 action;

    public DocumentViewerRunnable(Function0 function0, int variant) {
        this.variant = variant;
        this.action = function0;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                DocumentViewerDialog.runDelayed(this.action);
                return;
            default:
                CustomerInfoUpdateHandler.a(this.action);
                return;
        }
    }
}
