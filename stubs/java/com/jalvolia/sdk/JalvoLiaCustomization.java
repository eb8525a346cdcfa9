// Stand-in for the JalvoLia face-scan SDK (com.jalvolia.sdk), which is not served: only the members the
// app calls. The camera is a device: a session takes its face frame from the file that the system
// property jalvolia.frame names. See JalvoLiaSDK for the licence check.
package com.jalvolia.sdk;

import android.graphics.Typeface;

/** The look of the SDK's screens, as the app sets it. The stand-in draws none of them. */
public class JalvoLiaCustomization {

    public static String overrideResultScreenSuccessMessage;

    public final Overlay overlayCustomization = new Overlay();
    public final Guidance guidanceCustomization = new Guidance();
    public final IdScan idScanCustomization = new IdScan();
    public final OcrConfirmation ocrConfirmationCustomization = new OcrConfirmation();
    public final ResultScreen resultScreenCustomization = new ResultScreen();
    public final Feedback feedbackCustomization = new Feedback();
    public final Frame frameCustomization = new Frame();
    public final Oval ovalCustomization = new Oval();
    public final JalvoLiaCancelButtonCustomization cancelButtonCustomization = new JalvoLiaCancelButtonCustomization();
    public final JalvoLiaVocalGuidanceCustomization vocalGuidanceCustomization = new JalvoLiaVocalGuidanceCustomization();

    public static class Overlay {
        public boolean showBrandingImage = true;
        public int brandingImage;
        public int backgroundColor;
    }

    /** Buttons shared by the guidance, ID-scan and OCR screens. */
    public static class Buttons {
        public Typeface buttonFont;
        public int buttonTextNormalColor;
        public int buttonBackgroundNormalColor;
        public int buttonTextHighlightColor;
        public int buttonBackgroundHighlightColor;
        public int buttonTextDisabledColor;
        public int buttonBackgroundDisabledColor;
        public int buttonCornerRadius;
    }

    public static class Guidance extends Buttons {
        public int backgroundColors;
        public int foregroundColor;
        public Typeface headerFont;
        public Typeface subtextFont;
        public int readyScreenTextBackgroundColor;
        public int retryScreenImageBorderColor;
        public int retryScreenOvalStrokeColor;
        public Typeface retryScreenHeaderFont;
        public int retryScreenHeaderTextColor;
        public Typeface retryScreenSubtextFont;
        public int retryScreenSubtextTextColor;
        public int cameraPermissionsScreenImage;
    }

    public static class IdScan extends Buttons {
        public int captureScreenForegroundColor;
        public int reviewScreenForegroundColor;
        public int selectionScreenForegroundColor;
        public int captureScreenFocusMessageTextColor;
        public Typeface captureScreenFocusMessageFont;
        public Typeface headerFont;
        public Typeface subtextFont;
        public int buttonBorderWidth;
        public int captureScreenTextBackgroundColor;
        public int captureScreenTextBackgroundBorderWidth;
        public int captureScreenTextBackgroundCornerRadius;
        public int reviewScreenTextBackgroundColor;
        public int reviewScreenTextBackgroundBorderWidth;
        public int reviewScreenTextBackgroundCornerRadius;
        public int captureScreenBackgroundColor;
        public int captureFrameStrokeColor;
        public int captureFrameStrokeWidth;
        public int captureFrameCornerRadius;
    }

    public static class OcrConfirmation extends Buttons {
        public int mainHeaderDividerLineColor;
        public int mainHeaderDividerLineWidth;
        public Typeface mainHeaderFont;
        public Typeface sectionHeaderFont;
        public Typeface fieldLabelFont;
        public Typeface fieldValueFont;
        public Typeface inputFieldFont;
        public Typeface inputFieldPlaceholderFont;
    }

    public static class ResultScreen {
        public int foregroundColor;
        public int activityIndicatorColor;
        public int customActivityIndicatorImage;
        public int customActivityIndicatorRotationInterval;
        public int resultAnimationBackgroundColor;
        public int resultAnimationForegroundColor;
        public int resultAnimationUnsuccessBackgroundImage;
        public boolean showUploadProgressBar;
        public int uploadProgressTrackColor;
        public int uploadProgressFillColor;
        public float animationRelativeScale = 1f;
        public Typeface messageFont;
    }

    public static class Feedback {
        public int backgroundColors;
        public int textColor;
        public Typeface textFont;
        public int cornerRadius;
        public int elevation;
    }

    public static class Frame {
        public int backgroundColor;
        public int borderColor;
        public int borderWidth;
        public int cornerRadius;
    }

    public static class Oval {
        public int strokeColor;
        public int progressColor1;
        public int progressColor2;
    }
}
