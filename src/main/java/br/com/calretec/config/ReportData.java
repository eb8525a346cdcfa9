/*
 * Gson-serializable holder of a tag, a list of strings and a string map, written under the keys
 * "1", "2" and "3" instead of the field names.
 */
package br.com.calretec.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ReportData implements Serializable{
    @SerializedName("1")
    private HashMap<String, String> mapping;

    @SerializedName("2")
    private List<String> items;

    @SerializedName("3")
    private String tag;

    public String getTag() {
        return tag;
    }

    /**
     * Keeps the given list and map as references, so later changes to them show through the
     * getters.
     */
    public ReportData(String tag, List<String> items, HashMap<String, String> mapping) {
        this.tag = tag;
        this.items = items;
        this.mapping = mapping;
    }

    public void setMapping(HashMap<String, String> mapping) {
        this.mapping = mapping;
    }

    public HashMap<String, String> getMapping() {
        return mapping;
    }

    public List<String> getItems() {
        return items;
    }
}
