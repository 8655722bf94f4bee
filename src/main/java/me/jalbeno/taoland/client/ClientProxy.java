/*
 * Client-side proxy that wires up rendering, item and block models, particles, network messages
 * and GUIs for the mod's content. Model setup runs in two passes through registerItemModels: with
 * isPreInit true it declares every model variant to ModelBakery and registers the custom model
 * loader, and with false it binds item metadata or whole items to those models on the client's
 * item model mesher. Each pass builds a fresh set of handled items, so the catch-all
 * registerOtherItems gives every remaining "taoland:" item a plain model without overriding the
 * specific registrations made before it.
 */
package me.jalbeno.taoland.client;

import java.util.HashSet;
import java.util.Set;

import me.jalbeno.taoland.CommonProxy;
import me.jalbeno.taoland.block.BlockOilLamp;
import me.jalbeno.taoland.block.BlockTaoDoor;
import me.jalbeno.taoland.block.BlockTaoLeaves;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.block.enums.GrassType;
import me.jalbeno.taoland.block.enums.IStringAndNumericalData;
import me.jalbeno.taoland.block.enums.StoneType;
import me.jalbeno.taoland.block.enums.WoodType;
import me.jalbeno.taoland.client.gui.GuiExCraftingTable;
import me.jalbeno.taoland.client.gui.GuiFuDrawingTable;
import me.jalbeno.taoland.client.gui.GuiYinyangTable;
import me.jalbeno.taoland.client.render.entity.RenderBoar;
import me.jalbeno.taoland.client.render.entity.RenderCattle;
import me.jalbeno.taoland.client.render.entity.RenderFish;
import me.jalbeno.taoland.client.render.entity.RenderFrog;
import me.jalbeno.taoland.client.render.entity.RenderFu;
import me.jalbeno.taoland.client.render.entity.RenderGoat;
import me.jalbeno.taoland.client.render.entity.RenderGolemThrowedItem;
import me.jalbeno.taoland.client.render.entity.RenderGrapnelHook;
import me.jalbeno.taoland.client.render.entity.RenderHufuSoldier;
import me.jalbeno.taoland.client.render.entity.RenderMonkey;
import me.jalbeno.taoland.client.render.entity.RenderScorpion;
import me.jalbeno.taoland.client.render.entity.RenderSkeletonGeneral;
import me.jalbeno.taoland.client.render.entity.RenderSkeletonSoldier;
import me.jalbeno.taoland.client.render.entity.RenderTaoGolem;
import me.jalbeno.taoland.client.render.entity.RenderTaoZombie;
import me.jalbeno.taoland.client.render.entity.RenderTornado;
import me.jalbeno.taoland.client.render.entity.RenderWindy;
import me.jalbeno.taoland.entity.EntityFu;
import me.jalbeno.taoland.entity.EntityGolemThrowedItem;
import me.jalbeno.taoland.entity.EntityGrapnelHook;
import me.jalbeno.taoland.entity.EntityTornado;
import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;
import me.jalbeno.taoland.entity.creature.EntityBoar;
import me.jalbeno.taoland.entity.creature.EntityCattle;
import me.jalbeno.taoland.entity.creature.EntityFish;
import me.jalbeno.taoland.entity.creature.EntityFrog;
import me.jalbeno.taoland.entity.creature.EntityGoat;
import me.jalbeno.taoland.entity.creature.EntityMonkey;
import me.jalbeno.taoland.entity.monster.EntityGreenZombie;
import me.jalbeno.taoland.entity.monster.EntityHufuSoldier;
import me.jalbeno.taoland.entity.monster.EntityRedZombie;
import me.jalbeno.taoland.entity.monster.EntityScorpion;
import me.jalbeno.taoland.entity.monster.EntitySkeletonSoldier;
import me.jalbeno.taoland.entity.monster.EntityTaoGolem;
import me.jalbeno.taoland.entity.monster.EntityWindy;
import me.jalbeno.taoland.item.ItemBlueprint;
import me.jalbeno.taoland.item.ItemBowl;
import me.jalbeno.taoland.item.ItemFu;
import me.jalbeno.taoland.item.ItemTaoSlab;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.item.fu.FuHandler;
import me.jalbeno.taoland.packet.TaoLandPacketPipeline;
import me.jalbeno.taoland.util.StringUtil;
import me.jalbeno.taoland.world.ColorizerTaoGrass;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.FMLControlledNamespacedRegistry;
import net.minecraftforge.fml.common.registry.GameData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SuppressWarnings({"unchecked", "rawtypes"})
@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy {

    // One particle handler per proxy; spawnParticleInWorld forwards every particle request to it.
    private ParticleHandler ph = new ParticleHandler();

    @Override
    public void registerRenders() {

        // Entity Renders.

        Minecraft mc = Minecraft.func_71410_x();
        // The render manager and item renderer are fetched once and shared by all entity renderers
        // below; item-based renderers also take the item renderer.
        RenderManager renderManager = mc.func_175598_ae();
        RenderItem renderItem = mc.func_175599_af();

        RenderingRegistry.registerEntityRenderingHandler(EntityGrapnelHook.class, new RenderGrapnelHook(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityFu.class, new RenderFu(renderManager, renderItem));
        RenderingRegistry.registerEntityRenderingHandler(EntityTaoGolem.class, new RenderTaoGolem(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityGolemThrowedItem.class, new RenderGolemThrowedItem(renderManager, renderItem));
        RenderingRegistry.registerEntityRenderingHandler(EntityCattle.class, new RenderCattle(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityGoat.class, new RenderGoat(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityMonkey.class, new RenderMonkey(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityFish.class, new RenderFish(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityFrog.class, new RenderFrog(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityBoar.class, new RenderBoar(renderManager));
        // Both zombie kinds use the same renderer class, but each entity class gets its own
        // instance.
        RenderingRegistry.registerEntityRenderingHandler(EntityGreenZombie.class, new RenderTaoZombie(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityRedZombie.class, new RenderTaoZombie(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntitySkeletonSoldier.class, new RenderSkeletonSoldier(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntitySkeletonGeneral.class, new RenderSkeletonGeneral(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityTornado.class, new RenderTornado(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityHufuSoldier.class, new RenderHufuSoldier(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityWindy.class, new RenderWindy(renderManager));
        RenderingRegistry.registerEntityRenderingHandler(EntityScorpion.class, new RenderScorpion(renderManager));

        ((IReloadableResourceManager)mc.func_110442_L()).func_110542_a(new ColorizerTaoGrass());
    }

    // Called once per pass: with isPreInit true, the helpers only add variant names to
    // ModelBakery; with false, they register item models with the client mesher.
    @Override
    public void registerItemModels(boolean isPreInit) {
        // Local to one pass; each helper adds its item here so registerOtherItems can skip it at
        // the end.
        Set<Item> registeredItems = new HashSet<>();

        registerFu(registeredItems, isPreInit);
        // Only metadata 0 gets a mesher model when the item's max damage is nonzero; the other
        // names are still added as variants in the pre-init pass.
        registerMetaItem(registeredItems, isPreInit, TaoLandItems.liannu, "liannu", "liannu_cast0", "liannu_cast1", "liannu_cast2");
        registerMetaItem(registeredItems, isPreInit, TaoLandItems.grapnel, "grapnel", "grapnel_cast");
        registerMetaItem(registeredItems, isPreInit, TaoLandItems.doubleGrapnel,
                "double_grapnel", "builtin/double_grapnel", "builtin/double_grapnel_l", "builtin/double_grapnel_r", "builtin/double_grapnel_lr");

        // Names come from each WoodType's name and are stored at that type's metadata index, so
        // metadata n maps to the model for the type whose metadata is n.
        registerMetaBlock(registeredItems, isPreInit, TaoLandBlocks.log, "%s_log", WoodType.values());
        registerMetaBlock(registeredItems, isPreInit, TaoLandBlocks.planks, "%s_planks", WoodType.values());
        registerMetaBlock(registeredItems, isPreInit, TaoLandBlocks.sapling, "%s_sapling", WoodType.values());
        registerMetaBlock(registeredItems, isPreInit, TaoLandBlocks.leaves, "%s_leaves", WoodType.values());
        registerMetaBlock(registeredItems, isPreInit, TaoLandBlocks.woodenSlab, "slab_%s", WoodType.values());
        registerMetaBlock(registeredItems, isPreInit, TaoLandBlocks.rockSlab, "slab_%s", StoneType.values());
        // Here the names are given directly, so metadata 0 maps to the first name, metadata 1 to
        // the second, and so on.
        registerMetaBlock(registeredItems, isPreInit, TaoLandBlocks.carvedStone, "carved_stone_a", "carved_stone_b", "carved_stone_c", "carved_stone_d", "carved_stone_e");
        registerMetaBlock(registeredItems, isPreInit, TaoLandBlocks.tiles, "tiles_stairslike", "tiles_halfbottom", "tiles_halftop", "tiles_full");
        registerMetaBlock(registeredItems, isPreInit, TaoLandBlocks.tiles2, "tiles_crosswise", "tiles_quarterbottom", "tiles_quartertop");
        registerMetaBlock(registeredItems, isPreInit, TaoLandBlocks.tallgrass, "%s", GrassType.values());
        registerMetaBlock(registeredItems, isPreInit, TaoLandBlocks.woodenFence, "%s_fence", WoodType.values());

        registerSpawnEgg(registeredItems, isPreInit);
        registerBowl(registeredItems, isPreInit);
        registerBlueprint(registeredItems, isPreInit);

        // Must run after all specific registrations, since it only covers items not yet in
        // registeredItems.
        registerOtherItems(registeredItems, isPreInit);

        // The custom model loader is registered only in the pre-init pass, so it is not added
        // twice.
        if (isPreInit) {
            ModelLoaderRegistry.registerLoader(new TaoLandModelLoader());
        }
    }

    @Override
    public void registerCustomStateMapper() {

        // Properties passed to the builder are left out of the variant string, so leaf states that
        // differ only in them share one model.
        ModelLoader.setCustomStateMapper(TaoLandBlocks.leaves, new StateMap.Builder().func_178442_a(new IProperty[]{BlockTaoLeaves.field_176237_a, BlockTaoLeaves.field_176236_b}).func_178441_a());
        // tiles2 shares the model file of tiles
        ModelLoader.setCustomStateMapper(TaoLandBlocks.tiles2, new StateMapperBase() {
            @Override
            protected ModelResourceLocation func_178132_a(IBlockState state) {
                return new ModelResourceLocation((ResourceLocation)Block.field_149771_c.func_177774_c(TaoLandBlocks.tiles), this.func_178131_a(state.func_177228_b()));
            }
        });

        // Each wood type has its own fence gate and door block, and each gets its own mapper that
        // ignores one property.
        for (WoodType type : WoodType.values()) {
            ModelLoader.setCustomStateMapper(type.getFenceGateBlock(), new StateMap.Builder().func_178442_a(new IProperty[]{BlockFenceGate.field_176465_b}).func_178441_a());
            ModelLoader.setCustomStateMapper(type.getDoorBlock(), new StateMap.Builder().func_178442_a(new IProperty[]{BlockTaoDoor.field_176522_N}).func_178441_a());
        }

        ModelLoader.setCustomStateMapper(TaoLandBlocks.oilLampDecorated, new StateMap.Builder().func_178442_a(new IProperty[]{BlockOilLamp.COLOR}).func_178441_a());

    }

    @Override
    public void spawnParticleInWorld(ParticleHandler.ParticleType type, World world, double x, double y, double z, double ax, double ay, double az, Object... otherParams) {
        ph.spawnParticleInWorld(type, world, x, y, z, ax, ay, az, otherParams);
    }

    // Discriminator 0 carries client-to-server messages and 1 carries server-to-client ones; the
    // same ids must be registered on both sides for messages to be decoded.
    @Override
    public void registerNetworkMessage(SimpleNetworkWrapper network) {
        network.registerMessage(TaoLandPacketPipeline.ServerHandler.class, TaoLandPacketPipeline.ToServerMessage.class, 0, Side.SERVER);
        network.registerMessage(TaoLandPacketPipeline.ClientHandler.class, TaoLandPacketPipeline.ToClientMessage.class, 1, Side.CLIENT);
    }

    // Catch-all for the second pass: it gives each remaining "taoland:" item a metadata-0 model
    // named after its registry name. Slab items are excluded and get no model here.
    private void registerOtherItems(Set<Item> registeredItems, boolean isPreInit) {

        if (isPreInit) {
            return;
        }

        FMLControlledNamespacedRegistry<Item> itemRegistry = GameData.getItemRegistry();
        // Keys are compared as strings, so only entries whose name starts with the mod's
        // "taoland:" namespace are handled.
        for (Object key : itemRegistry.func_148742_b()) {

            String name = key.toString();
            if (!name.startsWith("taoland:")) {
                continue;
            }

            Item item = itemRegistry.func_82594_a(key);

            if (!registeredItems.contains(item) && !(item instanceof ItemTaoSlab)) {
                ModelResourceLocation model = new ModelResourceLocation(name, "inventory");
                Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, 0, model);
                // Marks the item as handled in this pass.
                registeredItems.add(item);
            }
        }
    }

    private void registerMetaBlock(Set<Item> registeredItems, boolean isPreInit, Block block, String... names) {
        registerMetaItem(registeredItems, isPreInit, Item.func_150898_a(block), names);
    }

    // Precondition: the metadata values of types must be exactly 0 to types.length-1. A value at
    // or above the length throws, and two types sharing a value leave a null slot in names. For
    // example, with pattern "slab_%s", a stone type with metadata 1 fills names[1] with "slab_"
    // plus its converted name.
    private void registerMetaBlock(Set<Item> registeredItems, boolean isPreInit, Block block, String pattern, IStringAndNumericalData[] types) {
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[types[i].getMetadata()] = String.format(pattern, StringUtil.convertName(types[i].func_176610_l()));
        }
        registerMetaBlock(registeredItems, isPreInit, block, names);
    }

    // Each name gets the "taoland:" prefix. Pre-init declares every name as a variant. The later
    // pass maps metadata i to name i, or only metadata 0 when the item's max damage is nonzero.
    private void registerMetaItem(Set<Item> registeredItems, boolean isPreInit, Item item, String... names) {
        for (int i = 0; i < names.length; i++) {
            String name = "taoland:" + names[i];
            if (isPreInit) {
                ModelBakery.addVariantName(item, new String[] { name });
            }
            // Example: for liannu with four names, if its max damage is nonzero only metadata 0
            // maps to taoland:liannu, and liannu_cast0 to liannu_cast2 are only declared as
            // variants.
            if (!isPreInit && (i == 0 || item.func_77612_l() == 0)) {
                ModelResourceLocation model = new ModelResourceLocation(name, "inventory");
                Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, i, model);
            }
        }
        registeredItems.add(item);
    }

    // Fu metadata is the fu type index. Each type's dependency names are all declared as variants,
    // but the item model for metadata i is always the first of them.
    private void registerFu(Set<Item> registeredItems, boolean isPreInit) {
        ItemFu fu = TaoLandItems.fu;
        int len = fu.getFuTypeCount();
        for (int i = 0; i < len; i++) {
            FuHandler handler = fu.getFuHandler(i);
            // These names are used as given, with no "taoland:" prefix added, and the later pass
            // reads names[0], so each handler must return at least one name.
            String[] names = handler.getDependencies();

            if (isPreInit) {
                ModelBakery.addVariantName(fu, names);
            } else {
                // The first dependency name becomes the inventory model for this fu type's
                // metadata.
                ModelResourceLocation model = new ModelResourceLocation(names[0], "inventory");
                Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(fu, i, model);
            }
        }
        registeredItems.add(fu);
    }

    // The spawn egg declares no variants of its own and reuses one model.
    private void registerSpawnEgg(Set<Item> registeredItems, boolean isPreInit) {
        if (isPreInit) {
        } else {
            // A mesh definition applies to every stack of the item regardless of metadata, so all
            // spawn eggs show the unprefixed "spawn_egg" model.
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178080_a(TaoLandItems.spawnEgg, new ItemMeshDefinition() {
                @Override
                public ModelResourceLocation func_178113_a(ItemStack stack) {
                    return new ModelResourceLocation("spawn_egg", "inventory");
                }
            });
        }
        registeredItems.add(TaoLandItems.spawnEgg);
    }

    // Bowl models are chosen per stack from the bowl's type. The pre-init pass declares one
    // "taoland:bowl_<type>" variant for every BowlType, so the runtime lookup always finds a baked
    // model.
    private void registerBowl(Set<Item> registeredItems, boolean isPreInit) {
        final ItemBowl bowl = TaoLandItems.bowl;
        if (isPreInit) {
            for (ItemBowl.BowlType bowlType : ItemBowl.BowlType.values()) {
                ModelBakery.addVariantName(bowl, new String[] { "taoland:bowl_" + StringUtil.convertName(bowlType.name) });
            }
        } else {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178080_a(bowl, new ItemMeshDefinition() {
                @Override
                public ModelResourceLocation func_178113_a(ItemStack stack) {
                    // Must produce the same names declared in pre-init for each bowl type, or the
                    // stack shows no baked model.
                    return new ModelResourceLocation("taoland:bowl_" + StringUtil.convertName(bowl.getType(stack).func_176610_l()), "inventory");
                }
            });
        }
        registeredItems.add(bowl);
    }

    // Blueprint metadata equals the BlueprintType ordinal, and each type's texture name picks its
    // model.
    private void registerBlueprint(Set<Item> registeredItems, boolean isPreInit) {
        final ItemBlueprint blueprint = TaoLandItems.blueprint;
        if (isPreInit) {
            for (ItemBlueprint.BlueprintType blueprintType : ItemBlueprint.BlueprintType.values()) {
                ModelBakery.addVariantName(blueprint, new String[] { "taoland:blueprint_" + blueprintType.getTexture() });
            }
        } else {
            for (ItemBlueprint.BlueprintType blueprintType : ItemBlueprint.BlueprintType.values()) {
                ModelResourceLocation model = new ModelResourceLocation("taoland:blueprint_" + blueprintType.getTexture(), "inventory");
                // Metadata is taken from the enum's ordinal, so reordering BlueprintType constants
                // changes which model existing metadata values show.
                Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(blueprint, blueprintType.ordinal(), model);
            }
        }
        registeredItems.add(blueprint);
    }

    // Unknown ids fall through to null, which opens no GUI on the client. Each known GUI gets the
    // player's inventory, the world and the block position.
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        switch (ID) {
            case FU_DRAWING_TABLE_ID:
                return new GuiFuDrawingTable(player.field_71071_by, world, x, y, z);
            case YINYANG_TABLE_ID:
                return new GuiYinyangTable(player.field_71071_by, world, x, y, z);
            case EX_CRAFTING_TABLE_ID:
                return new GuiExCraftingTable(player.field_71071_by, world, x, y, z);
        }
        return null;
    }

    // On the client, the given action runs at once on the calling thread.
    @Override
    public void runClientOnly(IClientOnly clientOnly) {
        clientOnly.apply();
    }
}
