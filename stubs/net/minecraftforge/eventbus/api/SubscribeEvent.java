// Stand-in for Forge's SubscribeEvent annotation.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

/**
 * No priority element here.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
