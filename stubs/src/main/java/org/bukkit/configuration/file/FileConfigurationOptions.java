// Stand-in for the Bukkit API: how a configuration treats its defaults.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

    private boolean copyDefaults;

    /** Whether saving writes the defaults into the file; this stand-in never saves, so nothing sets it. */
    public boolean copyDefaults() {
        return copyDefaults;
    }
}
