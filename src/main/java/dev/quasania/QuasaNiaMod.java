package dev.quasania;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Opening the crafting table "dices" every recipe: the seed is rolled fresh when the menu opens,
 * and each craft output is a deterministic-but-unpredictable function of (seed, input grid).
 * Two separate crafting tables with the same items roll different results, as does the same table
 * reopened later.
 */
public class QuasaNiaMod implements ModInitializer {
    public static final String MOD_ID = "quasania";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Builds the pool at startup so the first craft skips the registry scan. Later bootstrap()
        // calls from craft() return at once.
        ChaoticRecipes.bootstrap();
        LOGGER.info("Chaotic Crafting loaded. Opening a crafting table will rewrite every recipe.");
    }
}
