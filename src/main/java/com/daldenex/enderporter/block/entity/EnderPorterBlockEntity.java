/*
 * Holds a porter's location name and an optional owner UUID for one block. method_11007 stores
 * both under fixed keys, and method_11014 reads them back; plain getters and setters expose them.
 */
package com.daldenex.enderporter.block.entity;

import com.daldenex.enderporter.EnderPorterMod;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class EnderPorterBlockEntity extends class_2586 {

    /**
     * Starts empty rather than null, so getLocationName does not return null for a porter that has
     * been neither set nor loaded.
     */
    private String locationName = "";
    @Nullable
    private UUID owner;

    public EnderPorterBlockEntity(class_2338 pos, class_2680 state) {
        super(EnderPorterMod.ENDER_PORTER_BLOCK_ENTITY, pos, state);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10582("locationName", this.locationName);
        // A porter with no owner stores none, as a null UUID can't be written.
        if (this.owner != null) {
            nbt.method_25927("owner", this.owner);
        }
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.locationName = nbt.method_10558("locationName");
        // A tag with no owner entry clears any owner held before, so loading fully replaces this
        // state instead of merging into it.
        this.owner = nbt.method_25928("owner") ? nbt.method_25926("owner") : null;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setOwner(@Nullable UUID owner) {
        this.owner = owner;
    }

    @Nullable
    public UUID getOwner() {
        return this.owner;
    }
}
