/*
 * Turns a camel-case name into a lower-case underscore name, e.g. "fooBar" becomes "foo_bar".
 */
package me.jalbeno.taoland.util;

public class StringUtil {

    public static String convertName(String name) {
        return name.replaceAll("([A-Z].)", "_$1").toLowerCase();
    }

}
