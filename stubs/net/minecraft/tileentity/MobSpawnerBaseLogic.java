// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.tileentity;

/** The spawner's settings; the stand-in keeps the name of the entity it spawns. */
public class MobSpawnerBaseLogic {

    private String mobID = "Pig";

    public void func_98272_a(String name) {
        this.mobID = name;
    }

    public String func_98276_e() {
        return mobID;
    }
}
