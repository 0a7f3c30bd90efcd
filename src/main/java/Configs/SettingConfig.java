/*
 * Loads the plugin's calendar settings from the main config into package-level fields and hands
 * them out by string key. readerInt must run before any getter, because until then every field
 * holds 0 and the per-month list is empty. It first saves the config with defaults copied, then
 * reads the start-point values and the time and date lengths, and fills in any missing per-month
 * day counts. The three getters follow one pattern: a switch on a key string, where an unknown key
 * is printed to standard output and answered with 0.
 */
package Configs;

import TheTimedefault.main;

import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;

public class SettingConfig {
    /**
     * Taken once when the object is built, so readerInt reads through this reference rather than
     * calling getConfig again.
     */
    FileConfiguration config = main.instance.getConfig();

    int secondDefault;
    int minuteDefault;
    int hourDefault;
    int dayDefault;
    int weekDefault;
    int monthDefault;
    int yearDefault;

    int ticksPerSecond;
    int secondsPerMinute;
    int minutesPerHour;
    int hoursPerDay;

    int daysPerWeek;
    int daysPerMonthDefault;
    /**
     * Zero-based: the day count for month i sits at index i - 1, and the list is rebuilt on each
     * readerInt call.
     */
    ArrayList<Integer> daysPerMonth = new ArrayList<>();
    int monthsPerYear;



    public void readerInt() {
        loadConfig();

        // getInt gives 0 for a path that is absent and has no default, so a missing key reads as 0
        // rather than failing.
        secondDefault = config.getInt("Time.NullPoint.second");
        minuteDefault = config.getInt("Time.NullPoint.minute");
        hourDefault = config.getInt("Time.NullPoint.hour");
        dayDefault = config.getInt("Date.NullPoint.day");
        weekDefault = config.getInt("Date.NullPoint.week");
        monthDefault = config.getInt("Date.NullPoint.month");
        yearDefault = config.getInt("Date.NullPoint.year");

        ticksPerSecond = config.getInt("Time.ticksPerSecond");
        secondsPerMinute = config.getInt("Time.secondsPerMinute");
        minutesPerHour = config.getInt("Time.minutesPerHour");
        hoursPerDay = config.getInt("Time.hoursPerDay");

        daysPerWeek = config.getInt("Date.daysPerWeek");
        daysPerMonthDefault = config.getInt("Date.daysPerMonthDefault");
        monthsPerYear = config.getInt("Date.monthsPerYear");

        boolean configMissing = true;

        // Any month missing from the file is written with daysPerMonthDefault and saved, then
        // every month is read again into an emptied list. Any missing month makes another pass run.
        while (configMissing) {
            daysPerMonth.clear();
            configMissing = false;
            // Months are numbered from 1 to monthsPerYear; with monthsPerYear at 0 or below the
            // loop never runs and the list stays empty.
            for (int i = 1; i <= monthsPerYear; i++) {
                if (config.contains("Date.daysPerMonth." + i)) {
                    daysPerMonth.add(config.getInt("Date.daysPerMonth." + i));
                } else {
                    configMissing = true;
                    System.out.println("[TheTime] [Error] Couldn't find config section! Starting creation.");
                    config.createSection("Date.daysPerMonth." + i);
                    config.set("Date.daysPerMonth." + i, daysPerMonthDefault);
                    main.instance.saveConfig();
                }
            }
        }
    }

    /**
     * Returns the field itself, so callers see later readerInt updates and any change they make
     * affects every other user of the list.
     */
    public ArrayList<Integer> getDaysPerMonth() {
        return daysPerMonth;
    }

    /**
     * Keys are the lowercase unit names, for example getDefaults("day") returns the value read
     * from Date.NullPoint.day.
     */
    public int getDefaults(String neededDefault) {
        int reDefault = 0;

        switch (neededDefault) {
            case "second":
                reDefault = secondDefault;
                break;
            case "minute":
                reDefault = minuteDefault;
                break;
            case "hour":
                reDefault = hourDefault;
                break;
            case "day":
                reDefault = dayDefault;
                break;
            case "week":
                reDefault = weekDefault;
                break;
            case "month":
                reDefault = monthDefault;
                break;
            case "year":
                reDefault = yearDefault;
                break;
            default:
                System.out.println("[TheTime] [Error] GetDefaults error in " + neededDefault);
                break;
        }

        return reDefault;
    }

    public int getTimeData(String neededTimeData) {
        int reData = 0;

        switch (neededTimeData) {
            case "ticksPerSecond":
                reData = ticksPerSecond;
                break;
            case "secondsPerMinute":
                reData = secondsPerMinute;
                break;
            case "minutesPerHour":
                reData = minutesPerHour;
                break;
            case "hoursPerDay":
                reData = hoursPerDay;
                break;
            default:
                System.out.println("[TheTime] [Error] GetTimeData error in "+neededTimeData);
        }

        return reData;
    }

    public int getDateData(String neededDateData) {
        int reData = 0;

        switch (neededDateData) {
            case "daysPerWeek":
                reData = daysPerWeek;
                break;
            case "daysPerMonth":
                // This key returns the single fallback value, not a given month's length, which
                // comes from getDaysPerMonth instead.
                reData = daysPerMonthDefault;
                break;
            case "monthsPerYear":
                reData = monthsPerYear;
                break;
            default:
                System.out.println("[TheTime] [Error] GetDateData error in "+neededDateData);
        }
        return reData;
    }
    /**
     * With copyDefaults set, saving writes any default keys into the config file before readerInt
     * reads them.
     */
    private void loadConfig() {
        main.instance.getConfig().options().copyDefaults(true);
        main.instance.saveConfig();
    }
}
