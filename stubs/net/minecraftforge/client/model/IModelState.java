// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.client.model;

public interface IModelState {
}
