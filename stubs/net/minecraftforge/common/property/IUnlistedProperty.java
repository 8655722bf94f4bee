// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common.property;

public interface IUnlistedProperty<V> {

    String getName();

    boolean isValid(V value);

    Class<V> getType();

    String valueToString(V value);
}
