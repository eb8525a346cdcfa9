/*
 * Builds a JalvoLiaCustomization styled with the app's colors, fonts, drawables and success text.
 * Resources are read once, when the builder is constructed, into private fields. build() makes a
 * fresh customization and passes it through ten extension steps, each of which uses apply to set
 * one separate sub-customization and hands the same object on, so their order does not change the
 * result. applyResultScreen also writes a static value that is shared by the whole process.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.jalvolia.sdk.JalvoLiaCancelButtonCustomization
import com.jalvolia.sdk.JalvoLiaCustomization
import com.jalvolia.sdk.JalvoLiaVocalGuidanceCustomization

/**
 * The Context must supply every referenced color, font and string; all lookups run during
 * construction, so later resource changes need a new builder.
 */
class JalvoLiaThemeBuilder(private val context: Context) {
    /**
     * Resolves a color resource id to a color int; an id that does not exist makes the lookup
     * throw Resources.NotFoundException.
     */
    private fun color(res: Int): Int = ContextCompat.getColor(context, res)

    /**
     * Property initializers run top to bottom after context is assigned, so color can be called
     * here, but no field may be read before its declaration.
     */
    private val backgroundColor = color(ColorResources.BACKGROUND)
    private val foregroundColor = color(ColorResources.FOREGROUND)
    /**
     * Text backgrounds reuse the screen background, so one color resource drives backgrounds, text
     * panels and button labels.
     */
    private val textBackgroundColor = backgroundColor

    /**
     * getFont yields null if loading fails, and that null is passed on to the SDK fields
     * unchanged.
     */
    private val headerFont: Typeface? =
        ResourcesCompat.getFont(context, app.ui.R.font.font3)

    private val subtextFont: Typeface? =
        ResourcesCompat.getFont(context, app.ui.R.font.font3)

    private val buttonFont: Typeface? =
        ResourcesCompat.getFont(context, app.ui.R.font.font1)

    /**
     * Button labels are drawn in the background color over the fill from ColorResources.BUTTON.
     */
    private val buttonTextColor = backgroundColor
    private val buttonBackgroundColor = color(ColorResources.BUTTON)

    /**
     * Resolved here but applied only as a static override in applyResultScreen.
     */
    private val successMessage = context.getString(StringResources.SUCCESS_MESSAGE)

    /**
     * Each call creates a new customization, and each call also rewrites the process-wide success
     * message.
     */
    fun build(): JalvoLiaCustomization =
        JalvoLiaCustomization()
            .applyOverlay()
            .applyGuidance()
            .applyIdScan()
            .applyOcrConfirmation()
            .applyResultScreen()
            .applyFeedback()
            .applyFrame()
            .applyOval()
            .applyCancelButton()
            .applyVocalGuidance()

    private fun JalvoLiaCustomization.applyOverlay() =
        apply {
            // Branding is hidden; image id 0 is never a valid Android resource, so no drawable is
            // referenced.
            overlayCustomization.showBrandingImage = false
            overlayCustomization.brandingImage = 0
            overlayCustomization.backgroundColor = backgroundColor
        }

    /**
     * Normal, highlight and disabled button states share one text color and one fill color, so
     * buttons look the same in every state.
     */
    private fun JalvoLiaCustomization.applyGuidance() =
        apply {
            guidanceCustomization.apply {
                backgroundColors = backgroundColor
                // Inside the nested apply a bare name resolves to the guidance object first, so
                // builder fields with the same names are qualified with this@JalvoLiaThemeBuilder.
                foregroundColor = this@JalvoLiaThemeBuilder.foregroundColor

                headerFont = this@JalvoLiaThemeBuilder.headerFont
                subtextFont = this@JalvoLiaThemeBuilder.subtextFont
                buttonFont = this@JalvoLiaThemeBuilder.buttonFont

                buttonTextNormalColor = buttonTextColor
                buttonBackgroundNormalColor = buttonBackgroundColor

                buttonTextHighlightColor = buttonTextColor
                buttonBackgroundHighlightColor = buttonBackgroundColor

                buttonTextDisabledColor = buttonTextColor
                buttonBackgroundDisabledColor = buttonBackgroundColor

                buttonCornerRadius = 8

                readyScreenTextBackgroundColor = textBackgroundColor

                // Retry screen image border and oval stroke use the button color, matching the
                // oval colors set in applyOval.
                retryScreenImageBorderColor = buttonBackgroundColor
                retryScreenOvalStrokeColor = buttonBackgroundColor

                retryScreenHeaderFont = this@JalvoLiaThemeBuilder.headerFont
                retryScreenHeaderTextColor = this@JalvoLiaThemeBuilder.foregroundColor

                retryScreenSubtextFont = this@JalvoLiaThemeBuilder.subtextFont
                retryScreenSubtextTextColor = this@JalvoLiaThemeBuilder.foregroundColor

                cameraPermissionsScreenImage = DrawableResources.CAMERA_PERMISSIONS_IMAGE
            }
        }

