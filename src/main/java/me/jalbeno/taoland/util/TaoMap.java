package me.jalbeno.taoland.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps named maps in two separate pools, one for the client side and one for the server side,
 * chosen by the isClient flag.
 */
public class TaoMap {
	private static Map<String, Map<Object, Object>> pool = new HashMap<String, Map<Object,Object>>();
	private static Map<String, Map<Object, Object>> poolClient = new HashMap<String, Map<Object,Object>>();
	
	private TaoMap() {
		
	}
	
	/**
	 * Must be called for an id before any other method uses it; otherwise the pool lookup returns
	 * null and the call throws NullPointerException. Registering the same id again discards both
	 * existing maps.
	 */
	public static void registerMap(String id) {
		pool.put(id, new HashMap<Object, Object>());
		poolClient.put(id, new HashMap<Object, Object>());
	}
	
	public static Object get(String id, Object key, boolean isClient) {
		return (isClient?poolClient:pool).get(id).get(key);
	}
	
	public static void put(String id, Object key, boolean isClient, Object value) {
		(isClient?poolClient:pool).get(id).put(key, value);
	}
	
	public static void remove(String id, Object key, boolean isClient) {
		(isClient?poolClient:pool).get(id).remove(key);
	}
	
	/**
	 * True if either the client map or the server map holds the key.
	 */
	public static boolean contains(String id, Object key) {
		return poolClient.get(id).containsKey(key) || pool.get(id).containsKey(key);
	}
	
	public static boolean contains(String id, Object key, boolean isClient) {
		return (isClient?poolClient:pool).get(id).containsKey(key);
	}
}
