/*
 * Custom model loader that claims resource locations in the "taoland" domain whose path starts
 * with the builtin block or item prefix. It strips the prefix and builds the model from a fixed
 * table of names. Block names go to loadBlockModel and item names to loadItemModel. A name neither
 * table knows ends in a RuntimeException. The reload callback does nothing, since the loader keeps
 * no state between calls.
 */
package me.jalbeno.taoland.client;

import me.jalbeno.taoland.client.model.block.ModelReedRoot;
import me.jalbeno.taoland.client.model.item.ModelDoubleHandItem;
import me.jalbeno.taoland.client.model.item.ModelPoisonSword;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TaoLandModelLoader implements ICustomModelLoader {

    /**
     * Paths must start with one of these prefixes to pass accepts; their lengths are also used to
     * cut the prefix off.
     */
    private static final String MODELS_ITEM_BUILTIN = "models/item/builtin/";
    private static final String MODELS_BLOCK_BUILTIN = "models/block/builtin/";

    /**
     * Nothing to refresh: every model is built fresh on each loadModel call.
     */
    @Override
    public void func_110549_a(IResourceManager resourceManager) {
    }

    @Override
    public boolean accepts(ResourceLocation location) {
        // Domain and prefix must both match; for example
        // "taoland:models/item/builtin/double_grapnel_l" is accepted, while the same path in
        // another domain is rejected.
        return location.func_110624_b().equals("taoland") && (location.func_110623_a().startsWith(MODELS_BLOCK_BUILTIN) || location.func_110623_a().startsWith(MODELS_ITEM_BUILTIN));
    }

    @Override
    public IModel loadModel(ResourceLocation location) {

        String resourcePath = location.func_110623_a();

        // Anything without the block prefix is taken to have the item prefix, which relies on
        // accepts having passed for this location.
        boolean isBlock = resourcePath.startsWith(MODELS_BLOCK_BUILTIN);
        // Example: "models/item/builtin/poison_sword/taoland:blade" yields the name
        // "poison_sword/taoland:blade".
        String name = isBlock?resourcePath.substring(MODELS_BLOCK_BUILTIN.length()):resourcePath.substring(MODELS_ITEM_BUILTIN.length());

        // Load model
        IModel model = isBlock?loadBlockModel(name):loadItemModel(name);

        // Throw exception if model was not found
        if (model == null) throw new RuntimeException("Tao Land builtin model '" + resourcePath + "' is not defined.");

        return model;
    }

    /**
     * Returns null for any unknown name, so loadModel can report it.
     */
    private IModel loadItemModel(String name) {

        // Matched by prefix, so the remaining suffix picks the variant; a suffix other than "",
        // "_l", "_r" or "_lr" falls through to null.
        if (name.startsWith("double_grapnel")) {
            name = name.substring("double_grapnel".length());
            if (name.equals("")) {
                return new ModelDoubleHandItem(new ModelResourceLocation("taoland:item/grapnel#inventory"),
                        new ModelResourceLocation("taoland:item/grapnel#inventory"),
                        new ResourceLocation("taoland:items/grapnel"));
            } else if(name.equals("_l")) {
                // "_l" puts the cast model in the first slot, "_r" puts it in the second, and
                // "_lr" uses it in both; the texture is the same in every case.
                return new ModelDoubleHandItem(new ModelResourceLocation("taoland:item/grapnel_cast#inventory"),
                        new ModelResourceLocation("taoland:item/grapnel#inventory"),
                        new ResourceLocation("taoland:items/grapnel"));
            } else if(name.equals("_r")) {
                return new ModelDoubleHandItem(new ModelResourceLocation("taoland:item/grapnel#inventory"),
                        new ModelResourceLocation("taoland:item/grapnel_cast#inventory"),
                        new ResourceLocation("taoland:items/grapnel"));
            } else if(name.equals("_lr")) {
                return new ModelDoubleHandItem(new ModelResourceLocation("taoland:item/grapnel_cast#inventory"),
                        new ModelResourceLocation("taoland:item/grapnel_cast#inventory"),
                        new ResourceLocation("taoland:items/grapnel"));
            }
        } else if (name.startsWith("poison_sword/")) {
            // Example: "poison_sword/taoland:blade" becomes "taoland:blade#inventory", and the
            // next line rebuilds it as "taoland:item/blade#inventory", keeping the domain and
            // putting "item/" before the path.
            ModelResourceLocation location = new ModelResourceLocation(name.substring("poison_sword/".length()) + "#inventory");
            location = new ModelResourceLocation(location.func_110624_b()+":item/" + location.func_110623_a() + "#inventory");
            return new ModelPoisonSword(location);
        }

        return null;
    }


    /**
     * Exact match only; any other block name returns null.
     */
    private IModel loadBlockModel(String name) {
        if (name.equals("reed_root")) {
            return new ModelReedRoot();
        }

        return null;
    }
}
