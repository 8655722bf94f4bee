/*
 * Checks the building-save command against the JSON structure placer. A house is placed from a
 * bundled resource, a player saves the same box with /genbuildingjson into the test classpath
 * root, and the saved file is placed at a second spot and compared block for block. The other
 * tests check that bad arguments raise WrongUsageException and leave no file behind, and that the
 * permission check depends on the sender being a player with opLevel 4. The server starts once for
 * the class, and written files are deleted after each test, so every test starts without them.
 */
package me.jalbeno.taoland.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Random;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.entity.monster.EntitySkeletonSoldier;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.world.gen.feature.WorldGenFromJson;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.BlockPos;

/** F6: /genbuildingjson writes the blocks of a box as a JSON structure; WorldGenFromJson places one. */
public class BuildingJsonTest extends TaoLandTestBase {

    /** The test classpath root: a file the command writes there can be placed back as a resource. */
    private static File resourceRoot;
    /**
     * The classpath root as a path relative to the working directory. The command's name argument
     * is built as this prefix plus a base name, so the file it writes lands under resourceRoot,
     * where getResource can load it back.
     */
    private static String relativeRoot;

    @BeforeClass
    public static void start() throws Exception {
        startServer();
        // Made canonical so that it and the canonical "." below are both absolute, which
        // Path.relativize needs before it can produce a path such as target/test-classes.
        resourceRoot = new File(BuildingJsonTest.class.getResource("/").toURI()).getCanonicalFile();
        relativeRoot = new File(".").getCanonicalFile().toPath().relativize(resourceRoot.toPath()).toString();
    }

    @After
    public void removeWritten() {
        // delete only returns false when a test failed before writing, so this cleanup runs the
        // same either way.
        new File(resourceRoot, "gbj-hut.json").delete();
        new File(resourceRoot, "gbj-bad.json").delete();
    }

    /** What the host's command handler does with a line a player sends: null when the command ran. */
    private static CommandException run(ICommandSender sender, String line) {
        // The line must start with the slash, which substring(1) drops. For example,
        // "/genbuildingjson a 1 2" gives the words genbuildingjson, a, 1 and 2, and the command
        // gets only a, 1 and 2. Two spaces in a row would give an empty word.
        String[] words = line.substring(1).split(" ");
        for (ICommand command : loader.commands) {
            if (command.func_71517_b().equals(words[0])) {
                // The permission is asserted before running, so a sender without it fails here
                // rather than returning a CommandException.
                assertTrue("may use /" + words[0], command.func_71519_b(sender));
                try {
                    command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
                    return null;
                } catch (CommandException e) {
                    return e;
                }
            }
        }
        // An unknown name fails the test instead of returning null, which callers would read as a
        // successful run.
        throw new AssertionError("no command /" + words[0]);
    }

    @Test
    public void playerSavesABuildingThatIsPlacedBackBlockForBlock() throws Exception {
        BlockPos hut = new BlockPos(100, 70, 100);
        // A fixed seed keeps the placement the same on every run.
        new WorldGenFromJson("/me/jalbeno/taoland/world/hut.json").func_180709_b(overworld, new Random(1), hut);
        // The chest's loot names a mod item, looked up in the item registry.
        TileEntityChest chest = (TileEntityChest) overworld.func_175625_s(hut.func_177982_a(1, 0, 0));
        int stacks = 0;
        // Every slot is scanned, and empty slots read as null, so only filled slots are counted.
        for (int i = 0; i < chest.func_70302_i_(); i++) {
            if (chest.func_70301_a(i) != null) {
                assertEquals(TaoLandItems.fuPaper, chest.func_70301_a(i).func_77973_b());
                stacks++;
            }
        }
        assertTrue(stacks > 0);

        EntityPlayerMP player = player(overworld, 100, 72, 103);
        // A new player has a lower level, which the permission check refuses (see
        // onlyAnOperatorMayRunIt).
        player.opLevel = 4;
        // Corners in any order.
        assertNull(run(player, "/genbuildingjson " + relativeRoot + "/gbj-hut 102 71 101 100 70 100"));
        assertTrue(player.chat.get(player.chat.size() - 1).func_150260_c().startsWith("Successfully save to file"));
        assertTrue(new File(resourceRoot, "gbj-hut.json").isFile());

        BlockPos copy = new BlockPos(200, 70, 200);
        // The copy is loaded by the bare resource name because the command wrote the file straight
        // into the classpath root.
        new WorldGenFromJson("/gbj-hut.json").func_180709_b(overworld, new Random(2), copy);
        // The offsets x 0..2, y 0..1, z 0..1 cover exactly the box given to the command as corners
        // 102 71 101 and 100 70 100, which were sent max first to show the command orders them
        // itself.
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 2; y++) {
                for (int z = 0; z < 2; z++) {
                    assertEquals(overworld.func_180495_p(hut.func_177982_a(x, y, z)), overworld.func_180495_p(copy.func_177982_a(x, y, z)));
                }
            }
        }
        // These fixed states ensure the loop above cannot pass with two empty boxes.
        assertEquals(TaoLandBlocks.tiles.func_176203_a(3), overworld.func_180495_p(copy.func_177982_a(0, 1, 0)));
        assertEquals(Blocks.field_150486_ae, overworld.func_180495_p(copy.func_177982_a(1, 0, 0)).func_177230_c());
    }

    @Test
    public void wrongArgumentsGiveTheUsageAndWriteNothing() throws Exception {
        EntityPlayerMP player = player(overworld, 0, 72, 0);
        player.opLevel = 4;
        String name = relativeRoot + "/gbj-bad";
        // "three" is not a number, and the next line gives only three coordinates instead of six.
        assertTrue(run(player, "/genbuildingjson " + name + " 1 2 three 4 5 6") instanceof WrongUsageException);
        assertTrue(run(player, "/genbuildingjson " + name + " 1 2 3") instanceof WrongUsageException);
        assertFalse(new File(resourceRoot, "gbj-bad.json").exists());
        // A name leading out of the game folder is refused.
        assertTrue(run(player, "/genbuildingjson ../gbj-bad 0 70 0 1 71 1") instanceof WrongUsageException);
        // "../gbj-bad" would resolve to the parent of the working directory, so no file may appear
        // there.
        assertFalse(new File(new File(".").getCanonicalFile().getParentFile(), "gbj-bad.json").exists());
        // Only players may run it.
        for (ICommand command : loader.commands) {
            // A non-player entity as sender is refused by every registered command, whatever its
            // level.
            assertFalse(command.func_71519_b(new EntitySkeletonSoldier(overworld)));
        }
    }

    @Test
    public void onlyAnOperatorMayRunIt() {
        EntityPlayerMP player = player(overworld, 0, 72, 0);
        // Each command is checked against the player's level as it stands, then again at level 4.
        for (ICommand command : loader.commands) {
            assertFalse(command.func_71519_b(player));
            player.opLevel = 4;
            assertTrue(command.func_71519_b(player));
        }
    }
}
