package TimeCalculation;

import Configs.SettingConfig;

import TheTimedefault.main;

import java.util.ArrayList;

public class TimeCalculator {
    SettingConfig reader = main.getSettingReader();

    /**
     * Index 0 is the tick within the second, 1 the second, 2 the minute, 3 the hour, 4 the day
     * within the month, 5 the week within the month, 6 the month and 7 the year. All count from
     * 0; the null points are not added.
     */
    public ArrayList<Long> getTime(long ticks) {
        ArrayList<Long> time = new ArrayList<>();
        long rest = ticks;

        for (String unit : new String[] {"ticksPerSecond", "secondsPerMinute", "minutesPerHour", "hoursPerDay"}) {
            long perNextUnit = reader.getTimeData(unit);
            time.add(rest % perNextUnit);
            rest = rest / perNextUnit;
        }

        ArrayList<Integer> daysPerMonth = reader.getDaysPerMonth();
        long daysPerYear = 0;
        for (int days : daysPerMonth) {
            daysPerYear += days;
        }

        long day = rest % daysPerYear;
        int month = 0;
        while (day >= daysPerMonth.get(month)) {
            day -= daysPerMonth.get(month);
            month++;
        }

        time.add(day);
        time.add(day / reader.getDateData("daysPerWeek"));
        time.add((long) month);
        time.add(rest / daysPerYear);
        return time;
    }
}
