// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the names of the open sections; no timing is taken. */
public class Profiler {

    private final Deque<String> sections = new ArrayDeque<String>();

    public void func_76320_a(String name) {
        sections.push(name);
    }

    public void func_76319_b() {
        if (!sections.isEmpty()) {
            sections.pop();
        }
    }

    public void func_76318_c(String name) {
        func_76319_b();
        func_76320_a(name);
    }
}
