// Stand-in for the geocoding service: a Geocoder shadow that finds a city of zone1970.tab by name.
package stubs;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowGeocoder {

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        List<Address> addresses = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("/usr/share/zoneinfo/zone1970.tab"))) {
            if (line.startsWith("#") || addresses.size() == maxResults)
                continue;
            String[] fields = line.split("\t");
            String city = fields[2].substring(fields[2].lastIndexOf('/') + 1).replace('_', ' ');
            // Matches only the last part of a zone name, with underscores read as spaces and case
            // ignored, so "sao paulo" finds America/Sao_Paulo; a real geocoder searches free text.
            if (city.equalsIgnoreCase(locationName.trim())) {
                int split = Math.max(fields[1].lastIndexOf('+'), fields[1].lastIndexOf('-'));
                Address address = new Address(Locale.getDefault());
                address.setLatitude(degrees(fields[1].substring(0, split), 2));
                address.setLongitude(degrees(fields[1].substring(split), 3));
                addresses.add(address);
            }
        }
        return addresses;
    }

    /** ±DDMM[SS] or ±DDDMM[SS] in decimal degrees. */
    private static double degrees(String iso6709, int degreeDigits) {
        double degrees = Integer.parseInt(iso6709.substring(1, 1 + degreeDigits));
        for (int i = 1 + degreeDigits, per = 60; i < iso6709.length(); i += 2, per *= 60)
            degrees += Integer.parseInt(iso6709.substring(i, i + 2)) / (double) per;
        return iso6709.charAt(0) == '-' ? -degrees : degrees;
    }
}
