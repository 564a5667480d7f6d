/*
 * Holds five session settings, any of which may be null. equals, hashCode and toString all cover
 * the same five fields, so a new field has to be added to all three.
 */
package app.session;

public final class SessionConfigs {

    public final Long cacheUpdatedTime;

    public final Integer cacheDuration;

    public final Double sessionSamplingRate;

    public final Boolean sessionEnabled;

    public final Integer sessionRestartTimeout;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout,
            Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference matches at once; null or another type fails the instanceof test.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        if (!r4.i_2.b(sessionEnabled, sessionConfigs.sessionEnabled)) {
            return false;
        }
        if (!r4.i_2.b(sessionSamplingRate, sessionConfigs.sessionSamplingRate)) {
            return false;
        }
        if (!r4.i_2.b(sessionRestartTimeout, sessionConfigs.sessionRestartTimeout)) {
            return false;
        }
        if (!r4.i_2.b(cacheDuration, sessionConfigs.cacheDuration)) {
            return false;
        }
        if (!r4.i_2.b(cacheUpdatedTime, sessionConfigs.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = sessionEnabled;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = sessionSamplingRate;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = sessionRestartTimeout;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = cacheDuration;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = cacheUpdatedTime;
        return hashCode4 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionEnabled=" + sessionEnabled + ", sessionSamplingRate=" + sessionSamplingRate + ", sessionRestartTimeout=" + sessionRestartTimeout + ", cacheDuration=" + cacheDuration + ", cacheUpdatedTime=" + cacheUpdatedTime + ')';
    }
}
