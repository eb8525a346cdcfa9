// Stand-in for a class of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// a stored list of sync rules, read from JSON or made empty (new RulePayload(new ArrayList())).
package br.com.calretec.sync;

import java.util.List;

public class RulePayload {
    private List<Object> rules;

    public RulePayload(List<Object> rules) {
        this.rules = rules;
    }
}
