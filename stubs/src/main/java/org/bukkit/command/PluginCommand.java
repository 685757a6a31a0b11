// Stand-in for the Bukkit API: a command a plug-in declares in its plugin.yml, run by the executor the plug-in sets.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

    private final Plugin owner;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin owner) {
        super(name);
        this.owner = owner;
    }

    public Plugin getPlugin() {
        return owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** False when the owning plug-in is disabled or has set no executor, as for an unknown command. */
    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!owner.isEnabled() || executor == null) {
            return false;
        }
        // Ignored here; Bukkit shows the usage on false.
        executor.onCommand(sender, this, label, args);
        return true;
    }
}
