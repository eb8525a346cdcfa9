/*
 * On finger lift, chooses a tap-feedback event from the screen now showing and the capture state,
 * and passes it to TapFeedback.onTap. Three fragment tags are checked in order: two ResultFragment
 * tags, then a CaptureFragment tag, and only the first one found is used. On result screens the
 * event depends on whether actionButton is enabled. On capture it depends on processingState, zoom
 * phase and feedback. Every event is consumed.
 */
package com.jalvolia.sdk;

import android.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;

import app.ui.StringTable;

public final class JalvoLiaSessionActivityImpl$3 implements View.OnTouchListener {
    private JalvoLiaSessionActivityImpl session;

    JalvoLiaSessionActivityImpl$3(JalvoLiaSessionActivityImpl session) {
        this.session = session;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 1 is ACTION_UP; down and move events are consumed without feedback.
        if(event.getAction() == 1) {
            ResultFragment readyFragment;
            FragmentManager fragmentManager = this.session.getFragmentManager();
            String firstTag = StringTable.decodeString(16554);
            if(fragmentManager.findFragmentByTag(firstTag) != null) {
                // The cast assumes the fragment under this tag is a ResultFragment.
                readyFragment = (ResultFragment)this.session.getFragmentManager().findFragmentByTag(firstTag);
                // A missing button or ActivityBinding.isDisabled ends the handling here with no
                // feedback.
                if(readyFragment.actionButton == null || ActivityBinding.isDisabled) {
                    return true;
                }

                if(readyFragment.actionButton.isEnabled()) {
                    TapFeedback.onTap(this.session, TapFeedback.Event.GET_READY_PRESS_BUTTON_TAPPING);
                } else {
                    TapFeedback.onTap(this.session, TapFeedback.Event.FACE_CAPTURE_UNZOOMED_FRAME_YOUR_FACE_TAPPING);
                }
            } else {
                FragmentManager secondManager = this.session.getFragmentManager();
                String secondTag = StringTable.decodeString(16555);
                if(secondManager.findFragmentByTag(secondTag) != null) {
                    readyFragment = (ResultFragment)this.session.getFragmentManager().findFragmentByTag(secondTag);
                    // This branch checks SessionFragment.isDisabled, where the first branch checks
                    // ActivityBinding.isDisabled.
                    if(readyFragment.actionButton == null || SessionFragment.isDisabled) {
                        return true;
                    }

                    if(readyFragment.actionButton.isEnabled()) {
                        TapFeedback.onTap(this.session, TapFeedback.Event.GET_READY_PRESS_BUTTON_TAPPING);
                    } else {
                        TapFeedback.onTap(this.session, TapFeedback.Event.FACE_CAPTURE_UNZOOMED_FRAME_YOUR_FACE_TAPPING);
                    }
                } else {
                    FragmentManager thirdManager = this.session.getFragmentManager();
                    String captureTag = StringTable.decodeString(16556);
                    // When none of the three tags is found, the tap gets no feedback.
                    if(thirdManager.findFragmentByTag(captureTag) != null) {
                        // Before ZOOM_SESSION_STARTED, feedback is given only while the capture
                        // fragment is at CaptureStep.FRAME_YOUR_FACE.
                        if(this.session.processingState != JalvoLiaSessionActivityImpl.PhoenixProcessingState.ZOOM_SESSION_STARTED) {
                            if(((CaptureFragment)this.session.getFragmentManager().findFragmentByTag(captureTag)).getCurrentStep() == CaptureStep.FRAME_YOUR_FACE) {
                                TapFeedback.onTap(this.session, TapFeedback.Event.FACE_CAPTURE_ZOOMED_PLEASE_FRAME_YOUR_FACE_TAPPING);
                            }
                        } else if(CaptureState.getZoomPhase() == ZoomPhase.ZOOM_CLOSE) {
                            // In ZOOM_CLOSE, MOVE_FACE_CLOSER or MOVE_FACE_EVEN_CLOSER gives the
                            // move-closer event, HOLD_STEADY gives none, and any other feedback
                            // gives the frame-your-face event.
                            if(CaptureState.getFeedback() == eventChannel.MOVE_FACE_CLOSER || CaptureState.getFeedback() == eventChannel.MOVE_FACE_EVEN_CLOSER) {
                                TapFeedback.onTap(this.session, TapFeedback.Event.FACE_CAPTURE_ZOOMED_MOVE_CLOSER_TAPPING);
                            } else if(CaptureState.getFeedback() != eventChannel.HOLD_STEADY) {
                                TapFeedback.onTap(this.session, TapFeedback.Event.FACE_CAPTURE_ZOOMED_PLEASE_FRAME_YOUR_FACE_TAPPING);
                            }
                        } else if(CaptureState.getZoomPhase() == ZoomPhase.ZOOM_FAR && CaptureState.getFeedback() != eventChannel.HOLD_STEADY) {
                            // Reached only in ZOOM_FAR with feedback other than HOLD_STEADY; any
                            // other zoom phase gives no feedback.
                            TapFeedback.onTap(this.session, TapFeedback.Event.FACE_CAPTURE_UNZOOMED_FRAME_YOUR_FACE_TAPPING);
                        }
                    }
                }
            }
        }

        return true;
    }
}
