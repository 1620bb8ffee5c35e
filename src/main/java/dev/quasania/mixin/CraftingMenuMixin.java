package dev.quasania.mixin;

import dev.quasania.ChaoticRecipes;
import dev.quasania.ChaoticSession;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2653;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3914;
import net.minecraft.class_3955;
import net.minecraft.class_8566;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1714.class)
public abstract class CraftingMenuMixin implements ChaoticSession {

    /**
     * Stays 0 until the constructor injection rolls it. Each menu object has its own seed.
     */
    @Unique
    private long quasaNia$sessionSeed;

    /**
     * Fresh "dice" for every opening of the crafting table, and a bit of flavor text.
     */
    @Inject(method = "<init>(ILnet/minecraft/class_1661;Lnet/minecraft/class_3914;)V",
            at = @At("RETURN"))
    private void quasaNia$onOpen(int containerId, class_1661 playerInventory, class_3914 containerLevelAccess, CallbackInfo ci) {
        // Runs once per constructed menu. Reopening the table builds a new menu and rolls a new
        // seed.
        this.quasaNia$rollNewSession();
        // The message goes only to a class_3222 owner. Every menu still gets a seed.
        if (playerInventory.field_7546 instanceof class_3222 player) {
            player.method_7353(class_2561.method_43470("§6The crafting table rewrote every recipe."), true);
        }
    }

    /**
     * Replaces the vanilla result right after it was computed and sends the scrambled result to the
     * player.
     */
    @Inject(method = "method_17399", at = @At("RETURN"))
    private static void quasaNia$scrambleResult(class_1703 menu, class_3218 level, class_1657 player,
                                                       class_8566 craftSlots, class_1731 resultSlots,
                                                       class_8786<class_3955> recipeHolder, CallbackInfo ci) {
        // Only crafting-table menus carry a session seed; any other menu keeps the vanilla result.
        if (menu instanceof ChaoticSession session && ChaoticRecipes.hasInput(craftSlots)) {
            // The same seed and grid give the same stack, so repeated result updates stay
            // consistent.
            class_1799 scrambled = ChaoticRecipes.craft(session.quasaNia$getSessionSeed(), craftSlots);
            // Forget the vanilla recipe, then put the scrambled stack into the result slot.
            resultSlots.method_7662(null);
            // Slot 0 is written in both the result container and the menu so the two agree.
            resultSlots.method_5447(0, scrambled);
            menu.method_34245(0, scrambled);
            // Push the result slot to the player directly so it shows up at once.
            if (player instanceof class_3222 serverPlayer) {
                int stateId = menu.method_37422();
                serverPlayer.field_13987.method_14364(new class_2653(menu.field_7763, stateId, 0, scrambled));
            }
        }
    }

    @Override
    public long quasaNia$getSessionSeed() {
        return this.quasaNia$sessionSeed;
    }

    @Override
    public void quasaNia$rollNewSession() {
        // Mix nanoTime with the raw bits of a random double; zero is avoided.
        this.quasaNia$sessionSeed = System.nanoTime() * 6364136223846793005L
                ^ Double.doubleToLongBits(Math.random());
        // Mapping 0 to 1 keeps a rolled seed apart from the field's initial 0.
        if (this.quasaNia$sessionSeed == 0L) {
            this.quasaNia$sessionSeed = 1L;
        }
    }
}
