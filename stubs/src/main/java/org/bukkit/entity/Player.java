/* Stand-in for the Bukkit API, not Bukkit's own: only what EnderPearl calls (see README.md). */
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.GameMode;

public class Player {
    private final String name;
    private final int entityId;
    private final PrintStream chat;
    private volatile GameMode gameMode = GameMode.SURVIVAL;
    private volatile int level;
    private volatile float exp;

    /**
     * @param chat where the messages sent to this player are printed, after its name
     */
    public Player(final String name, final int entityId, final PrintStream chat) {
        this.name = name;
        this.entityId = entityId;
        this.chat = chat;
    }

    public int getEntityId() {
        return entityId;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(final GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(final int level) {
        this.level = level;
    }

    public float getExp() {
        return exp;
    }

    public void setExp(final float exp) {
        this.exp = exp;
    }

    public void sendMessage(final String message) {
        // Printed with the name in brackets instead of sent to a client.
        chat.println("[" + name + "] " + message);
    }
}
