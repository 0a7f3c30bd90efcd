/*
 * Builds a one-month calendar as a chest inventory for the time in a player's world and stores it
 * in main.invD, which TimeCommands then opens. createDefaultGui takes the world's full tick count,
 * asks TimeCalculator to split it, and takes month lengths, start-point offsets and week length
 * from SettingConfig and item names from SpechConfig. getInvHSize decides how many rows of nine
 * slots are needed. Each row then gets up to daysPerWeek day panes followed by one week pane. Both
 * config readers must already be loaded, because the texts and lengths come from them.
 */
package GuiUtils;

import Configs.SettingConfig;
import Configs.SpechConfig;

import ItemUtils.ItemCreator;

import TheTimedefault.main;

import TimeCalculation.TimeCalculator;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GuiCreator {
    SettingConfig reader = main.getSettingReader();
    SpechConfig trans = main.getSpechReader();
    TimeCalculator time = main.getTimeCalc();
    Inventory invD;
    String invDName;
    String weekName;
    String dayName;
    String todayName;

    public void createDefaultGui(Player player) {
        invDName = trans.getGuiTexts("invDName");
        todayName = trans.getGuiTexts("todayName");
        dayName = trans.getGuiTexts("dayName");
        weekName = trans.getGuiTexts("weekName");
        long ticks = player.getWorld().getFullTime();
        int size = getInvHSize(ticks);

        int daysPerWeek = reader.getDateData("daysPerWeek");
        if (daysPerWeek > 7) {
            daysPerWeek = 7;
        }

        ArrayList<Integer> daysPerMonthList = reader.getDaysPerMonth();
        // The raw month value from getTime indexes the zero-based month list directly, while the
        // displayed Month below adds the configured start month.
        int month = Math.toIntExact(time.getTime(ticks).get(6));
        int daysThisMonth = daysPerMonthList.get(month);

        // Displayed values are the calculated counts shifted by the configured start point; for
        // example, a calculated day of 3 with a start day of 1 shows as 4.
        int Day = Math.toIntExact(time.getTime(ticks).get(4) + reader.getDefaults("day"));
        int Week = Math.toIntExact(time.getTime(ticks).get(5) + reader.getDefaults("week"));
        int Month = Math.toIntExact(time.getTime(ticks).get(6) + reader.getDefaults("month"));
        int Year = Math.toIntExact(time.getTime(ticks).get(7) + reader.getDefaults("year"));

        // Here %week% is the current week, whereas the row panes count weeks up from the
        // configured start value.
        String ShowInvDName = invDName.replaceAll("%week%", String.valueOf(Week)).replaceAll("%day%", String.valueOf(Day)).replaceAll("%month%", String.valueOf(Month)).replaceAll("%year%", String.valueOf(Year));
        invD = Bukkit.getServer().createInventory(null, size, ShowInvDName);


        int column = 0;
        // The week pane sits right after the day columns: with 7 days per week it goes to slots 7,
        // 16, 25 and so on.
        int spacerSlot = daysPerWeek;
        int week = reader.getDefaults("week");
        int day = reader.getDefaults("day");

        // Runs size / 9 times, giving one row for each nine slots counted by getInvHSize.
        for (int row = 0; size > (row * 9); row++) {
            String ShowWeekName = weekName.replaceAll("%week%", String.valueOf(week)).replaceAll("%month%", String.valueOf(Month)).replaceAll("%year%", String.valueOf(Year));
            ItemStack spacer = new ItemCreator(Material.STAINED_GLASS_PANE, ShowWeekName, 1, (short) 7).getItem();
            invD.setItem(spacerSlot, spacer);
            spacerSlot += 9;

            for (long i = 0; i < daysPerWeek; i++) {
                ItemStack item = null;

                // Once day passes the month's length, the remaining columns of that row stay empty
                // and column is not advanced.
                if (day <= daysThisMonth) {
                    if (checkToday(day, ticks)) {
                        String ShowTodayName = todayName.replaceAll("%day%", String.valueOf(day)).replaceAll("%month%", String.valueOf(Month)).replaceAll("%year%", String.valueOf(Year));
                        // Today's pane uses damage value 5 and other days use 0, while the week
                        // pane uses 7, so today differs from the rest.
                        item = new ItemCreator(Material.STAINED_GLASS_PANE, ShowTodayName, 1, (short) 5).getItem();

                    } else {
                        String ShowDayName = dayName.replaceAll("%day%", String.valueOf(day)).replaceAll("%month%", String.valueOf(Month)).replaceAll("%year%", String.valueOf(Year));
                        item = new ItemCreator(Material.STAINED_GLASS_PANE, ShowDayName, 1, (short) 0).getItem();
                    }

                    invD.setItem((int) calcSlot(row, column), item);
                    column++;
                    day++;
                }
            }

            week++;
            // Day keeps counting across rows, so the next row starts with the day after the last
            // one placed.
            column = 0;
        }

        main.invD = invD;
    }

    public void createSettingsGui() {

    }

    /**
     * Row-major slot index in a nine-wide grid; for example, row 2, column 3 gives 21.
     */
    private long calcSlot(long row, long column) {
        return row * 9 + column;
    }

    private int getInvHSize(long ticks) {
        ArrayList<Integer> daysPerMonthList = reader.getDaysPerMonth();
        // The week stepping below is capped at 7, as in createDefaultGui. Example: start day 1, 30
        // days, 7 per week steps through 1, 8, 15, 22 and 29, which gives 5 rows and 45 slots.
        long daysThisMonth = daysPerMonthList.get(time.getTime(ticks).get(6).intValue());
        long slots = 0;
        long weekDays = reader.getDefaults("day");

        // one row per week, counting the last day of the month as createDefaultGui does
        while (weekDays <= daysThisMonth) {
            slots = slots + 9;
            weekDays = weekDays + Math.min(reader.getDateData("daysPerWeek"), 7);
        }
        return (int) slots;
    }

    /**
     * True when day equals the calculated day plus the configured start day, the same value shown
     * as Day in the title.
     */
    private boolean checkToday(long day, long ticks) {
        boolean isToday = false;

        if (day == time.getTime(ticks).get(4) + reader.getDefaults("day")) {
            isToday = true;
        }

        return isToday;
    }
}
