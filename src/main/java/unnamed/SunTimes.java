/*
 * Computes sunrise and sunset instants, in epoch milliseconds, for a position and time using the
 * standard sunrise equation, and stores them in rise and set with a state flag. The results live
 * in mutable fields, so a caller reads them right after compute; the shared static instance makes
 * this unsafe across threads unless calls are synchronised.
 */
package unnamed;

public final class SunTimes {
    
    public static SunTimes instance;
    
    public long rise;
    public long set;
    public int state;
    
    public final void compute(double latitude, double longitude, long timestamp) {
        // Elapsed time is turned into fractional days from a fixed reference instant; 8.64E7 is
        // milliseconds per day.
        float daysSinceY2K = (timestamp - 946728000000L) / 8.64E7f;
        float solarMeanAnomaly = 0.01720197f * daysSinceY2K + 6.24006f;
        double eclipticLongitude = solarMeanAnomaly + 0.03341960161924362 * Math.sin(solarMeanAnomaly) 
            + 0.00034906598739326 * Math.sin(2.0f * solarMeanAnomaly)
            + 5.236000106378924E-6 * Math.sin(3.0f * solarMeanAnomaly)
            + 1.796593063 + 3.141592653589793;
        
        // Rounds to the nearest whole solar cycle, adjusted for longitude, which gives the
        // approximate transit day near the timestamp.
        double julianCycle = Math.round(daysSinceY2K - 9.0E-4f - -longitude / 360.0) + 9.0E-4f + -longitude / 360.0;
        double approxTransit = julianCycle + 0.0053 * Math.sin(solarMeanAnomaly) 
            + -0.0069 * Math.sin(2.0 * eclipticLongitude);
        double solarDeclination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331));
        // This is the latitude in radians, despite its name.
        double hourAngleRad = 0.01745329238474369 * latitude;
        
        // The sine of a small negative angle sets the altitude at which the sun counts as rising
        // or setting.
        double cosHA = (Math.sin(-0.10471975803375244) - Math.sin(hourAngleRad) * Math.sin(solarDeclination)) 
            / (Math.cos(hourAngleRad) * Math.cos(solarDeclination));
        
        // A cosine outside the range minus one to one has no acos, so the sun does not cross that
        // altitude on this day. Rise and set become -1, and the state is 1 or 0 depending on the
        // side.
        if (cosHA >= 1.0) {
            this.state = 1;
            this.rise = -1L;
            this.set = -1L;
        } else if (cosHA <= -1.0) {
            this.state = 0;
            this.rise = -1L;
            this.set = -1L;
        } else {
            // The half-length of the day as a fraction of a day; subtracting it from transit gives
            // rise and adding it gives set.
            float halfDuration = (float) (Math.acos(cosHA) / 6.283185307179586);
            this.rise = Math.round(8.64E7 * (approxTransit - halfDuration)) + 946728000000L;
            this.set = 946728000000L + Math.round(8.64E7 * (approxTransit + halfDuration));
            
            // state is 0 only when timestamp lies strictly after rise and before set.
            if (this.rise >= timestamp || this.set <= timestamp) {
                this.state = 1;
            } else {
                this.state = 0;
            }
        }
    }
}
