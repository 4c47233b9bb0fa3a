// Stand-in for the app maker's HTTP API (see WeatherServer): one group of endpoints.
package weatherserver;

/**
 * A group of endpoints. WeatherServer installs every module of its list on start; a module
 * registers its paths with {@link WeatherServer#route} or {@link WeatherServer#handle}.
 */
public interface Module {
    void install(WeatherServer server);
}
