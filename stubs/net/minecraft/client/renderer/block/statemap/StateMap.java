// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.util.ResourceLocation;

/** Names the model after the block, with the state's properties minus the ignored ones as variant. */
public class StateMap extends StateMapperBase {

    private final List<IProperty> ignored;

    private StateMap(List<IProperty> ignored) {
        this.ignored = ignored;
    }

    @Override
    protected ModelResourceLocation func_178132_a(IBlockState state) {
        Map<IProperty, Comparable> values = new LinkedHashMap<IProperty, Comparable>(state.func_177228_b());
        for (IProperty property : ignored) {
            values.remove(property);
        }
        ResourceLocation name = (ResourceLocation) Block.field_149771_c.func_177774_c(state.func_177230_c());
        return new ModelResourceLocation(name, func_178131_a(values));
    }

    public static class Builder {

        private final List<IProperty> ignored = new ArrayList<IProperty>();

        /**
         * Ignoring only; the game's builder can also name models from a property plus a suffix.
         */
        public Builder func_178442_a(IProperty... properties) {
            ignored.addAll(Arrays.asList(properties));
            return this;
        }

        public StateMap func_178441_a() {
            return new StateMap(ignored);
        }
    }
}
