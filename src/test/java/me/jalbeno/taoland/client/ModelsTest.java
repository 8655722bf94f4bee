/*
 * Checks the client's model wiring: item metadata bound to model locations in the mesher, variant
 * names declared to ModelBakery, the custom state mappers, and the built-in models baked through
 * ModelLoaderRegistry. FileModels, registered once in start(), answers taoland requests for each
 * path in FILES with a stub model. Each stub bakes to a single quad whose tint index is that
 * path's position in FILES and whose vertex data is all 0.5F. A built-in model assembled from
 * those files can then be checked quad by quad: the tint index tells which file a quad came from,
 * and the coordinates show how far it was moved.
 */
package me.jalbeno.taoland.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.block.enums.WoodType;
import me.jalbeno.taoland.item.ItemBowl;
import me.jalbeno.taoland.item.ItemPoisonSword;
import me.jalbeno.taoland.item.ItemTaoSlab;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.ItemModelMesherForge;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.IFlexibleBakedModel;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.IModelState;
import net.minecraftforge.client.model.ISmartBlockModel;
import net.minecraftforge.client.model.ISmartItemModel;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

/** G2: item model bindings, the built-in models of TaoLandModelLoader and the state mappers. */
public class ModelsTest extends TaoLandTestBase {

    /** Model files the built-in models stand on; each bakes to one quad tinted with its index. */
    private static final List<String> FILES = Arrays.asList("item/grapnel", "item/grapnel_cast", "item/general_sword",
            "item/poison_sword", "block/reed_top", "block/reed", "block/reed_root");

    /**
     * Cast to the Forge mesher to reach its per-item locations and shapers maps.
     */
    private static ItemModelMesherForge mesher;

    @BeforeClass
    public static void start() throws Exception {
        startClient();
        mesher = (ItemModelMesherForge) Minecraft.func_71410_x().func_175599_af().func_175037_a();
        // Registered before any test bakes, so requests for the FILES paths reach FileModels.
        ModelLoaderRegistry.registerLoader(new FileModels());
    }

    private static String bound(Item item, int meta) {
        // Turned into text so it can be compared with strings such as taoland:maple_log#inventory.
        return String.valueOf(mesher.locations.get(item).get(meta));
    }

    @Test
    public void bothPassesBindEachMetadata() {
        Item log = Item.func_150898_a(TaoLandBlocks.log);
        assertEquals("taoland:maple_log#inventory", bound(log, WoodType.MAPLE.getMetadata()));
        // The log item declares its variants in wood order: peach, populus, maple.
        assertEquals(Arrays.asList("taoland:peach_log", "taoland:populus_log", "taoland:maple_log"), ModelBakery.variantNames.get(log));
        assertEquals("taoland:tiles_quartertop#inventory", bound(Item.func_150898_a(TaoLandBlocks.tiles2), 2));
        assertEquals("taoland:fu_of_flame#inventory", bound(TaoLandItems.fu, 1));
        // Damageable items bind metadata 0 only and declare the rest.
        assertEquals(1, mesher.locations.get(TaoLandItems.grapnel).size());
        assertEquals(2, ModelBakery.variantNames.get(TaoLandItems.grapnel).size());
        assertEquals("taoland:liannu_cast2#inventory", bound(TaoLandItems.liannu, 3));
        // The swords are sent to the built-in poison sword model.
        assertEquals("taoland:builtin/poison_sword/taoland:general_sword#inventory", bound(TaoLandItems.generalSword, 0));

        // The bowl's model per stack is one of the variants it declared.
        for (ItemBowl.BowlType type : ItemBowl.BowlType.values()) {
            // The shaper picks a model per stack; with #inventory removed, the name must be one of
            // the bowl's declared variants.
            String model = mesher.shapers.get(TaoLandItems.bowl).func_178113_a(new ItemStack(TaoLandItems.bowl, 1, type.getMetadata())).toString();
            assertTrue(model, ModelBakery.variantNames.get(TaoLandItems.bowl).contains(model.replace("#inventory", "")));
        }
        // The spawn egg, at metadata 3 here, goes to the vanilla spawn_egg model.
        assertEquals("minecraft:spawn_egg#inventory", mesher.shapers.get(TaoLandItems.spawnEgg).func_178113_a(new ItemStack(TaoLandItems.spawnEgg, 1, 3)).toString());

        // Every other item of the mod has a model, slab items aside.
        for (Object key : Item.field_150901_e.func_148742_b()) {
            Item item = (Item) Item.field_150901_e.func_82594_a(key);
            if (key.toString().startsWith("taoland:") && !(item instanceof ItemTaoSlab)) {
                assertTrue(key.toString(), mesher.locations.containsKey(item) || mesher.shapers.containsKey(item));
            }
        }
    }

