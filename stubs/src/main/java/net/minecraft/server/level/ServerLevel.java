// Stand-in for Minecraft 1.19.2's ServerLevel: the server side of a level, keeping the particles
// sent where a caller can read them.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final List<ParticleOptions> sentParticles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        return new DifficultyInstance();
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Stores the particle count times, ignoring coordinates and speed; returns 0, not the
        // game's count of players reached.
        for (int i = 0; i < count; i++) {
            sentParticles.add(particle);
        }
        return 0;
    }

    public List<ParticleOptions> getSentParticles() {
        return sentParticles;
    }
}
