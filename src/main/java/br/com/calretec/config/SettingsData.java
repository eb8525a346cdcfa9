/*
 * Gson model of a settings payload whose fields map to short serialized names. Every field is a
 * boxed type, so an unset one stays null and, with Gson's default of skipping nulls, is left out
 * of the JSON. The class has setters only; its values leave the object through reflection-based
 * serialization.
 */
package br.com.calretec.config;

import com.google.gson.annotations.SerializedName;

public class SettingsData {

    // region Options
    @SerializedName("b") private String buildId;
    @SerializedName("f") private Integer flagValue;
    @SerializedName("t") private Long timeValue;
    @SerializedName("p") private Boolean premium;
    @SerializedName("cf1") private Integer cf1Value;
    @SerializedName("c") private String channel;
    @SerializedName("cf0") private Integer cf0Value;
    @SerializedName("s") private String sessionId;
    @SerializedName("l") private Integer limitValue;
    @SerializedName("cb") private Integer cbValue;
    /**
     * The annotation, not the field name, sets the JSON key, so the field can be renamed freely
     * but changing the annotation changes the wire format.
     */
    @SerializedName("8R") private Boolean enabled;
    // endregion

    // region Setters
    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setFlag(Integer flagValue) {
        this.flagValue = flagValue;
    }

    public void setTime(Long timeValue) {
        this.timeValue = timeValue;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    public void setCf1(Integer cf1Value) {
        this.cf1Value = cf1Value;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCf0(Integer cf0Value) {
        this.cf0Value = cf0Value;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setLimit(Integer limitValue) {
        this.limitValue = limitValue;
    }

    public void setCb(Integer cbValue) {
        this.cbValue = cbValue;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    // endregion
}
