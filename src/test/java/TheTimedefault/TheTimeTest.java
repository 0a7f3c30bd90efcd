/*
 * Runs the compiled plug-in on StandInServer and checks the windows it prints and the files it
 * writes: first-start defaults, the calendar at several world times, months added to the config,
 * edited and deleted texts, and TimeCalculator. Calls to start within one test share the plugins
 * folder, so each run reads what the run before it wrote.
 */
package TheTimedefault;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import TimeCalculation.TimeCalculator;

class TheTimeTest {
    /**
     * JUnit gives each test a new empty folder, so every test begins as a first start.
     */
    @TempDir
    File plugins;

    /** Starts the stand-in server on the plug-in, as a player types the input; gives what is printed. */
    String start(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Loads the plug-in from the compiled target/classes folder; the UTF-8 stream keeps the §
        // colour codes intact.
        StandInServer.run(new File("target/classes"), plugins, new BufferedReader(new StringReader(input)), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    File file(String name) {
        return new File(plugins, "TheTime/" + name);
    }

    String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), UTF_8);
    }

    void assertHoldsDefaults(String name) throws Exception {
        String defaults = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/" + name), UTF_8)).saveToString();
        assertEquals(defaults, YamlConfiguration.loadConfiguration(file(name)).saveToString());
    }

    @Test
    void firstStartWritesBothFilesWithEveryDefault() throws Exception {
        assertTrue(start("").contains("[TheTime] Enabled TheTime v1.0"));
        assertHoldsDefaults("config.yml");
        assertHoldsDefaults("language.yml");
    }

    @Test
    void calendarShowsThisMonthByTheWorldClock() throws Exception {
        // 960000 ticks are 40 days of 24000 ticks, and 8760000 ticks are 365 days, one default
        // year; splitting on "Inventory " puts each opened window in windows[1] to windows[3].
        String[] windows = start("/calendar\ntime add 960000\n/calendar\ntime add 8760000\n/calendar\n").split("Inventory ");

        // Rows hold 9 slots: days fill columns 0 to 6 and column 7 holds the week label, so 31
        // days need 5 rows (45 slots) and day 31 sits at 4 * 9 + 2 = 38.
        assertTrue(windows[1].startsWith("\"§6Day 1 Week 1 1/1\", 45 slots\n0: §aToday 1.1.1 STAINED_GLASS_PANE:5\n1: §f2.1.1 STAINED_GLASS_PANE:0\n"));
        assertTrue(windows[1].contains("\n7: §7Week 1 1/1 STAINED_GLASS_PANE:7\n"));
        assertTrue(windows[1].endsWith("\n38: §f31.1.1 STAINED_GLASS_PANE:0\n43: §7Week 5 1/1 STAINED_GLASS_PANE:7\n"));
        // Day 40 is February's index 9: day 10, week 9 / 7 + 1 = 2, month 2 of year 1; 28 days
        // fill 4 rows (36 slots), and day 10 sits at slot 1 * 9 + 2 = 11.
        assertTrue(windows[2].startsWith("\"§6Day 10 Week 2 2/1\", 36 slots\n0: §f1.2.1 STAINED_GLASS_PANE:0\n"));
        assertTrue(windows[2].contains("\n11: §aToday 10.2.1 STAINED_GLASS_PANE:5\n"));
        assertTrue(windows[3].startsWith("\"§6Day 10 Week 2 2/2\""));
    }

    @Test
    void missingMonthsAreWrittenWithTheDefaultLengthAndShown() throws Exception {
        start("");
        File config = file("config.yml");
        // more than 7 days a week still shows 7 a row, so rows are counted by 7
        Files.write(config.toPath(), read(config).replace("monthsPerYear: 12", "monthsPerYear: 13").replace("daysPerWeek: 7", "daysPerWeek: 10").getBytes(UTF_8));

        // The 12 default months add up to 365 days, so day 365 is index 0 of month 13.
        String shown = start("time add 8760000\n/calendar\n");

        assertTrue(read(config).contains("'13': 30"));
        assertTrue(shown.contains("Inventory \"§6Day 1 Week 1 13/1\", 45 slots\n"));
        // 30 days need 5 rows, and day 30 (index 29) is row 4, column 1, slot 37.
        assertTrue(shown.endsWith("\n37: §f30.13.1 STAINED_GLASS_PANE:0\n43: §7Week 5 13/1 STAINED_GLASS_PANE:7\n"));

        // months missing before the last one are written and read in their place
        Files.write(config.toPath(), read(config).replace("monthsPerYear: 13", "monthsPerYear: 15").replace("'13': 30", "'15': 20").getBytes(UTF_8));
        // Months 13 and 14 get the default 30 days, so day 365 still lands on 1.13 and the
        // window's last lines are unchanged; month 15's 20 days are not reached.
        assertTrue(start("time add 8760000\n/calendar\n").endsWith("\n37: §f30.13.1 STAINED_GLASS_PANE:0\n43: §7Week 5 13/1 STAINED_GLASS_PANE:7\n"));
    }

    @Test
    void editedTextsAreShownAndADeletedFileIsWrittenAgain() throws Exception {
        start("");
        File language = file("language.yml");
        Files.write(language.toPath(), read(language).replace("&6Day", "&cTag").replace("&aToday", "&cHeute").getBytes(UTF_8));

        String shown = start("/calendar\n");

        assertTrue(shown.contains("Inventory \"§cTag 1 Week 1 1/1\""));
        assertTrue(shown.contains("\n0: §cHeute 1.1.1 STAINED_GLASS_PANE:5\n"));
        assertTrue(language.delete());
        start("");
        assertHoldsDefaults("language.yml");
    }

    @Test
    void timeCalculatorRollsEachUnitOver() throws Exception {
        start("");
        // This static field is set by the onEnable in start(""), so that call must come first.
        TimeCalculator time = main.getTimeCalc();

        // 2 ticks a second, 25 seconds a minute, 20 minutes an hour, 24 hours a day
        assertEquals(Arrays.asList(1L, 24L, 19L, 23L, 0L, 0L, 0L, 0L), time.getTime(23999));
        assertEquals(Arrays.asList(0L, 0L, 0L, 0L, 1L, 0L, 0L, 0L), time.getTime(24000));
        // day within the month, week within it, month and year, for a whole day number
        assertEquals(Arrays.asList(30L, 4L, 0L, 0L), time.getTime(30 * 24000L).subList(4, 8));
        // Day 31 opens month 1, so month 0 has 31 days; the week is the day index divided by
        // daysPerWeek, so 30 / 7 = 4.
        assertEquals(Arrays.asList(0L, 0L, 1L, 0L), time.getTime(31 * 24000L).subList(4, 8));
        // Day 58 is index 27 of month 1 (27 / 7 = 3), and day 59 opens month 2, so month 1 has 28
        // days.
        assertEquals(Arrays.asList(27L, 3L, 1L, 0L), time.getTime(58 * 24000L).subList(4, 8));
        assertEquals(Arrays.asList(0L, 0L, 2L, 0L), time.getTime(59 * 24000L).subList(4, 8));
        assertEquals(Arrays.asList(30L, 4L, 11L, 0L), time.getTime(364 * 24000L).subList(4, 8));
        assertEquals(Arrays.asList(0L, 0L, 0L, 1L), time.getTime(365 * 24000L).subList(4, 8));
    }
}
