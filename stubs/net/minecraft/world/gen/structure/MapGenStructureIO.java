// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** The names structure starts and pieces are saved under, and their making from NBT. */
public class MapGenStructureIO {

    /**
     * These start empty here; Minecraft's registers its own structures when the class loads.
     */
    private static final Map<String, Class<? extends StructureStart>> startClasses = new HashMap<String, Class<? extends StructureStart>>();
    private static final Map<Class<? extends StructureStart>, String> startNames = new HashMap<Class<? extends StructureStart>, String>();
    private static final Map<String, Class<? extends StructureComponent>> componentClasses = new HashMap<String, Class<? extends StructureComponent>>();
    private static final Map<Class<? extends StructureComponent>, String> componentNames = new HashMap<Class<? extends StructureComponent>, String>();

    public static void func_143034_b(Class<? extends StructureStart> clazz, String name) {
        startClasses.put(name, clazz);
        startNames.put(clazz, name);
    }

    public static void func_143031_a(Class<? extends StructureComponent> clazz, String name) {
        componentClasses.put(name, clazz);
        componentNames.put(clazz, name);
    }

    public static String func_143033_a(StructureStart start) {
        return startNames.get(start.getClass());
    }

    public static String func_143036_a(StructureComponent component) {
        return componentNames.get(component.getClass());
    }

    /** A start made by its class's no-argument constructor and read from the tag; null if unknown. */
    public static StructureStart func_143035_a(NBTTagCompound tag, World world) {
        Class<? extends StructureStart> clazz = startClasses.get(tag.func_74779_i("id"));
        if (clazz == null) {
            return null;
        }
        try {
            StructureStart start = clazz.newInstance();
            start.func_143020_a(world, tag);
            return start;
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** A piece made by its class's no-argument constructor and read from the tag; null if unknown. */
    public static StructureComponent func_143032_b(NBTTagCompound tag, World world) {
        Class<? extends StructureComponent> clazz = componentClasses.get(tag.func_74779_i("id"));
        if (clazz == null) {
            return null;
        }
        try {
            StructureComponent component = clazz.newInstance();
            component.func_143009_a(world, tag);
            return component;
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
