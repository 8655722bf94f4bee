// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/**
 * All states of one block: one interned state per combination of the properties' allowed values,
 * so states can be compared with ==.
 */
public class BlockState {

    private final Block block;
    private final ImmutableList<IProperty> properties;
    private final ImmutableList<IBlockState> validStates;

    public BlockState(Block block, IProperty... properties) {
        this.block = block;
        // Properties stay in the order given, where the game's block state sorts them by name, so
        // the order of states here can differ.
        this.properties = ImmutableList.copyOf(properties);

        // Every combination, the first property varying slowest.
        List<Map<IProperty, Comparable>> combos = new ArrayList<Map<IProperty, Comparable>>();
        combos.add(new LinkedHashMap<IProperty, Comparable>());
        for (IProperty property : properties) {
            List<Map<IProperty, Comparable>> next = new ArrayList<Map<IProperty, Comparable>>();
            for (Map<IProperty, Comparable> combo : combos) {
                for (Object value : property.func_177700_c()) {
                    Map<IProperty, Comparable> extended = new LinkedHashMap<IProperty, Comparable>(combo);
                    extended.put(property, (Comparable) value);
                    next.add(extended);
                }
            }
            combos = next;
        }

        Map<Map<IProperty, Comparable>, StateImplementation> byValues = new LinkedHashMap<Map<IProperty, Comparable>, StateImplementation>();
        for (Map<IProperty, Comparable> combo : combos) {
            byValues.put(combo, createState(block, ImmutableMap.copyOf(combo)));
        }
        for (StateImplementation state : byValues.values()) {
            state.buildSiblings(byValues);
        }
        this.validStates = ImmutableList.<IBlockState>copyOf(byValues.values());
    }

    protected StateImplementation createState(Block block, ImmutableMap<IProperty, Comparable> values) {
        return new StateImplementation(block, values);
    }

    public ImmutableList<IBlockState> func_177619_a() {
        return validStates;
    }

    /** The state with each property at its first allowed value. */
    public IBlockState func_177621_b() {
        return validStates.get(0);
    }

    @Override
    public String toString() {
        List<String> names = new ArrayList<String>();
        for (IProperty property : properties) {
            names.add(property.func_177701_a());
        }
        return "BlockState{block=" + block + ", properties=" + names + "}";
    }

    protected static class StateImplementation implements IBlockState {

        private final Block block;
        private final ImmutableMap<IProperty, Comparable> values;
        private Map<IProperty, Map<Comparable, IBlockState>> siblings;

        protected StateImplementation(Block block, ImmutableMap<IProperty, Comparable> values) {
            this.block = block;
            this.values = values;
        }

        /** Shares the sibling table of the interned state it copies (used for extended states). */
        protected StateImplementation(StateImplementation interned) {
            this.block = interned.block;
            this.values = interned.values;
            this.siblings = interned.siblings;
        }

        void buildSiblings(Map<Map<IProperty, Comparable>, StateImplementation> byValues) {
            // A second call silently rebuilds the table, where the game throws
            // IllegalStateException once the table exists.
            siblings = new HashMap<IProperty, Map<Comparable, IBlockState>>();
            for (IProperty property : values.keySet()) {
                Map<Comparable, IBlockState> row = new HashMap<Comparable, IBlockState>();
                for (Object value : property.func_177700_c()) {
                    Map<IProperty, Comparable> key = new LinkedHashMap<IProperty, Comparable>(values);
                    key.put(property, (Comparable) value);
                    row.put((Comparable) value, byValues.get(key));
                }
                siblings.put(property, row);
            }
        }

        @Override
        public Comparable func_177229_b(IProperty property) {
            Comparable value = values.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
            }
            return value;
        }

        @Override
        public IBlockState func_177226_a(IProperty property, Comparable value) {
            Map<Comparable, IBlockState> row = siblings.get(property);
            if (row == null) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
            }
            IBlockState state = row.get(value);
            if (state == null) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block + ", it is not an allowed value");
            }
            return state;
        }

        @Override
        public ImmutableMap func_177228_b() {
            return values;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public String toString() {
            // Starts with the block's own toString, where the game prints the block's registry
            // name.
            StringBuilder sb = new StringBuilder().append(block);
            if (!values.isEmpty()) {
                sb.append('[');
                boolean first = true;
                for (Map.Entry<IProperty, Comparable> e : values.entrySet()) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    sb.append(e.getKey().func_177701_a()).append('=').append(e.getKey().func_177702_a(e.getValue()));
                }
                sb.append(']');
            }
            return sb.toString();
        }
    }
}
