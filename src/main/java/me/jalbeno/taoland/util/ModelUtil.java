/*
 * Builds a model resource location in the taoland namespace, e.g. name "foo" gives "taoland:foo"
 * with the given variant.
 */
package me.jalbeno.taoland.util;

import net.minecraft.client.resources.model.ModelResourceLocation;

public class ModelUtil {

	public static ModelResourceLocation getTaoModel(String name, String variant) {
		return new ModelResourceLocation("taoland:" + name, variant);
	}

}
