package net.alnedor.enderpearl;

/**
 * This class is used as a configuration file for settings configured in config.yml.
 */
public class EnderPearlConfiguration {

    /**
     * Field values are defaults used until registerConfiguration overwrites them from config.yml.
     */
    private double enderPearlCooldownDuration = 12d;
    private boolean enderPearlCooldownAnimation = true;
    private boolean experienceClearOnJoin = true;
    /**
     * This default differs from the false fallback used when loading config.yml.
     */
    private boolean enderPearlGlassUsebug = true;
    private String enderPearlAirbornMessage = "";
    private String enderPearlCooldownMessage = "";

    public EnderPearlConfiguration() {}

    /**
     * Gets {@link EnderPearlConfiguration#enderPearlCooldownMessage} with replaced 'time remaining'
     *
     * @param enderPearlPlayer An {@link EnderPearlPlayer} object
     *
     * @return An ender pearl cooldown message
     */
    public String getEnderPearlCooldownMessage(EnderPearlPlayer enderPearlPlayer) {
        return enderPearlCooldownMessage.replace("%time_remaining%", String.format("%.1f", enderPearlPlayer.getRemainingSeconds()));
    }

    /**
     * Checks whether the Ender Pearl cooldown animation is enabled.
     *
     * @return a boolean whether the animation is enabled
     */
    public boolean areEnderPearlCooldownAnimationEnabled() {
        return enderPearlCooldownAnimation;
    }

    /**
     * Gets {@link EnderPearlConfiguration#enderPearlCooldownDuration}.
     *
     * @return Ender pearl cooldown duration
     */
    public double getEnderPearlCooldownDuration() {
        return enderPearlCooldownDuration;
    }

    /**
     * Gets whether {@link EnderPearlConfiguration#enderPearlCooldownAnimation} is enabled.
     *
     * @return a boolean for {@link EnderPearlConfiguration#enderPearlCooldownAnimation}
     */
    public boolean isEnderPearlCooldownAnimation() {
        return enderPearlCooldownAnimation;
    }

    /**
     * Gets whether {@link EnderPearlConfiguration#experienceClearOnJoin} is enabled.
     *
     * @return a boolean for {@link EnderPearlConfiguration#experienceClearOnJoin}
     */
    public boolean isExperienceClearOnJoin() {
        return experienceClearOnJoin;
    }

    /**
     * Gets whether {@link EnderPearlConfiguration#enderPearlGlassUsebug} is enabled.
     *
     * @return a boolean for {@link EnderPearlConfiguration#enderPearlGlassUsebug}
     */
    public boolean isEnderPearlGlassUsebug() {
        return enderPearlGlassUsebug;
    }

    /**
     * Gets {@link EnderPearlConfiguration#enderPearlAirbornMessage}.
     *
     * @return Ender pearl airborn message
     */
    public String getEnderPearlAirbornMessage() {
        return enderPearlAirbornMessage;
    }

    /**
     * Gets {@link EnderPearlConfiguration#enderPearlCooldownMessage}.
     *
     * @return Ender pearl cooldown message
     */
    public String getEnderPearlCooldownMessage() {
        return enderPearlCooldownMessage;
    }

    /**
     * Sets {@link EnderPearlConfiguration#enderPearlCooldownDuration} with loaded value from config.yml.
     *
     * @param enderPearlCooldownDuration value for {@link EnderPearlConfiguration#enderPearlCooldownDuration}
     */
    public void setEnderPearlCooldownDuration(final double enderPearlCooldownDuration) {
        this.enderPearlCooldownDuration = enderPearlCooldownDuration;
    }

    /**
     * Sets {@link EnderPearlConfiguration#enderPearlCooldownAnimation} with loaded value from config.yml.
     *
     * @param enderPearlCooldownAnimation value for {@link EnderPearlConfiguration#enderPearlCooldownAnimation}
     */
    public void setEnderPearlCooldownAnimation(final boolean enderPearlCooldownAnimation) {
        this.enderPearlCooldownAnimation = enderPearlCooldownAnimation;
    }

    /**
     * Sets {@link EnderPearlConfiguration#experienceClearOnJoin} with loaded value from config.yml.
     *
     * @param experienceClearOnJoin value for {@link EnderPearlConfiguration#experienceClearOnJoin}
     */
    public void setExperienceClearOnJoin(final boolean experienceClearOnJoin) {
        this.experienceClearOnJoin = experienceClearOnJoin;
    }

    /**
     * Sets {@link EnderPearlConfiguration#enderPearlGlassUsebug} with loaded value from config.yml.
     *
     * @param enderPearlGlassUsebug value for {@link EnderPearlConfiguration#enderPearlGlassUsebug}
     */
    public void setEnderPearlGlassUsebug(final boolean enderPearlGlassUsebug) {
        this.enderPearlGlassUsebug = enderPearlGlassUsebug;
    }

    /**
     * Sets {@link EnderPearlConfiguration#enderPearlAirbornMessage} with loaded value from config.yml.
     *
     * @param enderPearlAirbornMessage value for {@link EnderPearlConfiguration#enderPearlAirbornMessage}
     */
    public void setEnderPearlAirbornMessage(final String enderPearlAirbornMessage) {
        this.enderPearlAirbornMessage = enderPearlAirbornMessage;
    }

    /**
     * Sets {@link EnderPearlConfiguration#enderPearlCooldownMessage} with loaded value from config.yml.
     *
     * @param enderPearlCooldownMessage value for {@link EnderPearlConfiguration#enderPearlCooldownMessage}
     */
    public void setEnderPearlCooldownMessage(final String enderPearlCooldownMessage) {
        this.enderPearlCooldownMessage = enderPearlCooldownMessage;
    }

}
