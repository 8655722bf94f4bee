// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {

    InputStream func_110527_b();
}
