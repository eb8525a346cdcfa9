/*
 * Decides whether an OcrFrame passes the rules in ScanSettings by comparing the frame's label
 * counts with each rule's level.
 */
package br.com.calretec.heartbeat.model;

public class ScanFilter {

    private ScanSettings settings;

    public ScanFilter(ScanSettings settings) {
        this.settings = settings;
    }

    /**
     * Accepts when there are no rules. Otherwise it walks the rules in order and accepts at the
     * first rule with level 0 or below, or at the first rule whose name has a count at least equal
     * to its level. For example, with level 3, a count of 2 moves on to the next rule while a
     * count of 3 accepts. A frame with no counts can pass only through a rule of level 0 or below.
     */
    public boolean accepts(OcrFrame frame) {
        if (settings.getRules().isEmpty()) {
            return true;
        }
        for (OcrGroup group : settings.getRules()) {
            if (group.getLevel() <= 0) {
                return true;
            }
            if (frame.getLabelCounts().size() <= 0) {
                continue;
            }
            if (frame.getLabelCounts().get(group.getName()) != null
                    && frame.getLabelCounts().get(group.getName()) >= group.getLevel()) {
                return true;
            }
        }
        return false;
    }
}
