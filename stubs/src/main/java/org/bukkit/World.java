// Stand-in for the Bukkit API: a world and its clock.
package org.bukkit;

public interface World {
    long getFullTime();
}
