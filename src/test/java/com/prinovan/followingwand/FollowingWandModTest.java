/*
 * Checks the mod through the FollowingWandExample helpers: registration, the right-click switch,
 * the setup screen and its packet, and the tick-driven follow goal. The mod loads once for the
 * class, but each test gets fresh fields. The Minecraft singleton outlives each test, so hold()
 * puts the new wand in the main hand and clears the screen. Uses run server-side in a level built
 * with clientSide false and client-side with true.
 */
package com.prinovan.followingwand;

import static com.prinovan.followingwand.FollowingWandExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.prinovan.followingwand.ai.CustomFollowPlayerGoal;
import com.prinovan.followingwand.client.FollowingWandScreen;
import com.prinovan.followingwand.init.*;
import com.prinovan.followingwand.network.*;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class FollowingWandModTest {
    final Level server = new Level(false);
    final ServerPlayer player = new ServerPlayer(server);
    final ItemStack wand = new ItemStack(ModItems.FOLLOWING_WAND.get());

    @BeforeAll
    static void loadTheMod() {
        load();
    }

    @BeforeEach
    void hold() {
        player.m_150109_().set(0, wand);
        Minecraft.m_91087_().player = player;
        // A screen left open by one test would otherwise be found by the next.
        Minecraft.m_91087_().screen = null;
    }

    InteractionResult use(boolean clientSide) {
        // Builds a fresh level of the wanted side for each use and keeps only the result kind.
        return wand.m_41720_().m_7203_(new Level(clientSide), player, InteractionHand.MAIN_HAND).result();
    }

    /**
     * Leaves the player crouching for the rest of the test.
     */
    FollowingWandScreen open() {
        player.crouching = true;
        use(true);
        return (FollowingWandScreen) Minecraft.m_91087_().screen;
    }

    EditBox box(String label, int index) {
        return (EditBox) widgets(label).get(index);
    }

    List<String> values() {
        // ID boxes come first, then the unlabelled boxes in screen order, which the assertions
        // show are speed, start distance and stop distance.
        return Stream.concat(widgets("Mob ID").stream(), widgets("").stream()).map(w -> ((EditBox) w).m_94155_()).toList();
    }

    void send(float start, String... ids) {
        // Speed 1.5 and stop distance 3 are fixed, so send(6, pig, cow) reads back as 1.5, 6.0,
        // 3.0.
        ModMessages.sendToServer(new SaveWandPacket(List.of(ids), 1.5, start, 3));
    }

    WrappedGoal goal(Mob mob) {
        // Gives null when the mob has no follow goal.
        return mob.f_21345_.m_148105_().stream().filter(w -> w.m_26015_() instanceof CustomFollowPlayerGoal).findFirst().orElse(null);
    }

    @Test
    void wandAndItsTabAreRegistered() throws Exception {
        Item item = ModItems.FOLLOWING_WAND.get();
        assertEquals(1, item.maxStackSize);
        assertEquals("following_wand:following_wand", ForgeRegistries.ITEMS.getKey(item).toString());
        CreativeModeTab tab = ModTabs.FOLLOWING_WAND_TAB.get();
        // The stub Component leaves translation keys untranslated, so the title equals its key.
        assertEquals("itemGroup.following_wand_tab", tab.title.getString());
        assertSame(item, tab.icon.get().m_41720_());
        assertEquals(List.of(item), tab.items());
        String lang = new String(getClass().getResourceAsStream("/assets/following_wand/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"item.following_wand.following_wand\":") && lang.contains("\"itemGroup.following_wand_tab\":"));
    }

    @Test
    void rightClickSwitchesTheWandOnTheServer() {
        // A client-side use succeeds but writes no tag; only the server switches the wand.
        assertEquals(InteractionResult.SUCCESS, use(true));
        assertNull(wand.m_41783_());
        assertEquals(InteractionResult.CONSUME, use(false));
        // Each server use flips the glint and adds an action-bar message with its colour code.
        assertTrue(wand.m_41720_().m_5812_(wand));
        use(false);
        assertFalse(wand.m_41720_().m_5812_(wand));
        assertEquals(List.of("§aTarget mobs are now following you!", "§cTarget mobs stopped following you."), player.messages);
    }

    @Test
    void crouchRightClickOpensTheScreenFilledFromTheWand() {
        player.crouching = true;
        // A crouching use on the server side opens nothing.
        assertEquals(InteractionResult.CONSUME, use(false));
        assertNull(Minecraft.m_91087_().screen);
        open();
        // An unsaved wand shows one empty ID box and the defaults speed 1.0, start 4.0 and stop
        // 2.0.
        assertEquals(List.of("", "1.0", "4.0", "2.0"), values());
        send(6, "minecraft:pig", "minecraft:cow");
        open();
        // After a save, the form reloads one box per stored ID and the stored numbers.
        assertEquals(List.of("minecraft:pig", "minecraft:cow", "1.5", "6.0", "3.0"), values());
    }

    @Test
    void setupScreenEditsTheList() {
        FollowingWandScreen screen = open();
        // Pressing + stops at five ID boxes and then hides the button.
        for (int i = 0; i < 5; i++) press("+");
        assertFalse(widgets("+").get(0).f_93624_);
        // The uppercase ID is refused by the box's filter, so box 0 stays empty.
        box("Mob ID", 0).insertText("Minecraft:Pig");
        box("Mob ID", 4).insertText("minecraft:pig");
        // The speed box refuses a letter but takes digits after 1.0, giving 1.055.
        box("", 0).insertText("a");
        box("", 0).insertText("55");
        assertEquals(List.of("", "", "", "", "minecraft:pig", "1.055", "4.0", "2.0"), values());
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        assertTrue(graphics.drawn.containsAll(List.of("Following Wand Setup", "Speed", "Start Dist", "Stop Dist")));
        assertFalse(screen.m_7043_());
        // The key is handled and the screen closes.
        assertTrue(screen.m_7933_(256, 0, 0));
        assertNull(Minecraft.m_91087_().screen);
        open();
        // Cancel closes the screen without writing to the wand.
        press("Cancel");
        assertNull(Minecraft.m_91087_().screen);
        assertNull(wand.m_41783_());
    }

    @Test
    void doneSavesTheWandThroughTheNetwork() {
        // IDs are trimmed and lowercased and blanks are dropped, so two are saved.
        send(6, " Minecraft:Pig ", " ", "minecraft:cow");
        open();
        // The start distance 6.0 becomes "6.0.", which does not parse; the reloaded form then
        // shows 4.0 in its place.
        box("", 1).insertText(".");
        press("Done");
        assertNull(Minecraft.m_91087_().screen);
        open();
        assertEquals(List.of("minecraft:pig", "minecraft:cow", "1.5", "4.0", "3.0"), values());
        assertEquals(List.of("§aSaved 2 mob ID(s) & AI settings.", "§aSaved 2 mob ID(s) & AI settings."), player.chat);
        // With slot 1 selected the main hand is empty, so the packet changes nothing and sends no
        // chat.
        player.m_150109_().selected = 1;
        send(6, "minecraft:cow");
        assertEquals(2, player.chat.size());
    }

    @Test
    void listedMobsGetTheFollowGoalOnceASecond() {
        send(4, "minecraft:pig");
        use(false);
        // The cow is not listed, and the third mob's type has no registry key; the passes must
        // skip both without failing.
        Mob pig = spawn(server, "minecraft:pig", 10), cow = spawn(server, "minecraft:cow", -10), unregistered = new Mob(new EntityType<>(), server);
        server.add(unregistered);
        // 19 ticks add nothing; the 20th tick runs the pass that adds the goal.
        run(player, 19);
        assertNull(goal(pig));
        run(player, 1);
        // The goal has priority 5, and the follow range rises to 100.
        assertEquals(5, goal(pig).priority);
        assertEquals(100, pig.m_21051_(Attributes.f_22277_).m_22115_());
        assertNull(goal(cow));
        // A pass for a player without the wand leaves the pig's goal in place.
        run(new ServerPlayer(server), 20);
        assertNotNull(goal(pig));
        // Switching off removes the goal at the next pass.
        use(false);
        run(player, 20);
        assertNull(goal(pig));
    }

    @Test
    void followGoalWalksTheMobToItsPlayer() {
        send(4, "minecraft:pig");
        use(false);
        Mob pig = spawn(server, "minecraft:pig", 3);
        // At 3 blocks the pig is inside the start distance 4, so it stays put once the goal is
        // added.
        run(player, 20, pig);
        assertNull(pig.m_21573_().target);
        pig.x = 10;
        // At 10 blocks it paths to the player at speed 1.5 and looks at them, and its water
        // penalty drops to 0.
        run(player, 1, pig);
        assertSame(player, pig.m_21573_().target);
        assertSame(player, pig.m_21563_().lookingAt);
        assertEquals(1.5, pig.m_21573_().speed);
        assertEquals(0, pig.m_21439_(BlockPathTypes.WATER));
        pig.x = 3.5;
        // 3.5 is still beyond the stop distance 3, so it keeps following.
        run(player, 1, pig);
        assertSame(player, pig.m_21573_().target);
        pig.x = 1;
        // At 1 block it stops, and the water penalty returns to 8.
        run(player, 1, pig);
        assertNull(pig.m_21573_().target);
        assertEquals(8, pig.m_21439_(BlockPathTypes.WATER));
        pig.leashed = true;
        pig.x = 10;
        // A leashed mob does not start following.
        run(player, 1, pig);
        assertNull(pig.m_21573_().target);
        // Once the player is dead, a new player holding the same wand takes over at the next pass.
        pig.leashed = player.alive = false;
        ServerPlayer respawned = new ServerPlayer(server);
        respawned.m_150109_().set(0, wand);
        run(respawned, 20, pig);
        assertSame(respawned, pig.m_21573_().target);
    }
}
