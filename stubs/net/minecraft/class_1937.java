// Stand-in for Minecraft's World (intermediary class_1937): block states (air where none), block entities, entities and a random.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1920 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random = new class_5819();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    // A new block that provides an entity gets a new one; while only the state changes, the entity stays.
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 oldState = method_8320(pos);
        states.put(pos, state);
        class_2586 blockEntity = blockEntities.get(pos);
        if (blockEntity != null && oldState.method_26204() == state.method_26204()) {
            blockEntity.field_11866 = state;
            return true;
        }
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider && (blockEntity = provider.method_10123(pos, state)) != null) {
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
        // Always true here, with no neighbour updates; the game returns false when the state is
        // unchanged or the position is outside the height limits.
        return true;
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2586> Optional<T> method_35230(class_2338 pos, class_2591<T> type) {
        class_2586 blockEntity = method_8321(pos);
        return blockEntity != null && blockEntity.method_11017() == type ? Optional.of((T) blockEntity) : Optional.empty();
    }

    // Clients are not modelled, so there are no listeners to tell.
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public List<class_1297> method_27909() {
        return entities;
    }

    public class_5819 method_8409() {
        return random;
    }

    public MinecraftServer method_8503() {
        // Always null here; a server world in the game returns its server.
        return null;
    }
}
