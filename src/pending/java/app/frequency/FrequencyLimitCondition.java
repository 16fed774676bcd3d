/*
 * Applies a FrequencyLimitManager's limits to a fixed set of constraint ids.
 */
package app.frequency;

import java.util.Collection;

public final class FrequencyLimitCondition implements FrequencyConstraintSource {

    public final FrequencyLimitManager manager;
    public final Collection<String> ids;

    public FrequencyLimitCondition(FrequencyLimitManager manager, Collection<String> ids) {
        this.manager = manager;
        this.ids = ids;
    }

    @Override
    public boolean isOverLimit() {
        return manager.anyOverLimit(ids);
    }

    @Override
    public boolean checkAndRecord() {
        // Check and record happen under the manager's lock, so two callers cannot both pass the
        // last free slot; empty ids always pass without recording.
        if (!ids.isEmpty()) {
            synchronized (manager.lock) {
                if (manager.anyOverLimit(ids)) {
                    return false;
                }
                manager.recordEvents(ids);
            }
        }
        return true;
    }
}
