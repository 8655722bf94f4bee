// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common.property;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;

/**
 * A block state whose states also carry unlisted properties. The interned states carry none; a
 * state with unlisted values set is a fresh copy that is not interned.
 */
public class ExtendedBlockState extends BlockState {

    private final ImmutableSet<IUnlistedProperty<?>> unlistedProperties;

    public ExtendedBlockState(Block block, IProperty[] properties, IUnlistedProperty<?>[] unlistedProperties) {
        super(block, properties);
        this.unlistedProperties = ImmutableSet.<IUnlistedProperty<?>>copyOf(unlistedProperties);
    }

    public ImmutableSet<IUnlistedProperty<?>> getUnlistedProperties() {
        return unlistedProperties;
    }

    @Override
    protected StateImplementation createState(Block block, ImmutableMap<IProperty, Comparable> values) {
        return new ExtendedStateImplementation(block, values);
    }

    protected static class ExtendedStateImplementation extends StateImplementation implements IExtendedBlockState {

        private final StateImplementation interned;
        private final ImmutableMap<IUnlistedProperty<?>, Object> unlisted;

        protected ExtendedStateImplementation(Block block, ImmutableMap<IProperty, Comparable> values) {
            super(block, values);
            this.interned = this;
            this.unlisted = ImmutableMap.of();
        }

        private ExtendedStateImplementation(StateImplementation interned, ImmutableMap<IUnlistedProperty<?>, Object> unlisted) {
            super(interned);
            this.interned = interned;
            this.unlisted = unlisted;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <V> V getValue(IUnlistedProperty<V> property) {
            // Forge throws IllegalArgumentException for a property the block does not list. Here
            // that gives null, the same as an unset one.
            return (V) unlisted.get(property);
        }

        @Override
        public <V> IExtendedBlockState withProperty(IUnlistedProperty<V> property, V value) {
            Block block = func_177230_c();
            if (!((ExtendedBlockState) block.func_176194_O()).getUnlistedProperties().contains(property)) {
                throw new IllegalArgumentException("Cannot set unlisted property " + property.getName() + " as it does not exist in " + block.func_176194_O());
            }
            if (!property.isValid(value)) {
                throw new IllegalArgumentException("Cannot set unlisted property " + property.getName() + " to " + value + " on block " + block);
            }
            Map<IUnlistedProperty<?>, Object> copy = new HashMap<IUnlistedProperty<?>, Object>(unlisted);
            if (value == null) {
                copy.remove(property);
            } else {
                copy.put(property, value);
            }
            return new ExtendedStateImplementation(interned, ImmutableMap.copyOf(copy));
        }

        @Override
        public IBlockState func_177226_a(IProperty property, Comparable value) {
            IBlockState sibling = super.func_177226_a(property, value);
            if (unlisted.isEmpty()) {
                return sibling;
            }
            return new ExtendedStateImplementation((StateImplementation) sibling, unlisted);
        }
    }
}
