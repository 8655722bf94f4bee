// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public enum EnumChatFormatting {
    BLUE('9'),
    YELLOW('e');

    private final String code;

    EnumChatFormatting(char code) {
        this.code = "\u00a7" + code;
    }

    @Override
    public String toString() {
        return code;
    }
}
