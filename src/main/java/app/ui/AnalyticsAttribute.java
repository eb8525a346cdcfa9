/*
 * Enumerates analytics attribute keys, each constant carrying the snake_case wire string stored
 * once by the constructor. toString returns that string rather than the constant name, so
 * concatenation or String.valueOf yields the key. equalsName compares a raw string against the
 * key.
 */
package app.ui;

public enum AnalyticsAttribute {

    sngAttrFromDate("sng_attr_from_date"),
    sngAttrToDate("sng_attr_to_date"),
    sngAttrAchievementId("sng_attr_achievement_id"),
    sngAttrContent("sng_attr_content"),
    sngAttrContentId("sng_attr_content_id"),
    sngAttrContentList("sng_attr_content_list"),
    sngAttrContentType("sng_attr_content_type"),
    sngAttrCouponCode("sng_attr_coupon_code"),
    sngAttrDeepLink("sng_attr_deep_link"),
    sngAttrEventEnd("sng_attr_event_end"),
    sngAttrEventStart("sng_attr_event_start"),
    sngAttrHotelScore("sng_attr_hotel_score"),
    sngAttrItemDescription("sng_attr_item_description"),
    sngAttrItemPrice("sng_attr_item_price"),
    sngAttrLevel("sng_attr_level"),
    sngAttrCountry("sng_attr_country"),
    sngAttrRegion("sng_attr_region"),
    sngAttrMax("sng_attr_max"),
    sngAttrNewVersion("sng_attr_new_version"),
    sngAttrOrigin("sng_attr_origin"),
    sngAttrPaymentInfoAvailable("sng_attr_payment_info_available"),
    sngAttrQuantity("sng_attr_quantity"),
    sngAttrRating("sng_attr_rating"),
    sngAttrRegistrationMethod("sng_attr_registration_method"),
    sngAttrReviewText("sng_attr_review_text"),
    sngAttrScore("sng_attr_score"),
    sngAttrSearchString("sng_attr_search_string"),
    sngAttrSubscriptionId("sng_attr_subscription_id"),
    sngAttrSuccess("sng_attr_success"),
    sngAttrTransactionId("sng_attr_transaction_id"),
    sngAttrTutorialId("sng_attr_tutorial_id"),
    sngAttrValid("sng_attr_valid");

    /**
     * The key is sent in place of the Java constant name.
     */
    private final String name;

    AnalyticsAttribute(String str) {
        name = str;
    }

    /**
     * Exact, case-sensitive match against the stored key, not the constant name; a null argument
     * returns false because String.equals treats null as unequal.
     */
    public boolean equalsName(String other) {
        return name.equals(other);
    }

    @Override
    public String toString() {
        return name;
    }
}
