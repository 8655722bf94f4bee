// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

/** A model location: DOMAIN:PATH#VARIANT, the variant being "normal" when not given. */
public class ModelResourceLocation extends ResourceLocation {

    private final String variant;

    public ModelResourceLocation(String location) {
        this(location.indexOf('#') < 0 ? location : location.substring(0, location.indexOf('#')),
                location.indexOf('#') < 0 ? "normal" : location.substring(location.indexOf('#') + 1));
    }

    public ModelResourceLocation(String location, String variant) {
        super(location);
        this.variant = variant.toLowerCase();
    }

    public ModelResourceLocation(ResourceLocation location, String variant) {
        this(location.func_110624_b() + ":" + location.func_110623_a(), variant);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ModelResourceLocation)) {
            return false;
        }
        ModelResourceLocation other = (ModelResourceLocation) o;
        return func_110624_b().equals(other.func_110624_b()) && func_110623_a().equals(other.func_110623_a())
                && variant.equals(other.variant);
    }

    @Override
    public int hashCode() {
        return (func_110624_b() + ":" + func_110623_a() + "#" + variant).hashCode();
    }

    @Override
    public String toString() {
        return func_110624_b() + ":" + func_110623_a() + "#" + variant;
    }
}
