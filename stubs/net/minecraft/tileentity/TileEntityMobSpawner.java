// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntityMobSpawner extends TileEntity {

    private final MobSpawnerBaseLogic spawnerLogic = new MobSpawnerBaseLogic();

    public MobSpawnerBaseLogic func_145881_a() {
        return spawnerLogic;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        spawnerLogic.func_98272_a(nbt.func_74779_i("EntityId"));
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        // Saves only EntityId, unlike the host.
        nbt.func_74778_a("EntityId", spawnerLogic.func_98276_e());
    }
}
