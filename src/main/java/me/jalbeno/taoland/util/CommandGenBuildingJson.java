/*
 * Provides a command, open only to players, that reads the blocks inside a box given by two
 * corners and writes them as a JSON building description to a file under the working directory.
 * Each distinct block and metadata pair is listed once in a palette, in first-seen order. The
 * layers section stores palette indices by y, then z, then x. Two string builders grow side by
 * side, one for the palette and one for the layers, and are joined at the end. Any failure is
 * reported back as a usage error.
 */
package me.jalbeno.taoland.util;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class CommandGenBuildingJson extends CommandBase {

	/**
	 * Palette key that compares the block by identity together with its metadata value.
	 */
	static class IdMeta
	{
		Block b;
		int meta;

		public IdMeta(Block b, int meta)
		{
			this.b = b;
			this.meta = meta;
		}

		@Override
		public boolean equals(Object o)
		{
			return o instanceof IdMeta ? ((IdMeta)o).b == b && ((IdMeta)o).meta == meta : false;
		}

		@Override
		public int hashCode()
		{
			return meta & b.hashCode();
		}
	}

	@Override
	public String func_71517_b()
	{
		return "genbuildingjson";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/genbuildingjson <name> <x1> <y1> <z1> <x2> <y2> <z2>";
	}

	@Override
	public boolean func_71519_b(ICommandSender sender)
	{
		// Restricted to players because the world is read from the player entity.
		return sender instanceof EntityPlayer && super.func_71519_b(sender);
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) throws CommandException
	{
		try {
			StringBuilder sb = new StringBuilder();
			String name = args[0];
			int x1 = Integer.parseInt(args[1]);
			int y1 = Integer.parseInt(args[2]);
			int z1 = Integer.parseInt(args[3]);
			int x2 = Integer.parseInt(args[4]);
			int y2 = Integer.parseInt(args[5]);
			int z2 = Integer.parseInt(args[6]);

			// Corners may be given in any order, and sizes count both ends, so x1 of 5 and x2 of 2
			// give a sizex of 4.
			int xmin = Math.min(x1, x2);
			int ymin = Math.min(y1, y2);
			int zmin = Math.min(z1, z2);
			int xmax = Math.max(x1, x2);
			int ymax = Math.max(y1, y2);
			int zmax = Math.max(z1, z2);

			sb.append("{\n\t\"rotate\": false,\n\t\"mirror\": false,\n\t\"offsetx\": 0,\n\t\"offsety\": 0,\n\t\"offsetz\": 0,\n\t" +
				"\"sizex\": ").append(xmax - xmin + 1).append(",\n\t\"sizey\": ").append(ymax - ymin + 1)
				.append(",\n\t\"sizez\": ").append(zmax - zmin + 1).append(",\n\t\"blocks\": [\n");

			HashMap<IdMeta, Integer> saved = new HashMap<IdMeta, Integer>();
			StringBuilder sb1 = new StringBuilder();
			World world = ((EntityPlayer)sender).field_70170_p;

			for (int y = ymin; y <= ymax; y++)
			{
				sb1.append("\t\t[\n");
				for (int z = zmin; z <= zmax; z++)
				{
					sb1.append("\t\t\t[");
					for (int x = xmin; x <= xmax; x++)
					{
						BlockPos bp = new BlockPos(x, y, z);
						IBlockState bs = world.func_180495_p(bp);
						Block b = bs.func_177230_c();
						int m = b.func_176201_c(bs);
						IdMeta im = new IdMeta(b, m);
						// A new entry gets the current palette size as its index, so the first
						// distinct state gets 0 and the next gets 1.
						int id = saved.size();

						if (!saved.containsKey(im))
						{
							// Metadata 0 writes just the registry name, while any other value
							// writes an object with name and meta.
							if (m == 0)
								sb.append("\t\t\"").append(Block.field_149771_c.func_177774_c(b)).append("\",\n");
							else
								sb.append("\t\t{\"name\": \"").append(Block.field_149771_c.func_177774_c(b)).append("\", \"meta\": ").
									append(m).append("},\n");

							saved.put(im, saved.size());
						}
						else
						{
							id = saved.get(im);
						}

						sb1.append(String.format("%2d,", id));
					}

					// Drops the trailing comma after the last index in each row.
					sb1.setLength(sb1.length() - 1);
					sb1.append("],\n");
				}

				// Removes the ",\n" after the last row of a layer. The two trims after the loop do
				// the same for the last layer and the last palette entry.
				sb1.setLength(sb1.length() - 2);
				sb1.append("\n\t\t],\n");
			}

			sb1.setLength(sb1.length() - 2);
			sb1.append('\n');
			sb.setLength(sb.length() - 2);
			sb.append("\n\t],\n\t\"layers\": [\n").append(sb1).append("\t]\n}");

			File toSave = new File(name + ".json");
			File baseDir = new File(".").getCanonicalFile();
			// Rejects names whose resolved path leaves the working directory, such as one climbing
			// out with "..".
			if (!toSave.getCanonicalFile().toPath().startsWith(baseDir.toPath()))
			{
				throw new IllegalArgumentException("Invalid name: " + name);
			}
			FileWriter writer;
	        writer = new FileWriter(toSave);
	        writer.append(sb);
	        writer.close();
	        sender.func_145747_a(new ChatComponentText("Successfully save to file " + toSave.getAbsolutePath()));
		} catch (Exception e) {

			// Parse errors, missing arguments and write failures all surface as this usage error,
			// carrying the exception text.
			throw new WrongUsageException(e.toString());
		}
	}

}
