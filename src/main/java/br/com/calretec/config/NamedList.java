/*
 * Plain holder pairing a label with a list of string values; both fields stay null until their
 * setters are called.
 */
package br.com.calretec.config;

import java.util.List;

public class NamedList{
   private List<String> values;
   private String label;

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
