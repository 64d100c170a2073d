/*
 * Fabric mod entry point with an empty startup hook, exposing the mod id and a shared logger.
 */
package obbenia.hotbarkeys;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Hotbarkeys implements ModInitializer {
	public static final String MOD_ID = "hotbar-keys";
	/**
	 * Logger named after the mod id, for use across the mod.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	@Override
	public void onInitialize() {}
}
