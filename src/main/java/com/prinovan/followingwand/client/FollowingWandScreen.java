/*
 * Edits a wand's settings on the client. It shows up to five mob ID boxes filled from the stack's
 * MobIds list, plus speed, start-distance and stop-distance boxes filled from AiSpeed, AiStartDist
 * and AiStopDist, with defaults 1.0, 4.0 and 2.0. The + button adds an empty ID box, and
 * updateLayout restacks the boxes and then moves or hides the + button. Done parses every field,
 * falling back to the same defaults, sends the values to the server in a SaveWandPacket and
 * closes; the stack itself is only read here.
 */
package com.prinovan.followingwand.client;

import com.prinovan.followingwand.network.ModMessages;
import com.prinovan.followingwand.network.SaveWandPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class FollowingWandScreen extends Screen {
    /**
     * The panel is 220 by 250 pixels and centred in init; every widget position is an offset from
     * leftPos and topPos.
     */
    private final int imageWidth = 220;
    private final int imageHeight = 250;
    private int leftPos;
    private int topPos;

    /**
     * Read for existing settings during init; edits go to the server through the packet rather
     * than into this stack.
     */
    private final ItemStack wandStack;
    /**
     * Holds at most five boxes, a cap enforced by addIdField, and saveAndClose reads them in this
     * order.
     */
    private final List<EditBox> idFields = new ArrayList<>();
    
    // Number boxes for AI settings
    private EditBox speedField;
    private EditBox startDistField;
    private EditBox stopDistField;

    private Button addButton;
    private Button doneButton;
    private Button cancelButton;

    public FollowingWandScreen(ItemStack wandStack) {
        super(Component.m_237113_("Following Wand Setup"));
        this.wandStack = wandStack;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.leftPos = (this.f_96543_ - imageWidth) / 2;
        this.topPos = (this.f_96544_ - imageHeight) / 2;

        // Clearing means that if init runs again, the list is rebuilt from the tag instead of
        // growing on top of boxes from an earlier run.
        this.idFields.clear();

        CompoundTag tag = wandStack.m_41783_();
        List<String> existingIds = new ArrayList<>();
        // 9 = list tag, 8 = string tag
        if (tag != null && tag.m_128425_("MobIds", 9)) {
            ListTag list = tag.m_128437_("MobIds", 8);
            for (int i = 0; i < list.size(); i++) {
                existingIds.add(list.m_128778_(i));
            }
        }

        // With no saved IDs, one empty box is shown so there is somewhere to type; a saved list
        // longer than five is cut to five by addIdField.
        if (existingIds.isEmpty()) {
            addIdField("");
        } else {
            for (String id : existingIds) {
                addIdField(id);
            }
        }

        // updateLayout moves this button below the last ID box, so the coordinates given here are
        // overwritten.
        this.addButton = Button.m_253074_(Component.m_237113_("+"), b -> {
            if (idFields.size() < 5) {
                addIdField("");
                updateLayout();
            }
        }).m_252987_(0, 0, 180, 18).m_253136_();
        this.m_142416_(addButton);

        // Initialize Number Boxes with Existing Data
        double currentSpeed = (tag != null && tag.m_128441_("AiSpeed")) ? tag.m_128459_("AiSpeed") : 1.0D;
        float currentStart = (tag != null && tag.m_128441_("AiStartDist")) ? tag.m_128457_("AiStartDist") : 4.0f;
        float currentStop = (tag != null && tag.m_128441_("AiStopDist")) ? tag.m_128457_("AiStopDist") : 2.0f;

        // The number boxes sit at topPos + 195, their labels are drawn 12 pixels higher at topPos
        // + 183, and Done and Cancel sit at topPos + 224.
        int aiY = this.topPos + imageHeight - 55;

        // Speed Box (Left)
        this.speedField = createNumberField(this.leftPos + 20, aiY, 50, String.valueOf(currentSpeed));
        // Start Distance Box (Middle)
        this.startDistField = createNumberField(this.leftPos + 85, aiY, 50, String.valueOf(currentStart));
        // Stop Distance Box (Right)
        this.stopDistField = createNumberField(this.leftPos + 150, aiY, 50, String.valueOf(currentStop));

        this.m_142416_(speedField);
        this.m_142416_(startDistField);
        this.m_142416_(stopDistField);

        this.doneButton = Button.m_253074_(Component.m_237113_("Done"), b -> saveAndClose())
                .m_252987_(this.leftPos + 20, this.topPos + imageHeight - 26, 85, 20).m_253136_();
        
        this.cancelButton = Button.m_253074_(Component.m_237113_("Cancel"), b -> this.m_7379_())
                .m_252987_(this.leftPos + 115, this.topPos + imageHeight - 26, 85, 20).m_253136_();

        this.m_142416_(doneButton);
        this.m_142416_(cancelButton);

        updateLayout();
    }

    // Helper to create clean number-only fields
    private EditBox createNumberField(int x, int y, int width, String defaultValue) {
        EditBox field = new EditBox(this.f_96547_, x, y, width, 16, Component.m_237113_(""));
        field.m_94199_(5); // "10.5"
        field.m_94144_(defaultValue);
        // RESTRICTION: Only allow 0-9 and .
        field.m_94153_(s -> s.matches("^[0-9.]*$"));
        return field;
    }

    private void addIdField(String text) {
        // Silently ignores requests past five boxes, both from saved tags and from the + button.
        if (idFields.size() >= 5) return;
        
        EditBox box = new EditBox(this.f_96547_, 0, 0, 180, 16, Component.m_237113_("Mob ID"));
        box.m_94199_(256);
        box.m_94144_(text);
        // Accepts only lower-case letters, digits and _ . : -, which fits the namespace:path
        // strings that WandEventHandler compares against registry keys.
        box.m_94153_(s -> s.matches("^[a-z0-9_.:-]*$")); // Mob IDs standard filter
        idFields.add(box);
        this.m_142416_(box);
    }

    private void updateLayout() {
        // Boxes stack from topPos + 25 in 20-pixel steps: with three boxes they sit at +25, +45
        // and +65 and the + button goes to +85; with five boxes the button is hidden.
        int currentY = this.topPos + 25;
        for (EditBox box : idFields) {
            box.m_252865_(this.leftPos + 20);
            box.m_253211_(currentY);
            currentY += 20;
        }

        if (idFields.size() < 5) {
            this.addButton.f_93624_ = true;
            this.addButton.m_252865_(this.leftPos + 20);
            this.addButton.m_253211_(currentY);
        } else {
            this.addButton.f_93624_ = false;
        }
    }

    private void saveAndClose() {
        // Empty boxes are saved too, as empty strings, in on-screen order.
        List<String> idsToSave = new ArrayList<>();
        for (EditBox box : idFields) {
            idsToSave.add(box.m_94155_());
        }

        // Parse number fields safely
        double spd = parseDoubleSafely(speedField.m_94155_(), 1.0);
        float start = parseFloatSafely(startDistField.m_94155_(), 4.0f);
        float stop = parseFloatSafely(stopDistField.m_94155_(), 2.0f);

        ModMessages.sendToServer(new SaveWandPacket(idsToSave, spd, start, stop));
        this.m_7379_();
    }

    /**
     * Any parse failure, including an empty field, returns the default, and these defaults match
     * the ones used when the tag lacks a key.
     */
    private double parseDoubleSafely(String val, double def) {
        try { return Double.parseDouble(val); } catch (Exception e) { return def; }
    }
    
    private float parseFloatSafely(String val, float def) {
        try { return Float.parseFloat(val); } catch (Exception e) { return def; }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);

        int x1 = this.leftPos;
        int y1 = this.topPos;
        int x2 = x1 + imageWidth;
        int y2 = y1 + imageHeight;

        // Background and Border
        graphics.m_280509_(x1, y1, x2, y2, 0xFFC6C6C6);
        // These four 2-pixel black strips frame the panel from outside its edges: top, bottom,
        // left and right in turn.
        graphics.m_280509_(x1 - 2, y1 - 2, x2 + 2, y1, 0xFF000000);
        graphics.m_280509_(x1 - 2, y2, x2 + 2, y2 + 2, 0xFF000000);
        graphics.m_280509_(x1 - 2, y1, x1, y2, 0xFF000000);
        graphics.m_280509_(x2, y1, x2 + 2, y2, 0xFF000000);

        graphics.m_280137_(this.f_96547_, "Following Wand Setup", this.f_96543_ / 2, this.topPos + 8, 0x404040);
        
        // Draw Labels above Number boxes
        int aiY = this.topPos + imageHeight - 67;
        graphics.m_280056_(this.f_96547_, "Speed", this.leftPos + 20, aiY, 0x333333, false);
        graphics.m_280056_(this.f_96547_, "Start Dist", this.leftPos + 85, aiY, 0x333333, false);
        graphics.m_280056_(this.f_96547_, "Stop Dist", this.leftPos + 150, aiY, 0x333333, false);

        // The superclass draws the widgets after the panel, so they appear on top of it.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Returning true after closing keeps the key from reaching the superclass handler.
        if (keyCode == 256) {
            this.m_7379_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