    /**
     * Only normal and highlight button text colors are set here, so disabled button text keeps
     * whatever value the customization already held.
     */
    private fun JalvoLiaCustomization.applyIdScan() =
        apply {
            idScanCustomization.apply {
                captureScreenForegroundColor = foregroundColor
                reviewScreenForegroundColor = foregroundColor
                selectionScreenForegroundColor = foregroundColor

                captureScreenFocusMessageTextColor = foregroundColor
                captureScreenFocusMessageFont = this@JalvoLiaThemeBuilder.subtextFont

                headerFont = this@JalvoLiaThemeBuilder.headerFont
                // Subtext takes headerFont, which loads the same font resource as subtextFont, so
                // the result matches.
                subtextFont = this@JalvoLiaThemeBuilder.headerFont

                buttonFont = this@JalvoLiaThemeBuilder.buttonFont

                buttonTextNormalColor = buttonTextColor
                buttonBackgroundNormalColor = buttonBackgroundColor

                buttonTextHighlightColor = buttonTextColor
                buttonBackgroundHighlightColor = buttonBackgroundColor

                buttonBackgroundDisabledColor = buttonBackgroundColor
                buttonBorderWidth = 0
                buttonCornerRadius = 8

                captureScreenTextBackgroundColor = textBackgroundColor
                captureScreenTextBackgroundBorderWidth = 2
                captureScreenTextBackgroundCornerRadius = 2

                reviewScreenTextBackgroundColor = textBackgroundColor
                reviewScreenTextBackgroundBorderWidth = 2
                reviewScreenTextBackgroundCornerRadius = 5

                // Capture background and frame stroke share the text background color, so the
                // frame stroke blends into the background.
                captureScreenBackgroundColor = textBackgroundColor
                captureFrameStrokeColor = textBackgroundColor
                captureFrameStrokeWidth = 5
                captureFrameCornerRadius = 12
            }
        }

    private fun JalvoLiaCustomization.applyOcrConfirmation() =
        apply {
            // All fonts set in OCR confirmation except the button font are headerFont; disabled
            // button background is not set here.
            ocrConfirmationCustomization.apply {
                mainHeaderDividerLineColor = buttonBackgroundColor
                mainHeaderDividerLineWidth = 2

                mainHeaderFont = this@JalvoLiaThemeBuilder.headerFont
                sectionHeaderFont = this@JalvoLiaThemeBuilder.headerFont
                fieldLabelFont = this@JalvoLiaThemeBuilder.headerFont
                fieldValueFont = this@JalvoLiaThemeBuilder.headerFont
                inputFieldFont = this@JalvoLiaThemeBuilder.headerFont
                inputFieldPlaceholderFont = this@JalvoLiaThemeBuilder.headerFont
                buttonFont = this@JalvoLiaThemeBuilder.buttonFont

                buttonTextNormalColor = buttonTextColor
                buttonBackgroundNormalColor = buttonBackgroundColor

                buttonTextHighlightColor = buttonTextColor
                buttonBackgroundHighlightColor = buttonBackgroundColor
                buttonTextDisabledColor = buttonTextColor
            }
        }

    private fun JalvoLiaCustomization.applyResultScreen() =
        apply {
            resultScreenCustomization.apply {
                foregroundColor = this@JalvoLiaThemeBuilder.foregroundColor

                activityIndicatorColor = buttonBackgroundColor
                customActivityIndicatorImage = 0
                customActivityIndicatorRotationInterval = 800

                // The result animation reverses the button scheme, with the button color behind
                // and the background color in front.
                resultAnimationBackgroundColor = buttonBackgroundColor
                resultAnimationForegroundColor = this@JalvoLiaThemeBuilder.textBackgroundColor

                resultAnimationUnsuccessBackgroundImage = 0

                // The upload bar fills with the button color over a track in the background color.
                showUploadProgressBar = true
                uploadProgressTrackColor = this@JalvoLiaThemeBuilder.textBackgroundColor
                uploadProgressFillColor = buttonBackgroundColor

                animationRelativeScale = 1f

                messageFont = this@JalvoLiaThemeBuilder.buttonFont
            }

            // Static on JalvoLiaCustomization: it affects every session in the process, not only
            // the object being built.
            JalvoLiaCustomization.overrideResultScreenSuccessMessage = successMessage
        }

    private fun JalvoLiaCustomization.applyFeedback() =
        apply {
            // foregroundColor and headerFont are unqualified here, so they bind to the builder
            // fields only while feedbackCustomization has no members of those names.
            feedbackCustomization.apply {
                backgroundColors = buttonBackgroundColor
                textColor = foregroundColor
                textFont = headerFont
                cornerRadius = 4
                elevation = 0
            }
        }

    private fun JalvoLiaCustomization.applyFrame() =
        apply {
            frameCustomization.apply {
                backgroundColor = textBackgroundColor
                borderColor = buttonBackgroundColor
                // Zero border width and radius give square corners and hide the border, although
                // borderColor is still set.
                borderWidth = 0
                cornerRadius = 0
            }
        }

    private fun JalvoLiaCustomization.applyOval() =
        apply {
            ovalCustomization.apply {
                // Stroke and both progress colors are the same, so oval progress shows in a single
                // color.
                strokeColor = buttonBackgroundColor
                progressColor1 = buttonBackgroundColor
                progressColor2 = buttonBackgroundColor
            }
        }

    private fun JalvoLiaCustomization.applyCancelButton() =
        apply {
            cancelButtonCustomization.apply {
                customImage = DrawableResources.CANCEL_IMAGE
                location = JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_LEFT
            }
        }

    private fun JalvoLiaCustomization.applyVocalGuidance() =
        apply {
            // Turns spoken prompts off for all JalvoLia screens.
            vocalGuidanceCustomization.mode =
                JalvoLiaVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE
        }
}
