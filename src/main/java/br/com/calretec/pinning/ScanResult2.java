/*
 * Holds one host's pin-check outcome: its URL as name, an optional failure code where -1 means
 * none is set, and the collected fingerprints. getItems returns the live list, so changes to it
 * affect the result.
 */
package br.com.calretec.pinning;

import java.util.ArrayList;
import java.util.List;

public class ScanResult2 {

    private int code = -1;
    private List<String> items = new ArrayList<String>();

    private String name;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void addItem(String value) {
        items.add(value);
    }

    public List<String> getItems() {
        return items;
    }

    public void setName(String value){
        name = value;
    }
    public String getName(){
        return name;
    }

    public boolean hasCode() {
        return this.code != -1;
    }

    public boolean hasItems() {
        return !this.items.isEmpty();
    }
}