    @Test
    public void stateMappersGiveVariantStrings() {
        // Exactly nine blocks have custom state mappers.
        assertEquals(9, ModelLoader.customStateMappers.size());
        Block gate = WoodType.PEACH.getFenceGateBlock();
        IBlockState state = gate.func_176223_P();
        // The peach gate's default state maps to facing north, closed and not in a wall, under the
        // peach_fence_gate name.
        assertEquals("taoland:peach_fence_gate#facing=north,in_wall=false,open=false",
                ModelLoader.customStateMappers.get(gate).func_178130_a(gate).get(state).toString());
        IBlockState leaves = TaoLandBlocks.leaves.func_176223_P();
        assertEquals("taoland:tao_leaves#variant=peach",
                ModelLoader.customStateMappers.get(TaoLandBlocks.leaves).func_178130_a(TaoLandBlocks.leaves).get(leaves).toString());
        IBlockState tile = TaoLandBlocks.tiles2.func_176223_P();
        // tiles2 maps into the shared tiles name; only that prefix is checked.
        assertTrue(ModelLoader.customStateMappers.get(TaoLandBlocks.tiles2).func_178130_a(TaoLandBlocks.tiles2).get(tile).toString()
                .startsWith("taoland:tiles#"));
        // A block state with no listed properties maps to the normal variant.
        assertEquals("taoland:oil_lamp_decorated#normal", ModelLoader.customStateMappers.get(TaoLandBlocks.oilLampDecorated)
                .func_178130_a(TaoLandBlocks.oilLampDecorated).get(TaoLandBlocks.oilLampDecorated.func_176223_P()).toString());
    }

    /** Loads and bakes an item variant the mod declared, as the host's model loader does. */
    private static IFlexibleBakedModel bakeItem(String variant) {
        ResourceLocation name = new ResourceLocation(variant);
        // taoland:builtin/double_grapnel becomes taoland:item/builtin/double_grapnel, the item
        // model path. The null vertex format passes through to the stub Baked models.
        IModel model = ModelLoaderRegistry.getModel(new ResourceLocation(name.func_110624_b(), "item/" + name.func_110623_a()));
        return model.bake(model.getDefaultState(), null, SPRITES);
    }

    @Test
    public void builtinDoubleGrapnelModelsMirrorTheLeftHand() {
        assertTrue(ModelBakery.variantNames.get(TaoLandItems.doubleGrapnel).contains("taoland:builtin/double_grapnel_l"));
        IFlexibleBakedModel both = bakeItem("taoland:builtin/double_grapnel");
        // The two-hand model takes its particle texture from the grapnel.
        assertEquals("taoland:items/grapnel", both.func_177554_e().toString());
        // Left hand (cast) first, moved into the right hand's space; the right hand as it is.
        List<BakedQuad> quads = bakeItem("taoland:builtin/double_grapnel_l").func_177550_a();
        // Two quads: the cast file (tint index 1) first, then the grapnel (tint index 0).
        assertEquals(2, quads.size());
        assertEquals(FILES.indexOf("item/grapnel_cast"), quads.get(0).func_178211_c());
        assertEquals(FILES.indexOf("item/grapnel"), quads.get(1).func_178211_c());
        int[] left = quads.get(0).func_178209_a();
        // Stub coordinates start at 0.5, so x and z at -1.46875 mean the left hand moved by
        // -1.96875 on both axes while y stayed at 0.5. The right hand's x is unmoved.
        assertEquals(-1.46875F, Float.intBitsToFloat(left[0]), 1e-5F);
        assertEquals(0.5F, Float.intBitsToFloat(left[1]), 1e-5F);
        assertEquals(-1.46875F, Float.intBitsToFloat(left[2]), 1e-5F);
        assertEquals(0.5F, Float.intBitsToFloat(quads.get(1).func_178209_a()[0]), 1e-5F);
        // In the _lr variant the second quad also comes from the cast file.
        assertEquals(FILES.indexOf("item/grapnel_cast"), bakeItem("taoland:builtin/double_grapnel_lr").func_177550_a().get(1).func_178211_c());
    }

    @Test
    public void builtinPoisonSwordShowsTheCoverWhilePoisoned() {
        // The general sword's first declared variant, which the mesher binds to the built-in
        // poison sword model.
        IFlexibleBakedModel sword = bakeItem(ModelBakery.variantNames.get(TaoLandItems.generalSword).get(0));
        ItemStack stack = new ItemStack(TaoLandItems.generalSword);
        // Without NBT the stack shows only the sword's own quad.
        IBakedModel plain = ((ISmartItemModel) sword).handleItemState(stack);
        assertEquals(1, plain.func_177550_a().size());
        assertEquals(FILES.indexOf("item/general_sword"), plain.func_177550_a().get(0).func_178211_c());
        stack.func_77982_d(new NBTTagCompound());
        // With POISON_COUNTER at 3, a second quad from poison_sword is drawn after the sword.
        stack.func_77978_p().func_74768_a(ItemPoisonSword.POISON_COUNTER, 3);
        List<BakedQuad> quads = ((ISmartItemModel) sword).handleItemState(stack).func_177550_a();
        assertEquals(2, quads.size());
        assertEquals(FILES.indexOf("item/poison_sword"), quads.get(1).func_178211_c());
    }

