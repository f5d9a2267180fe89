/*
 * Keeps one entity type id string for a loot constructor block and stores it under the
 * entityTypeId key. Setting the id goes through updateListeners. The update packet and the
 * method_16887 tag are both built from this entity, so they carry the current id. The renderer in
 * this document reads the id back through getEntityTypeId.
 */
package com.daldenex.enderporter.block.entity;

import com.daldenex.enderporter.EnderPorterMod;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

public class LootConstructorBlockEntity extends class_2586 {
    /**
     * Empty means no mob has been recorded, and the renderer then shows its Empty label.
     */
    private String entityTypeId = "";

    public LootConstructorBlockEntity(class_2338 pos, class_2680 state) {
        super(EnderPorterMod.LOOT_CONSTRUCTOR_BLOCK_ENTITY, pos, state);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10582("entityTypeId", this.entityTypeId);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.entityTypeId = nbt.method_10558("entityTypeId");
    }

    public void setEntityTypeId(String entityTypeId) {
        this.entityTypeId = entityTypeId;
        // Runs after the field is assigned, so anything built during the update already sees the
        // new id.
        this.updateListeners();
    }

    public class_2622 toUpdatePacket() {
        return class_2622.method_38585(this);
    }

    public String getEntityTypeId() {
        return this.entityTypeId;
    }

    public class_2487 method_16887() {
        return this.method_38244();
    }

    private void updateListeners() {
        this.method_5431();
        // The world call is skipped while method_10997 is null. The same state is passed as both
        // old and new, because only the stored id changed.
        if (this.method_10997() != null) {
            this.method_10997().method_8413(this.method_11016(), this.method_11010(), this.method_11010(), 3);
        }
    }

    public class_2596 method_38235() {
        return this.toUpdatePacket();
    }
}
