package time;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

/**
 * Turns a birth date (epoch milliseconds) into an age in whole years. Moved here from
 * app/codec2/LongToIntConverter (its ageInYears), where R8 had merged it with unrelated classes.
 */
public final class LongToIntConverter {
    public int convert(long dateOfBirth) {
        LocalDate birthDate = Instant.ofEpochMilli(dateOfBirth).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate today = LocalDate.now();
        Period period = Period.between(birthDate, today);
        return period.getYears();
    }
}