    @Test
    public void builtinReedRootStacksTopStemAndRoot() {
        // Loaded directly by its block path, not through bakeItem().
        ResourceLocation location = new ResourceLocation("taoland:block/builtin/reed_root");
        IModel model = ModelLoaderRegistry.getModel(location);
        IFlexibleBakedModel baked = model.bake(model.getDefaultState(), null, SPRITES);
        assertEquals("taoland:blocks/reed_stem", baked.func_177554_e().toString());
        // For an item stack the smart model returns itself unchanged.
        assertSame(baked, ((ISmartItemModel) baked).handleItemState(new ItemStack(TaoLandBlocks.reed)));

        // A single reed over two water blocks on sand is three blocks long.
        World world = Minecraft.func_71410_x().field_71441_e;
        BlockPos pos = new BlockPos(0, 63, 0);
        // Sand at y 60, water at 61 and 62, and the reed at 63.
        world.func_175656_a(pos.func_177979_c(3), Blocks.field_150354_m.func_176223_P());
        world.func_175656_a(pos.func_177979_c(2), Blocks.field_150355_j.func_176223_P());
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150355_j.func_176223_P());
        world.func_175656_a(pos, TaoLandBlocks.reed.func_176223_P());
        // The actual state and then the extended state are taken before the smart model builds its
        // quads from the result.
        IBlockState state = TaoLandBlocks.reed.func_176221_a(world.func_180495_p(pos), world, pos);
        state = TaoLandBlocks.reed.getExtendedState(state, world, pos);
        List<BakedQuad> quads = ((ISmartBlockModel) baked).handleBlockState(state).func_177550_a();
        // One quad per block of the three-block reed: top, stem and root.
        assertEquals(3, quads.size());
        assertEquals(FILES.indexOf("block/reed_top"), quads.get(0).func_178211_c());
        assertEquals(FILES.indexOf("block/reed"), quads.get(1).func_178211_c());
        assertEquals(FILES.indexOf("block/reed_root"), quads.get(2).func_178211_c());
        // Each quad sits one block lower than the last: 0.5, -0.5, -1.5, starting from the stub's
        // 0.5.
        for (int i = 0; i < 3; i++) {
            assertEquals(0.5F - i, Float.intBitsToFloat(quads.get(i).func_178209_a()[1]), 1e-5F);
        }
    }

    /**
     * Makes a fresh sprite named after each location, so baking needs no texture atlas.
     */
    private static final Function<ResourceLocation, TextureAtlasSprite> SPRITES = new Function<ResourceLocation, TextureAtlasSprite>() {
        @Override
        public TextureAtlasSprite apply(ResourceLocation location) {
            return new TextureAtlasSprite(location.toString());
        }
    };

    /** Stands for the model files under assets/taoland/models that the built-in models read. */
    private static class FileModels implements ICustomModelLoader {

        /**
         * Nothing to reload, because the stub models are built on request.
         */
        @Override
        public void func_110549_a(net.minecraft.client.resources.IResourceManager manager) {
        }

        @Override
        public boolean accepts(ResourceLocation location) {
            // Strips the models/ prefix, so taoland:models/item/grapnel matches item/grapnel in
            // FILES; any other domain or path is refused.
            return location.func_110624_b().equals("taoland") && FILES.contains(location.func_110623_a().substring("models/".length()));
        }

        @Override
        public IModel loadModel(ResourceLocation location) {
            // The path's position in FILES becomes the quad's tint index.
            final int index = FILES.indexOf(location.func_110623_a().substring("models/".length()));
            return new IModel() {
                public Collection<ResourceLocation> getDependencies() {
                    return Collections.emptyList();
                }

                public Collection<ResourceLocation> getTextures() {
                    return Collections.emptyList();
                }

                public IModelState getDefaultState() {
                    // Returns no state, which bake() below never reads.
                    return null;
                }

                public IFlexibleBakedModel bake(IModelState state, final VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> sprites) {
                    // 28 ints, each the bits of 0.5F, so every coordinate a test reads starts at
                    // 0.5 and any shift made by a built-in model shows up.
                    int[] data = new int[28];
                    for (int i = 0; i < 28; i++) {
                        data[i] = Float.floatToIntBits(0.5F);
                    }
                    // One general quad facing UP, tinted with the file's index; the six per-face
                    // lists stay empty.
                    List<BakedQuad> quads = new ArrayList<BakedQuad>(Arrays.asList(new BakedQuad(data, index, EnumFacing.UP)));
                    List<List<BakedQuad>> faces = new ArrayList<List<BakedQuad>>();
                    for (int i = 0; i < 6; i++) {
                        faces.add(new ArrayList<BakedQuad>());
                    }
                    return new Baked(quads, faces, format);
                }
            };
        }
    }

    private static class Baked extends SimpleBakedModel implements IFlexibleBakedModel {

        /**
         * Kept for getFormat(); bakeItem() passes null.
         */
        private final VertexFormat format;

        Baked(List<BakedQuad> quads, List<List<BakedQuad>> faces, VertexFormat format) {
            // Wraps the quads with the default camera transforms and no particle sprite.
            super(quads, faces, false, false, null, ItemCameraTransforms.field_178357_a);
            this.format = format;
        }

        @Override
        public VertexFormat getFormat() {
            return format;
        }
    }
}
