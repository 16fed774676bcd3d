/*
 * Contract for a refreshable, stoppable source of string header pairs.
 */
package monitor;

import java.util.Map;

public interface ConfigStore {

    void stop();

    Map<String, String> getHeaders();

    void refresh();

}
