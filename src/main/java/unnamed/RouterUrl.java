package unnamed;

/**
 * PageRoutes under the name some callers use.
 */
public class RouterUrl extends PageRoutes {
}
