/*
 * Holds the ordered step codes that AbstractTransaction.run executes: 1 creates, 2 processes, 3
 * filters and 4 handles the result; 5 stops early once a result exists, 6 sends it, and 7 ends
 * without delivery. The factory's flow is 1, 3, 2. getFlow returns the live list, so adding steps
 * during a run can make that run's iterator fail.
 */
package com.calberel.android.framework.component.transaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class WorkFlowEngine
{
    public static final class WorkFlowFactory
    {
        public static WorkFlow create()
        {
            WorkFlow workflow = new WorkFlow();
            workflow.addFlow(1);
            workflow.addFlow(3);
            workflow.addFlow(2);
            return workflow;
        }

    }

    public static final class WorkFlow
    implements Serializable
    {
        private final List<Integer> flow = new ArrayList<Integer>();


        public void addFlow(int flow)
        {
            this.flow.add(Integer.valueOf(flow));
        }

        public List<Integer> getFlow()
        {
            return flow;
        }

        public boolean isExists(int flow)
        {
            return this.flow.indexOf(Integer.valueOf(flow)) != -1;
        }
    }

}
