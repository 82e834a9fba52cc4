/*
 * Registers one creative-mode tab in the "following_wand" namespace whose icon and single listed
 * entry both come from ModItems.FOLLOWING_WAND, with its title taken from a translation key.
 */
package com.prinovan.followingwand.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {

    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "following_wand");

    /**
     * The icon and display lambdas call FOLLOWING_WAND.get() lazily, so the wand must already be
     * registered by the time they run.
     */
    public static final RegistryObject<CreativeModeTab> FOLLOWING_WAND_TAB = REGISTRY.register("following_wand_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> ModItems.FOLLOWING_WAND.get().m_7968_()) // 绑定图标为我们的魔法棍
                    .m_257941_(Component.m_237115_("itemGroup.following_wand_tab")) // 设置多语言标题
                    .m_257501_((parameters, output) -> {
                        // The tab lists only the wand, passed as the registered Item instance.
                        output.m_246326_(ModItems.FOLLOWING_WAND.get()); // 将魔法棍放入此标签页
                    })
                    .m_257652_()
    );
}
