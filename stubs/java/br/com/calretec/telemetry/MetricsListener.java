// Stand-in for a class of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// receives the size and time metrics of each request that RetryClient sends.
package br.com.calretec.telemetry;

import java.util.HashMap;

public interface MetricsListener {
    void onMetrics(HashMap<String, Object> metrics);
}
