package net.alnedor.enderpearl;

import java.util.Collection;

import net.alnedor.enderpearl.listeners.PlayerConnectListener;
import net.alnedor.enderpearl.listeners.PlayerInteractListener;
import net.alnedor.enderpearl.listeners.PlayerOtherListener;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * This class is used as the main class for the plugin.
 */
public class EnderPearl extends JavaPlugin {
    private static EnderPearl instance;

    private EnderPearlConfiguration configuration;
    private EnderPearlPlayers enderPearlPlayers;

    /**
     * Order matters: instance must be set before anything calls getInstance, the configuration
     * must be loaded before EnderPearlPlayers is built because that class copies the cooldown
     * duration once at construction, and listeners read the configuration as fields when created.
     */
    public void onEnable() {
        instance = this;
        configuration = new EnderPearlConfiguration();
        registerConfiguration();
        registerListeners();

        // Built last so it sees the durations loaded from config.yml; a later change to the
        // configuration does not reach this map or players already in it.
        enderPearlPlayers = new EnderPearlPlayers();

        // The runnable is only scheduled when the animation is enabled; it starts after 40
        // ticks and repeats every 2 ticks, off the main thread.
        if (configuration.areEnderPearlCooldownAnimationEnabled()) {
            new EnderPearlRunnable().runTaskTimerAsynchronously(this, 40, 2);
        }
    }

    /**
     * Writes config.yml only if it does not exist yet, then copies each key into the
     * configuration, with the second argument used when a key is missing.
     */
    private void registerConfiguration() {
        saveDefaultConfig();
        
        configuration.setEnderPearlCooldownDuration(getConfig().getDouble("enderPearlCooldownDuration", 12d));
        configuration.setEnderPearlCooldownAnimation(getConfig().getBoolean("enderPearlCooldownAnimation", true));
        // Both messages accept '&' colour codes; a missing key gives an empty string.
        configuration.setEnderPearlAirbornMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enderPearlAirbornMessage", "")));
        configuration.setEnderPearlCooldownMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("enderPearlCooldownMessage", "")));
        configuration.setExperienceClearOnJoin(getConfig().getBoolean("experienceClearOnJoin", true));
        // A missing key gives false here, while the field default in EnderPearlConfiguration is
        // true.
        configuration.setEnderPearlGlassUsebug(getConfig().getBoolean("enderPearlGlassUsebug", false));
    }

    private void registerListeners() {
        PluginManager pluginManager = getServer().getPluginManager();

        pluginManager.registerEvents(new PlayerConnectListener(), this);
        pluginManager.registerEvents(new PlayerInteractListener(), this);
        pluginManager.registerEvents(new PlayerOtherListener(), this);
    }

    public void onDisable() {
        // After disable, getInstance returns null to any code that still runs.
        instance = null;
    }

    /**
     * Adds the player to the {@link EnderPearlPlayers}.
     *
     * @param player A player
     *
     * @return An {@link EnderPearlPlayer} object
     */
    public EnderPearlPlayer setPlayer(Player player) {
        return enderPearlPlayers.setPlayer(player);
    }

    /**
     * Gets the player from the {@link EnderPearlPlayers}.
     *
     * @param player A player
     *
     * @return An {@link EnderPearlPlayer} object
     */
    public EnderPearlPlayer getPlayer(Player player) {
        // Lookup is by entity id, so it returns null for a player never passed to setPlayer.
        return enderPearlPlayers.getPlayer(player.getEntityId());
    }

    /**
     * Removes the player from the {@link EnderPearlPlayers}.
     *
     * @param player A player
     *
     * @return An {@link EnderPearlPlayer} object
     */
    public EnderPearlPlayer removePlayer(Player player) {
        return enderPearlPlayers.removePlayer(player.getEntityId());
    }

    /**
     * Gets a collection of {@link EnderPearlPlayers}.
     *
     * @return A collection of EnderPearlPlayer
     */
    public Collection<EnderPearlPlayer> getPlayers() {
        return enderPearlPlayers.values();
    }

    /**
     * Gets the instance for {@link EnderPearl} plugin.
     *
     * @return An EnderPearl plugin instance
     */
    public static EnderPearl getInstance() {
        return instance;
    }

    /**
     * Gets the instance for {@link EnderPearlConfiguration}.
     *
     * @return An EnderPearlConfiguration object
     */
    public EnderPearlConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Gets the instance for {@link EnderPearlPlayers}.
     *
     * @return An EnderPearlPlayers object
     */
    public EnderPearlPlayers getEnderPearlPlayers() {
        return enderPearlPlayers;
    }

}
