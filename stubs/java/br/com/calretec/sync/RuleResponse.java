// Stand-in for a class of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// the sync rules of a server reply, read from JSON or made empty (new RuleResponse(new ArrayList())).
package br.com.calretec.sync;

import java.util.List;

public class RuleResponse {
    private List<Object> rules;

    public RuleResponse(List<Object> rules) {
        this.rules = rules;
    }
}
