/*
 * Fills six int tables once, at class initialization, one per enum. Each table is sized by that
 * enum's values().length, so every ordinal has a slot. Listed constants get case numbers counting
 * up from 1 in the order written, and any constant not listed keeps the default 0. A reader gets a
 * constant's case by indexing the table with constant.ordinal(); for example, the ButtonLocation
 * table at CUSTOM.ordinal() holds 3.
 */
package com.jalvolia.sdk;

// Lookup tables that map enum ordinals to switch case indices.
public final class JalvoLiaSessionActivityImpl$51 {

    //region Switch Maps
    static final int[] $SwitchMap$com$jalvolia$sdk$JalvoLiaCancelButtonCustomization$ButtonLocation = new int[JalvoLiaCancelButtonCustomization.ButtonLocation.values().length];
    /**
     * Filled in the static block: a lookup at END_SCAN.ordinal() yields 2, and any x constant
     * other than the three listed yields 0.
     */
    static final int[] $SwitchMap$com$jalvolia$sdk$x;
    static final int[] $SwitchMap$com$jalvolia$sdk$w;
    static final int[] $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus;
    private static int[] exitAnimationStyleSwitchMap;
    static final int[] $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus;
    //endregion

    static {
        // Each write has its own try. If a named constant is absent from the enum loaded at
        // runtime, the NoSuchFieldError leaves only that slot at 0 and later entries are still
        // filled. The ButtonLocation table already exists here because its field initializer comes
        // first, and static initializers run in textual order.
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaCancelButtonCustomization$ButtonLocation[JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaCancelButtonCustomization$ButtonLocation[JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaCancelButtonCustomization$ButtonLocation[JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaCancelButtonCustomization$ButtonLocation[JalvoLiaCancelButtonCustomization.ButtonLocation.DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}

        $SwitchMap$com$jalvolia$sdk$x = new int[x.values().length];
        try {
            $SwitchMap$com$jalvolia$sdk$x[x.KEEP_SCANNING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$x[x.END_SCAN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$x[x.PRESENT_USER_HELP_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}

        // The three w constants take cases 1 to 3; a w constant added beyond these would read 0.
        $SwitchMap$com$jalvolia$sdk$w = new int[w.values().length];
        try {
            $SwitchMap$com$jalvolia$sdk$w[w.ID_IMAGE_HOLD_STEADY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$w[w.ID_IMAGE_FACE_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$w[w.ID_IMAGE_BLURRY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}

        // Nine session statuses take cases 1 through 9 in the order listed, so
        // CAMERA_PERMISSION_DENIED reads 7 and REVERSE_PORTRAIT_NOT_ALLOWED reads 9.
        $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus = new int[JalvoLiaSessionStatus.values().length];
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.CONTEXT_SWITCH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.NON_PRODUCTION_MODE_KEY_INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.USER_CANCELLED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.SESSION_UNSUCCESSFUL.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.CAMERA_PERMISSION_DENIED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.LANDSCAPE_MODE_NOT_ALLOWED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSessionStatus[JalvoLiaSessionStatus.REVERSE_PORTRAIT_NOT_ALLOWED.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}

        // Exit animation styles run from NONE at 1 to CIRCLE_FADE at 4. Because the length comes
        // from values().length, a larger enum only adds slots holding 0.
        exitAnimationStyleSwitchMap = new int[JalvoLiaExitAnimationStyle.values().length];
        try {
            exitAnimationStyleSwitchMap[JalvoLiaExitAnimationStyle.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            exitAnimationStyleSwitchMap[JalvoLiaExitAnimationStyle.RIPPLE_IN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            exitAnimationStyleSwitchMap[JalvoLiaExitAnimationStyle.RIPPLE_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            exitAnimationStyleSwitchMap[JalvoLiaExitAnimationStyle.CIRCLE_FADE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}

        // Seven SDK statuses take cases 1 through 7, for example NETWORK_ISSUES at 2 and
        // DEVICE_LOCKED_OUT at 4.
        $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus = new int[JalvoLiaSDKStatus.values().length];
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.INVALID_DEVICE_KEY_IDENTIFIER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.NETWORK_ISSUES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.GRACE_PERIOD_EXCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.DEVICE_LOCKED_OUT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.ENCRYPTION_KEY_INVALID.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.DEVICE_IN_LANDSCAPE_MODE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$jalvolia$sdk$JalvoLiaSDKStatus[JalvoLiaSDKStatus.DEVICE_IN_REVERSE_PORTRAIT_MODE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
