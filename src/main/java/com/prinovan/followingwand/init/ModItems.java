/*
 * Registers the mod's only item, a FollowingWandItem built with m_41487_(1), through a deferred
 * item register for the "following_wand" namespace.
 */
package com.prinovan.followingwand.init;

import com.prinovan.followingwand.item.FollowingWandItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * The namespace given here prefixes every entry's registry name, so the wand is named
     * following_wand:following_wand, and the supplier below runs only when Forge processes this
     * register.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "following_wand");

    // 注册我们的专属道具：魔法棍
    public static final RegistryObject<Item> FOLLOWING_WAND = REGISTRY.register("following_wand",
            () -> new FollowingWandItem(new Item.Properties().m_41487_(1))); // m_41487_(1) 代表不可堆叠
}
