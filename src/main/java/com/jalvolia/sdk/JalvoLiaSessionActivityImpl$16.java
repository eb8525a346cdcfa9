/*
 * Sets instructionView to the review message for the ID side now being scanned, with FRONT and
 * BACK each mapped to their own string resource.
 */
package com.jalvolia.sdk;

public final class JalvoLiaSessionActivityImpl$16 implements Runnable {
    final JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$16(JalvoLiaSessionActivityImpl session) {
        this.session = session;
    }

    @Override
    public final void run() {
        JalvoLiaSessionActivityImpl$16 outer = this;
        // runOnUiThread runs the block at once when already on the UI thread and queues it
        // otherwise; views may only change on that thread.
        this.session.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Both fields are read when the inner block runs; if either is null, the text
                // stays unchanged.
                if(outer.session.currentIdSide != null && outer.session.instructionView != null) {
                    if(outer.session.currentIdSide == JalvoLiaSessionActivityImpl.IdSide.FRONT) {
                        TextUtil.setText(outer.session.instructionView, R.string.JalvoLia_idscan_review_id_front_instruction_message);
                        return;
                    }

                    // Any side other than FRONT or BACK leaves the text untouched.
                    if(outer.session.currentIdSide == JalvoLiaSessionActivityImpl.IdSide.BACK) {
                        TextUtil.setText(outer.session.instructionView, R.string.JalvoLia_idscan_review_id_back_instruction_message);
                    }
                }

            }
        });
    }
}
