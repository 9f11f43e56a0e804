// Stand-in for Minecraft 1.19.2's SynchedEntityData: an entity's synced values by key id.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    /** The last id handed out for each entity class; a subclass goes on from its nearest parent's. */
    private static final Map<Class<? extends Entity>, Integer> ENTITY_ID_POOL = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> itemsById = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Integer last = ENTITY_ID_POOL.get(c);
            if (last != null) {
                id = last + 1;
                break;
            }
        }
        // No id cap here; the game throws IllegalArgumentException past 254.
        ENTITY_ID_POOL.put(clazz, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (itemsById.containsKey(key.getId())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.getId() + "!");
        }
        itemsById.put(key.getId(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!itemsById.containsKey(key.getId())) {
            throw new IllegalStateException("Synced data id " + key.getId() + " was never defined for " + entity);
        }
        return (T) itemsById.get(key.getId());
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (!Objects.equals(m_135370_(key), value)) {
            // No dirty flag is set, so unlike the game nothing is queued for clients; only the
            // entity callback runs.
            itemsById.put(key.getId(), value);
            entity.m_7350_(key);
        }
    }
}
