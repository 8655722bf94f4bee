/*
 * Declares a fu variant named padding that has no pattern and whose only dependency is
 * "taoland:fu".
 */
package me.jalbeno.taoland.item.fu;

public class FuPadding extends FuHandler {

    @Override
    public String getSubName() {
        return "padding";
    }

    @Override
    public String[] getPattern() {
        return null;
    }

    @Override
    public String[] getDependencies() {
        return new String[] {
            "taoland:fu",
        };
    }
}
