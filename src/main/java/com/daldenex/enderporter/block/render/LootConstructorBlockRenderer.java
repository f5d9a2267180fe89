/*
 * Draws a loot constructor's stored mob name, or Empty, as text on the client. method_3569 picks
 * the label and colour once and then draws that label four times, turning the matrix stack between
 * draws. addLabel places, scales and centres each copy.
 */
package com.daldenex.enderporter.block.render;

import com.daldenex.enderporter.block.entity.LootConstructorBlockEntity;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1160;
import net.minecraft.class_1299;
import net.minecraft.class_1767;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class LootConstructorBlockRenderer implements class_827<LootConstructorBlockEntity> {

    private final class_327 textRenderer;

    public LootConstructorBlockRenderer(class_5614.class_5615 ctx) {
        this.textRenderer = ctx.method_32143();
    }

    @Override
    public void method_3569(LootConstructorBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        String entityTypeId = entity.getEntityTypeId();
        String label = "Empty";
        int textColor = class_1767.field_7952.method_16357();

        // An empty id, or one that method_5898 can't resolve, leaves the Empty label and its
        // colour in place.
        if (!entityTypeId.isEmpty()) {
            Optional<class_1299<?>> optionalEntityType = class_1299.method_5898(entityTypeId);
            if (optionalEntityType.isPresent()) {
                label = optionalEntityType.get().method_5897().method_10858(90);
                textColor = class_1767.field_7963.method_16357();
            }
        }

        this.addLabel(matrices, label, textColor, 0.5, 0.75, 1.01);

        // These rotations are not pushed, so each one adds to the one before. Later labels are
        // therefore drawn after two or three turns, and the offsets below apply within that
        // combined transform.
        matrices.method_22907(class_1160.field_20705.method_23214(90.0F));
        this.addLabel(matrices, label, textColor, -0.5, 0.75, 1.01);

        matrices.method_22907(class_1160.field_20705.method_23214(90.0F));
        this.addLabel(matrices, label, textColor, -0.5, 0.75, 0.01);

        matrices.method_22907(class_1160.field_20705.method_23214(90.0F));
        this.addLabel(matrices, label, textColor, 0.5, 0.75, 0.01);
    }

    private void addLabel(class_4587 matrices, String label, int textColor, double x, double y, double z) {
        // The push and pop keep this label's translate and scale from reaching the next label.
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        // The y factor is negative, which mirrors the text vertically.
        matrices.method_22905(1.0F / 96.0F, -1.0F / 96.0F, 1.0F / 96.0F);

        int textWidth = this.textRenderer.method_1727(label);
        // Centring example: a label 40 units wide is drawn from x -20 to 20 around the translated
        // point.
        this.textRenderer.method_1729(matrices, label, -(textWidth / 2.0F), 0.0F, textColor);

        matrices.method_22909();
    }
}
