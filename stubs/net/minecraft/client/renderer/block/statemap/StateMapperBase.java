// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.model.ModelResourceLocation;

public abstract class StateMapperBase implements IStateMapper {

    /** "name=value" pairs sorted by property name and joined by commas; "normal" when empty. */
    public String func_178131_a(Map<IProperty, Comparable> values) {
        List<IProperty> properties = new ArrayList<IProperty>(values.keySet());
        Collections.sort(properties, new Comparator<IProperty>() {
            @Override
            public int compare(IProperty a, IProperty b) {
                return a.func_177701_a().compareTo(b.func_177701_a());
            }
        });
        StringBuilder sb = new StringBuilder();
        for (IProperty property : properties) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(property.func_177701_a()).append('=').append(property.func_177702_a(values.get(property)));
        }
        return sb.length() == 0 ? "normal" : sb.toString();
    }

    protected abstract ModelResourceLocation func_178132_a(IBlockState state);

    @Override
    public Map<IBlockState, ModelResourceLocation> func_178130_a(Block block) {
        // A fresh map per call, whereas the game's mapper fills and returns one map kept in a
        // field, so its result also holds earlier blocks' states.
        Map<IBlockState, ModelResourceLocation> locations = new LinkedHashMap<IBlockState, ModelResourceLocation>();
        for (IBlockState state : block.func_176194_O().func_177619_a()) {
            locations.put(state, func_178132_a(state));
        }
        return locations;
    }
}
