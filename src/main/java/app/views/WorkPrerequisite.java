/*
 * Holds a work spec id and a prerequisite id, each passed to i_2.e with its name before being
 * stored.
 */
package app.views;

import r4.i_2;

public final class WorkPrerequisite {
    public final String prerequisiteId;
    public final String workSpecId;

    public WorkPrerequisite(String workSpecId, String prerequisiteId) {
        i_2.e(workSpecId, "workSpecId");
        i_2.e(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
