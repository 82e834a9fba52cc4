/*
 * Drives the mod end to end without the game: load() registers everything, and main then gives a
 * player the wand and switches it on with a right-click. It opens the setup screen with a
 * crouching right-click, types mob IDs from the arguments and saves them with Done, then ticks the
 * world and prints each mob's goals. The helpers all read the client singleton's current screen,
 * so widgets and press work only while a screen is open.
 */
package com.prinovan.followingwand;

import com.prinovan.followingwand.event.WandEventHandler;
import com.prinovan.followingwand.init.ModItems;
import com.prinovan.followingwand.init.ModTabs;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

// Plays the game's part: loads the mod as Forge would and passes on a player's actions.
public class FollowingWandExample {

    public static void main(String[] args) {
        load();
        // items() runs the tab's display generator, so this prints the registry keys of what the
        // tab would show.
        System.out.println("Tab " + ModTabs.FOLLOWING_WAND_TAB.get().title.getString() + " holds " + ModTabs.FOLLOWING_WAND_TAB.get().items().stream()
                .map(item -> ForgeRegistries.ITEMS.getKey((Item) item)).toList());
        Level server = new Level(false);
        ServerPlayer player = new ServerPlayer(server);
        // The player stands at x 0, so the pig starts 10 blocks away on one side and the cow 10 on
        // the other; only the IDs saved on the wand decide which one follows.
        Mob pig = spawn(server, "minecraft:pig", 10), cow = spawn(server, "minecraft:cow", -10);
        // Set before any use so that code reading the client's player finds the one holding the
        // wand.
        Minecraft.m_91087_().player = player;
        ItemStack wand = new ItemStack(ModItems.FOLLOWING_WAND.get());
        // The selected slot defaults to 0, so this puts the wand in the main hand.
        player.m_150109_().set(0, wand);
        wand.m_41720_().m_7203_(server, player, InteractionHand.MAIN_HAND);
        System.out.println("Right-click: " + player.messages + ", glows: " + wand.m_41720_().m_5812_(wand));

        player.crouching = true;
        // Only a client-side use opens the setup screen; the tests show that a server-side one
        // leaves it closed.
        wand.m_41720_().m_7203_(new Level(true), player, InteractionHand.MAIN_HAND);
        player.crouching = false;
        Screen screen = Minecraft.m_91087_().screen;
        // With no arguments only minecraft:pig is typed; with two arguments the loop presses +
        // once, so the second ID goes into Mob ID box 1.
        List<String> ids = args.length > 0 ? List.of(args) : List.of("minecraft:pig");
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) press("+");
            ((EditBox) widgets("Mob ID").get(i)).insertText(ids.get(i));
        }
        GuiGraphics graphics = new GuiGraphics();
        // Each string drawn is collected in graphics.drawn, and boxes show their text in brackets.
        screen.m_88315_(graphics, 0, 0, 0);
        System.out.println("Crouch + right-click, typed: " + graphics.drawn);
        // Done sends the form as a packet, and the saved count then shows up in the player's chat.
        press("Done");
        System.out.println("Done: " + player.chat);

        // 40 ticks spans two once-a-second passes; a listed mob 10 blocks away is beyond the
        // default start distance 4.0, so it should be following.
        run(player, 40, pig, cow);
        // A second plain right-click switches the wand off, and its message is the second in the
        // list.
        wand.m_41720_().m_7203_(server, player, InteractionHand.MAIN_HAND);
        System.out.println("Right-click: " + player.messages.get(1));
        run(player, 20, pig, cow);
    }

    /**
     * Must run before any ModItems or ModTabs get(): the constructor only hooks the registers to
     * the mod bus, and posting RegisterEvent is what fills them.
     */
    public static void load() {
        new FollowingWandMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /**
     * Registers a new type under the given ID on each call, so the mob's registry key is that ID
     * and can match the wand's list.
     */
    public static Mob spawn(Level level, String id, double x) {
        EntityType<Mob> type = new EntityType<>();
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
        Mob mob = new Mob(type, level);
        mob.x = x;
        level.add(mob);
        return mob;
    }

    /**
     * Labels must match exactly and screen order is kept, so get(i) is the i-th such widget; the
     * numeric boxes have an empty label.
     */
    public static List<AbstractWidget> widgets(String label) {
        return Minecraft.m_91087_().screen.widgets.stream().filter(w -> w.message.getString().equals(label)).toList();
    }

    /**
     * With no button of that label, get(0) throws IndexOutOfBoundsException.
     */
    public static void press(String label) {
        ((Button) widgets(label).get(0)).press();
    }

    /**
     * Within a tick the player ticks first, then the end-phase event reaches the wand handler, and
     * then each mob ticks, so its goals react in that same tick.
     */
    public static void run(ServerPlayer player, int ticks, Mob... mobs) {
        for (int i = 0; i < ticks; i++) {
            player.tick();
            WandEventHandler.onPlayerTick(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            for (Mob mob : mobs) mob.tick();
        }
        for (Mob mob : mobs) {
            System.out.println(ticks + " ticks, " + ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()) + ": goals " + mob.f_21345_.m_148105_().size()
                    + (mob.m_21573_().target == player ? ", follows at speed " + mob.m_21573_().speed : ", stays"));
        }
    }
}
