// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tasks by priority (lower runs first). Each tick, running tasks that should stop or are pushed
 * out by a more urgent task sharing a mutex bit are reset, free tasks that should execute are
 * started, and every running task is ticked.
 */
public class EntityAITasks {

    private final List<Entry> taskEntries = new ArrayList<Entry>();
    private final List<Entry> executingTaskEntries = new ArrayList<Entry>();

    public void func_75776_a(int priority, EntityAIBase task) {
        taskEntries.add(new Entry(priority, task));
    }

    public void func_85156_a(EntityAIBase task) {
        Iterator<Entry> it = taskEntries.iterator();
        while (it.hasNext()) {
            Entry e = it.next();
            if (e.action == task) {
                if (executingTaskEntries.remove(e)) {
                    e.action.func_75251_c();
                }
                it.remove();
            }
        }
    }

    /**
     * Runs the full pass every tick; the game does so every third tick and in between only stops
     * tasks that cannot continue.
     */
    public void func_75774_a() {
        for (Entry e : new ArrayList<Entry>(taskEntries)) {
            if (executingTaskEntries.contains(e)) {
                if (!canUse(e) || !e.action.func_75253_b()) {
                    e.action.func_75251_c();
                    executingTaskEntries.remove(e);
                }
            } else if (canUse(e) && e.action.func_75250_a()) {
                e.action.func_75249_e();
                executingTaskEntries.add(e);
            }
        }
        for (Entry e : new ArrayList<Entry>(executingTaskEntries)) {
            e.action.func_75246_d();
        }
    }

    private boolean canUse(Entry entry) {
        for (Entry other : taskEntries) {
            if (other == entry || !executingTaskEntries.contains(other)) {
                continue;
            }
            boolean compatible = (entry.action.func_75247_h() & other.action.func_75247_h()) == 0;
            if (entry.priority >= other.priority) {
                if (!compatible) {
                    return false;
                }
            } else if (!compatible && !other.action.func_75252_g()) {
                return false;
            }
        }
        return true;
    }

    private static class Entry {
        final int priority;
        final EntityAIBase action;

        Entry(int priority, EntityAIBase action) {
            this.priority = priority;
            this.action = action;
        }
    }
}
