package br.com.calretec.pinning;

import java.util.List;

/**
 * Pairs a name with its list of values, as built by EntryParser from one JSON entry.
 */
public class NameValues {
    private String name;
    private List<String> values;

    /**
     * The list is kept as given, not copied, so later changes by the caller show through here.
     */
    public NameValues(String name, List<String> values){
        this.name = name;
        this.values = values;
    }
    public List<String> getValues(){
        return values;
    }
    public String getName() {
        return name;
    }
}
