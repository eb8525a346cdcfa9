// Stand-in for the Insider marketing SDK's callback kinds (com.useinsider.insider, not served).
package com.useinsider.insider;

public enum InsiderCallbackType {
    NOTIFICATION_OPEN,
    TEMP_STORE_CUSTOM_ACTION,
    INAPP_BUTTON_CLICK
}
