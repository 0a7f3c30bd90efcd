// Stand-in for the Bukkit API: how a configuration treats its defaults.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    private final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

    FileConfigurationOptions(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
        this.yaml = yaml;
    }

    public FileConfigurationOptions copyDefaults(boolean value) {
        yaml.options().copyDefaults(value);
        return this;
    }
}
